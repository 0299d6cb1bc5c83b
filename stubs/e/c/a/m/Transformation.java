// Stand-in for Glide's Transformation under its minified name e.c.a.m.Transformation.
package e.c.a.m;

public interface Transformation<T> extends com.bumptech.glide.load.Transformation<T> {
}
