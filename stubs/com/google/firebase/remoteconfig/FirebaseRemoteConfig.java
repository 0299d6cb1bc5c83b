// Stand-in for Firebase Remote Config (not served). fetch() takes the local defaults as the fetched
// config; the app's ConfigFetchListener then activates it through e.d.e.z.b (the continuation of
// activate(), which has no name of its own). The three fields are private in the real class.
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.Map;
import java.util.concurrent.Executor;

public final class FirebaseRemoteConfig {
    public final Executor executor = Runnable::run;
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    private final Map<String, String> defaults;

    public FirebaseRemoteConfig(Map<String, String> defaults) {
        this.defaults = defaults;
    }

    public com.google.android.gms.tasks.Task<Void> fetch() {
        return fetchedConfigsCache.put(new ConfigContainer(defaults)).onSuccessTask(executor, fetched -> com.google.android.gms.tasks.Tasks.forResult(null));
    }
}
