// Stand-in for Play services' Tasks helpers under the minified name e.d.b.b.c.l_2; c0() is whenAllComplete.
package e.d.b.b.c;

import e.d.b.b.j.Task;

import java.util.List;

public final class l_2 {
    public static Task<List<com.google.android.gms.tasks.Task<?>>> c0(Task<?>... tasks) {
        com.google.android.gms.tasks.Task<?>[] real = new com.google.android.gms.tasks.Task<?>[tasks.length];
        for (int i = 0; i < tasks.length; i++) {
            real[i] = tasks[i].task;
        }
        return new Task<>(com.google.android.gms.tasks.Tasks.whenAllComplete(real));
    }
}
