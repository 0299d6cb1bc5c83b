// Stand-in for androidx's ViewModelProvider.OnRequeryFactory (package-private there) under its minified name g.q.b0.
package g.q;

public class b0 {
}
