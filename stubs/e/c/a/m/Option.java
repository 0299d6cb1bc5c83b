// Stand-in for Glide's com.bumptech.glide.load.Option under its minified name e.c.a.m.Option; wraps the real one.
package e.c.a.m;

public final class Option<T> {
    public final com.bumptech.glide.load.Option<T> option;

    public Option(com.bumptech.glide.load.Option<T> option) {
        this.option = option;
    }
}
