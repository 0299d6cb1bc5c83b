// Stand-in for Play Core's in-app update manager (not served) under its minified name
// e.d.b.d.a.a.b, one per application (create). It reports no update unless setAvailableVersion
// sets one; then d() (startUpdateFlowForResult) downloads it (state 11) and a() (completeUpdate)
// installs it (state 4). b() = getAppUpdateInfo, c()/e() = register/unregisterListener.
package e.d.b.d.a.a;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallState;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class b {
    private static final Map<Context, b> managers = new WeakHashMap<>();
    private final List<e.d.b.d.a.d.b> listeners = new CopyOnWriteArrayList<>();
    private int availableVersionCode;
    private boolean downloaded;

    public static synchronized b create(Context context) {
        return managers.computeIfAbsent(context.getApplicationContext(), app -> new b());
    }

    public void setAvailableVersion(int versionCode) {
        availableVersionCode = versionCode;
        downloaded = false;
    }

    public Task<a> b() {
        return Tasks.forResult(new a(availableVersionCode));
    }

    public void c(e.d.b.d.a.d.b listener) {
        listeners.add(listener);
    }

    public void e(e.d.b.d.a.d.b listener) {
        listeners.remove(listener);
    }

    public boolean d(a updateInfo, int appUpdateType, Activity activity, int requestCode) {
        if (updateInfo.j(c.c(appUpdateType)) == null) {
            return false;
        }
        downloaded = true;
        report(11);
        return true;
    }

    public Task<Void> a() {
        if (!downloaded) {
            return Tasks.forException(new IllegalStateException("No update downloaded"));
        }
        downloaded = false;
        availableVersionCode = 0;
        report(4);
        return Tasks.forResult(null);
    }

    private void report(int installStatus) {
        for (e.d.b.d.a.d.b listener : listeners) {
            listener.a(new InstallState(installStatus));
        }
    }
}
