// Stand-in for Firebase Remote Config's ConfigCacheClient (not served): holds one config container.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCacheClient {
    private Task<ConfigContainer> container = Tasks.forResult(null);

    public synchronized Task<ConfigContainer> get() {
        return container;
    }

    public synchronized Task<ConfigContainer> put(ConfigContainer configs) {
        container = Tasks.forResult(configs);
        return get();
    }
}
