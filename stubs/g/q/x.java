// Stand-in for androidx's ViewModel under its minified name g.q.x; a() is its clear() (package-private
// there). The view models that the fragments keep in their c0 store extend it, since the fragments
// clear a replaced one.
package g.q;

import androidx.lifecycle.ViewModel;

public abstract class x extends ViewModel {
    public final void a() {
        onCleared();
    }
}
