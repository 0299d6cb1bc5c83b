// Stand-in for kotlinx.coroutines' ThreadContextKt under the name k.a.v1.ThreadContextKt: updateThreadContext
// updates the thread's context elements, restoreThreadContext restores them.
package k.a.v1;

import kotlin.coroutines.CoroutineContext;
public final class ThreadContextKt {
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
