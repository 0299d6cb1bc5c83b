// Stand-in for kotlinx.coroutines' UndispatchedCoroutine under the name k.a.UndispatchedCoroutine: its result goes
// straight on to the caller's continuation.
package k.a;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletionStateKt;

public final class UndispatchedCoroutine<T> extends k.a.v1.ScopeCoroutine<T> {
    public UndispatchedCoroutine(CoroutineContext context, Continuation<? super T> uCont) {
        super(context, uCont);
    }

    @Override
    protected void afterResume(Object state) {
        uCont.resumeWith(CompletionStateKt.recoverResult(state, uCont));
    }
}
