// Stand-in for kotlinx.coroutines' DispatchedCoroutine under the name k.a.DispatchedCoroutine: getResult() gives its result
// at once when it is ready, or suspends the caller, who is then resumed through its dispatcher.
package k.a;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class DispatchedCoroutine<T> extends k.a.v1.ScopeCoroutine<T> {
    private static final int UNDECIDED = 0, SUSPENDED = 1, RESUMED = 2;
    private final AtomicInteger decision = new AtomicInteger(UNDECIDED);

    public DispatchedCoroutine(CoroutineContext context, Continuation<? super T> uCont) {
        super(context, uCont);
    }

    @Override
    protected void afterCompletion(Object state) {
        afterResume(state);
    }

    @Override
    protected void afterResume(Object state) {
        // A failed swap is taken as a caller already suspended, so a second resume dispatches
        // again, while kotlinx.coroutines throws IllegalStateException here.
        if (decision.compareAndSet(UNDECIDED, RESUMED)) return;
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(uCont), CompletionStateKt.recoverResult(state, uCont), null);
    }

    public Object getResult() throws Throwable {
        // A second call after suspending reads the state here instead of throwing
        // IllegalStateException as kotlinx.coroutines does.
        if (decision.compareAndSet(UNDECIDED, SUSPENDED)) return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object state = JobSupportKt.unboxState(getState$kotlinx_coroutines_core());
        if (state instanceof CompletedExceptionally) throw ((CompletedExceptionally) state).cause;
        return state;
    }
}
