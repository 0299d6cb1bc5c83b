// Stand-in for kotlinx.coroutines' ThreadContextKt under its minified name k.a.v1.r: b updates the
// thread's context elements, a restores them.
package k.a.v1;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class r {
    public static Object b(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void a(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
