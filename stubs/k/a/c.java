// Stand-in for kotlinx.coroutines' BlockingCoroutine under its minified name k.a.c: j_3 is its event loop,
// t() its state, g() cancels it.
package k.a;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Incomplete;

public final class c<T> extends kotlinx.coroutines.AbstractCoroutine<T> {
    public final l0 j_3;
    private final Thread blockedThread;

    public c(CoroutineContext parentContext, Thread blockedThread, l0 eventLoop) {
        super(parentContext, true, true);
        this.blockedThread = blockedThread;
        this.j_3 = eventLoop;
    }

    @Override
    protected boolean isScopedCoroutine() {
        return true;
    }

    @Override
    protected void afterCompletion(Object state) {
        if (Thread.currentThread() != blockedThread) LockSupport.unpark(blockedThread);
    }

    public Object t() {
        Object state = getState$kotlinx_coroutines_core();
        return state instanceof Incomplete ? new s0(state) : r.of(state);
    }

    public boolean g(Throwable cause) {
        return cancelCoroutine(cause);
    }
}
