package app.async;

import j.p.ContinuationInterceptor;
import j.p.CoroutineContext;
import j.p.EmptyCoroutineContext;
import j.s.b.Function0;
import j.s.b.Function2;
import j.s.c.Lambda;

import k.a.AbstractCoroutine;
import k.a.CoroutineDispatcher;
import k.a.CoroutineStart;
import k.a.Dispatchers;
import k.a.LazyDeferredCoroutine;

/**
 * Zero-argument lambda that wraps the two-argument block so that it can later be started as a
 * deferred coroutine.
 */
public final class DeferredBlock extends Lambda implements Function0 {
    public final Function2 $block;

    @Override
    public Object a() {
        // Builds a lazily started deferred coroutine that runs the captured block.
        CoroutineStart start = CoroutineStart.LAZY;
        DeferredBlockBody body = new DeferredBlockBody(this, null);
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.d;
        CoroutineContext newContext = emptyContext;
        emptyContext.plus(newContext);
        CoroutineDispatcher dispatcher = Dispatchers.a;
        // An empty context is never the dispatcher object, so the coroutine always gets the
        // dispatcher as its context.
        if (newContext != dispatcher) {
            int key = ContinuationInterceptor.b;
            emptyContext.get(ContinuationInterceptor.a.a);
            emptyContext.plus(dispatcher);
            newContext = dispatcher;
        }

        AbstractCoroutine coroutine = new LazyDeferredCoroutine<>(newContext, body);
        // With LAZY, the block does not run here; it waits until the coroutine is started or
        // awaited.
        coroutine.R(start, coroutine, body);
        return coroutine;
    }

    public DeferredBlock(Function2 block) {
        super(0);
        this.$block = block;
    }
}
