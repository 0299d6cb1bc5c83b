// Stand-in for kotlinx.coroutines' LazyDeferredCoroutine under the name k.a.LazyDeferredCoroutine: a real
// Deferred whose block starts when it is first started or awaited.
package k.a;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.selects.SelectClause1;

public final class LazyDeferredCoroutine<T> extends AbstractCoroutine<T> implements Deferred<T> {
    private final Function2<Object, Continuation<? super T>, Object> block;

    @SuppressWarnings("unchecked")
    public LazyDeferredCoroutine(CoroutineContext parentContext, Function2<?, ?, ?> block) {
        super(parentContext, true, false);
        this.block = (Function2<Object, Continuation<? super T>, Object>) block;
    }

    @Override
    protected void onStart() {
        // The body coroutine is created at each start here, while kotlinx.coroutines creates it
        // once in the constructor and only starts it here.
        kotlinx.coroutines.CoroutineStart.DEFAULT.invoke(block, this, this);
    }

    @Override
    public Object await(Continuation<? super T> continuation) {
        return awaitInternal((Continuation<Object>) (Continuation<?>) continuation);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getCompleted() {
        return (T) getCompletedInternal$kotlinx_coroutines_core();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SelectClause1<T> getOnAwait() {
        return (SelectClause1<T>) getOnAwaitInternal();
    }
}
