// Stand-in for kotlinx.coroutines' BlockingCoroutine under the name k.a.BlockingCoroutine: eventLoop is its event
// loop, state() its state.
package k.a;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Incomplete;

/**
 * Has no joinBlocking, unlike kotlinx.coroutines, so nothing here runs eventLoop or parks the
 * blocked thread.
 */
public final class BlockingCoroutine<T> extends kotlinx.coroutines.AbstractCoroutine<T> {
    public final EventLoop eventLoop;
    private final Thread blockedThread;

    public BlockingCoroutine(CoroutineContext parentContext, Thread blockedThread, EventLoop eventLoop) {
        super(parentContext, true, true);
        this.blockedThread = blockedThread;
        this.eventLoop = eventLoop;
    }

    @Override
    protected boolean isScopedCoroutine() {
        return true;
    }

    @Override
    protected void afterCompletion(Object state) {
        if (Thread.currentThread() != blockedThread) LockSupport.unpark(blockedThread);
    }

    public Object state() {
        Object state = getState$kotlinx_coroutines_core();
        return state instanceof Incomplete ? new IncompleteStateBox(state) : CompletedExceptionally.of(state);
    }
}
