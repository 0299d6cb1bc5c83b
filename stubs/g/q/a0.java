// Stand-in for androidx's ViewModelProvider.NewInstanceFactory under its minified name g.q.a0: the base of the app's factories.
package g.q;

public abstract class a0 implements y {
}
