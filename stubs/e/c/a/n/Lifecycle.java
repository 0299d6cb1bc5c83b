// Stand-in for Glide's com.bumptech.glide.manager.Lifecycle under its minified name e.c.a.n.Lifecycle; wraps the real one.
package e.c.a.n;

public final class Lifecycle {
    public final com.bumptech.glide.manager.Lifecycle lifecycle;

    public Lifecycle(com.bumptech.glide.manager.Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
