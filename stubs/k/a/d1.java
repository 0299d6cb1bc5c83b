// Stand-in for kotlinx.coroutines' JobSupportKt under its minified name k.a.d1: a is unboxState, b the
// state of a job that waits for its children.
package k.a;

import kotlinx.coroutines.JobSupportKt;

public final class d1 {
    public static final Object b = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    public static Object a(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
