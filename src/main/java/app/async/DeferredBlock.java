/*
 * Wraps a two-argument function in a zero-argument one. Its invoke builds a deferred coroutine for
 * that function on the default dispatcher and returns the coroutine without starting it.
 */
package app.async;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import k.a.LazyDeferredCoroutine;

public final class DeferredBlock extends Lambda<Object> implements Function0<Object> {
    public final Function2 block;

    @Override
    public Object invoke() {
        // Builds a lazily started deferred coroutine that runs the captured block.
        DeferredBlockBody body = new DeferredBlockBody(this, null);
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        CoroutineContext newContext = emptyContext;
        emptyContext.plus(newContext);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // newContext still holds the empty context here, so this branch always runs and the
        // coroutine gets Dispatchers.Default.
        if (newContext != dispatcher) {
            emptyContext.get(ContinuationInterceptor.Key);
            emptyContext.plus(dispatcher);
            newContext = dispatcher;
        }

        AbstractCoroutine coroutine = new LazyDeferredCoroutine<>(newContext, body);
        // With CoroutineStart.LAZY nothing runs yet; the body executes only once the returned
        // coroutine is started or awaited.
        coroutine.start(CoroutineStart.LAZY, coroutine, body);
        return coroutine;
    }

    public DeferredBlock(Function2 block) {
        // Arity 0 matches Function0.
        super(0);
        this.block = block;
    }
}
