// Stand-in for the continuation of Firebase Remote Config's activate() (a lambda in the real
// library, with no name of its own): once both caches are read, a fetched config that is not yet
// active becomes the active one.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.List;

public final class ActivateContinuation implements Continuation<List<Task<?>>, Task<Boolean>> {
    private final FirebaseRemoteConfig config;
    private final Task<ConfigContainer> fetched;
    private final Task<ConfigContainer> activated;

    public ActivateContinuation(FirebaseRemoteConfig config, Task<ConfigContainer> fetched, Task<ConfigContainer> activated) {
        this.config = config;
        this.fetched = fetched;
        this.activated = activated;
    }

    @Override
    public Task<Boolean> then(Task<List<Task<?>>> both) {
        ConfigContainer fresh = fetched.isSuccessful() ? fetched.getResult() : null;
        if (fresh == null || (activated.isSuccessful() && activated.getResult() == fresh)) {
            return Tasks.forResult(false);
        }
        return config.activatedConfigsCache.put(fresh).continueWith(config.executor, put -> put.isSuccessful());
    }
}
