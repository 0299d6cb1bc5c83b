// Stand-in for kotlinx.coroutines' ScopeCoroutine under the name k.a.v1.ScopeCoroutine: initParentJob attaches it
// to its parent job, makeCompletingOnce completes it; its result goes on to the caller's continuation.
package k.a.v1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public class ScopeCoroutine<T> extends kotlinx.coroutines.AbstractCoroutine<T> {
    public final Continuation<T> uCont;
    private final CoroutineContext parentContext;

    @SuppressWarnings("unchecked")
    public ScopeCoroutine(CoroutineContext parentContext, Continuation<? super T> uCont) {
        // The library's ScopeCoroutine joins its parent job when made; here only initParentJob()
        // does.
        super(parentContext, false, true);
        this.parentContext = parentContext;
        this.uCont = (Continuation<T>) uCont;
    }

    public final void initParentJob() {
        initParentJob(parentContext.get(Job.Key));
    }

    /**
     * A failure comes back as k.a.CompletedExceptionally, not the library's class.
     */
    public final Object makeCompletingOnce(Object proposedUpdate) {
        return k.a.CompletedExceptionally.of(makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate));
    }

    @Override
    protected final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    protected void afterCompletion(Object state) {
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(uCont), CompletionStateKt.recoverResult(state, uCont), null);
    }

    @Override
    protected void afterResume(Object state) {
        uCont.resumeWith(CompletionStateKt.recoverResult(state, uCont));
    }
}
