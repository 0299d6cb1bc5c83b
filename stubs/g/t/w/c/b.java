// Stand-in for navigation-ui's AppBarConfiguration.OnNavigateUpListener (not served) under its
// minified name g.t.w.c.b: a boolean supplier.
package g.t.w.c;

public interface b {
    boolean a();
}
