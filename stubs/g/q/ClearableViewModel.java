// Stand-in for androidx's ViewModel with its clear() (package-private there) reachable: the view
// models that the fragments keep in their g.q.ViewModelStore extend it, since the fragments clear a
// replaced one.
package g.q;

import androidx.lifecycle.ViewModel;

public abstract class ClearableViewModel extends ViewModel {
    public final void clear() {
        onCleared();
    }
}
