// Stand-in for Play Core's InstallStateUpdatedListener (not served) under its minified name
// e.d.b.d.a.d.b; a() gets each InstallState.
package e.d.b.d.a.d;

public interface b {
    void a(Object installState);
}
