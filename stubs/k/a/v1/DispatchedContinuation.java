// Stand-in for kotlinx.coroutines' DispatchedContinuation under the name k.a.v1.DispatchedContinuation: wraps the
// one a dispatcher makes for a continuation; continuation is that continuation, countOrElement its thread-context
// elements.
package k.a.v1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchedContinuation<T> implements Continuation<T> {
    private final kotlinx.coroutines.internal.DispatchedContinuation<T> dispatched;
    public final Continuation<T> continuation;
    public final Object countOrElement;

    @SuppressWarnings("unchecked")
    public DispatchedContinuation(CoroutineDispatcher dispatcher, Continuation<T> continuation) {
        dispatched = (kotlinx.coroutines.internal.DispatchedContinuation<T>) dispatcher.interceptContinuation(continuation);
        this.continuation = dispatched.continuation;
        countOrElement = dispatched.countOrElement;
    }

    @Override
    public CoroutineContext getContext() {
        return dispatched.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        dispatched.resumeWith(result);
    }

    @Override
    public String toString() {
        return dispatched.toString();
    }
}
