// Stand-in for kotlinx.coroutines' CompletedExceptionally under the name k.a.CompletedExceptionally: cause is the cause.
package k.a;

public class CompletedExceptionally extends kotlinx.coroutines.CompletedExceptionally {
    public final Throwable cause;

    public CompletedExceptionally(Throwable cause) {
        super(cause, false);
        this.cause = cause;
    }

    /** The state with a failure given as this stand-in. */
    public static Object of(Object state) {
        return state instanceof kotlinx.coroutines.CompletedExceptionally && !(state instanceof CompletedExceptionally) ? new CompletedExceptionally(((kotlinx.coroutines.CompletedExceptionally) state).cause) : state;
    }
}
