// Stand-in for Play Core's AppUpdateOptions (not served) under its minified name e.d.b.d.a.a.c;
// c() is defaultOptions(appUpdateType).
package e.d.b.d.a.a;

public final class c {
    public final int appUpdateType;

    private c(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    public static c c(int appUpdateType) {
        return new c(appUpdateType);
    }
}
