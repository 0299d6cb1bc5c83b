// Stand-in for Firebase Remote Config's activate() continuation under its minified name e.d.e.z.b:
// once both caches are read, a fetched config that is not yet active becomes the active one.
package e.d.e.z;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Tasks;

import e.d.b.b.j.Task;
import e.d.e.z.p.f_2;

import java.util.List;

public final class b implements Continuation<List<com.google.android.gms.tasks.Task<?>>, com.google.android.gms.tasks.Task<Boolean>> {
    private final FirebaseRemoteConfig config;
    private final Task<f_2> fetched;
    private final Task<f_2> activated;

    public b(FirebaseRemoteConfig config, Task<f_2> fetched, Task<f_2> activated) {
        this.config = config;
        this.fetched = fetched;
        this.activated = activated;
    }

    @Override
    public com.google.android.gms.tasks.Task<Boolean> then(com.google.android.gms.tasks.Task<List<com.google.android.gms.tasks.Task<?>>> both) {
        f_2 fresh = fetched.task.isSuccessful() ? fetched.task.getResult() : null;
        if (fresh == null || (activated.task.isSuccessful() && activated.task.getResult() == fresh)) {
            return Tasks.forResult(false);
        }
        return config.e.put(fresh).task.continueWith(config.c, put -> put.isSuccessful());
    }
}
