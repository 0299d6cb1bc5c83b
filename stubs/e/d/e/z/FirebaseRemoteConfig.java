// Stand-in for Firebase Remote Config (not served) under its minified name
// e.d.e.z.FirebaseRemoteConfig. fetch() takes the local defaults as the fetched config; the app's
// ConfigFetchListener then activates it through e.d.e.z.b. c = executor, d = fetched, e = active.
package e.d.e.z;

import e.d.e.z.p.ConfigCacheClient;
import e.d.e.z.p.f_2;

import java.util.Map;
import java.util.concurrent.Executor;

public final class FirebaseRemoteConfig {
    public final Executor c = Runnable::run;
    public final ConfigCacheClient d = new ConfigCacheClient();
    public final ConfigCacheClient e = new ConfigCacheClient();
    private final Map<String, String> defaults;

    public FirebaseRemoteConfig(Map<String, String> defaults) {
        this.defaults = defaults;
    }

    public com.google.android.gms.tasks.Task<Void> fetch() {
        return d.put(new f_2(defaults)).task.onSuccessTask(c, fetched -> com.google.android.gms.tasks.Tasks.forResult(null));
    }
}
