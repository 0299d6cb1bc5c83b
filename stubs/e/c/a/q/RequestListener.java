// Stand-in for Glide's RequestListener under its minified name e.c.a.q.RequestListener.
package e.c.a.q;

public interface RequestListener<R> extends com.bumptech.glide.request.RequestListener<R> {
}
