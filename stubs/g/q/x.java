// Stand-in for androidx's ViewModel under its minified name g.q.x; a() is its clear().
package g.q;

import androidx.lifecycle.ViewModel;

public abstract class x extends ViewModel {
    public final void a() {
        onCleared();
    }
}
