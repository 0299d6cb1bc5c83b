// Stand-in for kotlinx.coroutines' DispatchedTask under its minified name k.a.g0: g takes its state, d and
// e read a failure or a value from a state.
package k.a;

import kotlinx.coroutines.DispatchedTask;

public abstract class g0<T> extends DispatchedTask<T> {
    protected g0(int resumeMode) {
        super(resumeMode);
    }

    public Object g() {
        return takeState$kotlinx_coroutines_core();
    }

    public Throwable d(Object state) {
        return getExceptionalResult$kotlinx_coroutines_core(state);
    }

    public <R> R e(Object state) {
        return getSuccessfulResult$kotlinx_coroutines_core(state);
    }
}
