// Stand-in for androidx's ViewModelProvider.OnRequeryFactory (package-private there).
package g.q;

public class OnRequeryFactory {
}
