// Stand-in for Firebase Remote Config's ConfigCacheClient (not named in the app): holds one config
// container; b() is get().
package e.d.e.z.p;

import com.google.android.gms.tasks.Tasks;

import e.d.b.b.j.Task;

public final class ConfigCacheClient {
    private com.google.android.gms.tasks.Task<f_2> container = Tasks.forResult(null);

    public synchronized Task<f_2> b() {
        return new Task<>(container);
    }

    public synchronized Task<f_2> put(f_2 configs) {
        container = Tasks.forResult(configs);
        return b();
    }
}
