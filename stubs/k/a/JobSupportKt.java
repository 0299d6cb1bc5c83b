// Stand-in for kotlinx.coroutines' JobSupportKt under the name k.a.JobSupportKt: unboxState, and
// COMPLETING_WAITING_CHILDREN, the state of a job that waits for its children.
package k.a;

public final class JobSupportKt {
    public static final Object COMPLETING_WAITING_CHILDREN = kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN;

    public static Object unboxState(Object state) {
        return kotlinx.coroutines.JobSupportKt.unboxState(state);
    }
}
