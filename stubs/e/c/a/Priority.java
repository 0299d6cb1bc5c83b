// Stand-in for Glide's com.bumptech.glide.Priority under its minified name e.c.a.Priority; wraps the real one.
package e.c.a;

public final class Priority {
    public final com.bumptech.glide.Priority priority;

    public Priority(com.bumptech.glide.Priority priority) {
        this.priority = priority;
    }
}
