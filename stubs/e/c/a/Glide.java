// Stand-in for Glide's com.bumptech.glide.Glide under its minified name e.c.a.Glide; wraps the real one.
package e.c.a;

public final class Glide {
    public final com.bumptech.glide.Glide glide;

    public Glide(com.bumptech.glide.Glide glide) {
        this.glide = glide;
    }
}
