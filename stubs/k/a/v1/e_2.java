// Stand-in for kotlinx.coroutines' DispatchedContinuation under its minified name k.a.v1.e_2: wraps the one
// a dispatcher makes for a continuation; m is that continuation, k_3 its thread-context elements.
package k.a.v1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.DispatchedContinuation;

public final class e_2<T> implements Continuation<T> {
    private final DispatchedContinuation<T> dispatched;
    public final Continuation<T> m;
    public final Object k_3;

    @SuppressWarnings("unchecked")
    public e_2(CoroutineDispatcher dispatcher, Continuation<T> continuation) {
        dispatched = (DispatchedContinuation<T>) dispatcher.interceptContinuation(continuation);
        m = dispatched.continuation;
        k_3 = dispatched.countOrElement;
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
