// Stand-in for kotlinx.coroutines' CoroutineExceptionHandlerImplKt under the name
// k.a.CoroutineExceptionHandlerImplKt: handleCoroutineExceptionImpl hands an exception to the global handlers.
package k.a;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;

public final class CoroutineExceptionHandlerImplKt {
    public static void handleCoroutineExceptionImpl(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }
}
