package app.main;

import j.s.c.j_2;

public final class FalseSupplier implements g.t.w.c.b {
    public FalseSupplier(j.s.b.a block) {
    }

    @Override
    public final boolean a() {
        Boolean result = Boolean.FALSE;
        j_2.b(result, "invoke(...)");
        return result;
    }
}
