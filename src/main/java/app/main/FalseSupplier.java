package app.main;

import kotlin.jvm.internal.Intrinsics;

public final class FalseSupplier implements g.t.w.c.b {
    public FalseSupplier(j.s.b.a block) {
    }

    @Override
    public final boolean a() {
        Boolean result = Boolean.FALSE;
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
        return result;
    }
}
