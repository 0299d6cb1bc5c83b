// Stand-in for Play Core's AppUpdateInfo (not served) under its minified name e.d.b.d.a.a.a:
// a() = availableVersionCode, o() = updateAvailability (1 = none, 2 = available), j() = what an
// update of the given options would run with, null when none is allowed.
package e.d.b.d.a.a;

public final class a {
    private final int availableVersionCode;

    a(int availableVersionCode) {
        this.availableVersionCode = availableVersionCode;
    }

    public int a() {
        return availableVersionCode;
    }

    public int o() {
        return availableVersionCode > 0 ? 2 : 1;
    }

    public c j(c options) {
        return o() == 2 ? options : null;
    }
}
