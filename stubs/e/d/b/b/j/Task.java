// Stand-in for Play services' Task under its minified name e.d.b.b.j.Task; wraps a real
// com.google.android.gms.tasks.Task. i() is continueWithTask.
package e.d.b.b.j;

import com.google.android.gms.tasks.Continuation;

import java.util.concurrent.Executor;

public final class Task<TResult> {
    public final com.google.android.gms.tasks.Task<TResult> task;

    public Task(com.google.android.gms.tasks.Task<TResult> task) {
        this.task = task;
    }

    public <R> Task<R> i(Executor executor, Continuation<TResult, com.google.android.gms.tasks.Task<R>> continuation) {
        return new Task<>(task.continueWithTask(executor, continuation));
    }
}
