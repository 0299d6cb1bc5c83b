// Stand-in for navigation-ui's AppBarConfiguration (not served), of which the app uses only the
// OnNavigateUpListener interface: onNavigateUp() says whether it handled the Up navigation.
package androidx.navigation.ui;

public final class AppBarConfiguration {
    private AppBarConfiguration() {
    }

    public interface OnNavigateUpListener {
        boolean onNavigateUp();
    }
}
