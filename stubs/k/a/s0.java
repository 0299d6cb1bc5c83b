// Stand-in for kotlinx.coroutines' Incomplete under its minified name k.a.s0: the state of a job that has
// not completed.
package k.a;

public final class s0 {
    public final Object a;

    s0(Object state) {
        a = state;
    }
}
