// Stand-in for kotlinx.coroutines' UndispatchedCoroutine under its minified name k.a.s1: its result goes
// straight on to the caller's continuation.
package k.a;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletionStateKt;

public final class s1<T> extends k.a.v1.o_2<T> {
    public s1(CoroutineContext context, Continuation<? super T> uCont) {
        super(context, uCont);
    }

    @Override
    protected void afterResume(Object state) {
        uCont.resumeWith(CompletionStateKt.recoverResult(state, uCont));
    }
}
