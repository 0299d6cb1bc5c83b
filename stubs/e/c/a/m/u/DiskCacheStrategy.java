// Stand-in for Glide's com.bumptech.glide.load.engine.DiskCacheStrategy under its minified name e.c.a.m.u.DiskCacheStrategy; wraps the real one.
package e.c.a.m.u;

public final class DiskCacheStrategy {
    public final com.bumptech.glide.load.engine.DiskCacheStrategy strategy;

    public DiskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
