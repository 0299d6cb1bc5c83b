// Stand-in for kotlinx.coroutines' CoroutineExceptionHandlerImplKt under its minified name k.a.y: a hands
// an exception to the global handlers.
package k.a;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;

public final class y {
    public static void a(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }
}
