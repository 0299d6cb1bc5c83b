// Stand-in for kotlinx.coroutines' IncompleteStateBox under the name k.a.IncompleteStateBox: holds the state of a
// job that has not completed.
package k.a;

public final class IncompleteStateBox {
    public final Object state;

    IncompleteStateBox(Object state) {
        this.state = state;
    }
}
