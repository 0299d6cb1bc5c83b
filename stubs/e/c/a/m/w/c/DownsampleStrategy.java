// Stand-in for Glide's com.bumptech.glide.load.resource.bitmap.DownsampleStrategy under its minified name e.c.a.m.w.c.DownsampleStrategy; wraps the real one.
package e.c.a.m.w.c;

public final class DownsampleStrategy {
    public final com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy;

    public DownsampleStrategy(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        this.strategy = strategy;
    }
}
