// Stand-in for kotlinx.coroutines' CompletedExceptionally under its minified name k.a.r: a is the cause.
package k.a;

import kotlinx.coroutines.CompletedExceptionally;

public class r extends CompletedExceptionally {
    public final Throwable a;

    public r(Throwable cause) {
        super(cause, false);
        a = cause;
    }

    /** The state with a failure given as an r. */
    public static Object of(Object state) {
        return state instanceof CompletedExceptionally && !(state instanceof r) ? new r(((CompletedExceptionally) state).cause) : state;
    }
}
