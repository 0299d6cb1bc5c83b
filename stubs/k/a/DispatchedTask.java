// Stand-in for kotlinx.coroutines' DispatchedTask under the name k.a.DispatchedTask: takeState takes its state,
// getExceptionalResult and getSuccessfulResult read a failure or a value from a state.
package k.a;

public abstract class DispatchedTask<T> extends kotlinx.coroutines.DispatchedTask<T> {
    protected DispatchedTask(int resumeMode) {
        super(resumeMode);
    }

    public Object takeState() {
        return takeState$kotlinx_coroutines_core();
    }

    public Throwable getExceptionalResult(Object state) {
        return getExceptionalResult$kotlinx_coroutines_core(state);
    }

    public <R> R getSuccessfulResult(Object state) {
        return getSuccessfulResult$kotlinx_coroutines_core(state);
    }
}
