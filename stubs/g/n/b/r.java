// Stand-in for androidx's FragmentManager under its minified name g.n.b.r; hands on to the real one.
package g.n.b;

import androidx.fragment.app.FragmentManager;

public final class r {
    public final FragmentManager manager;

    public r(FragmentManager manager) {
        this.manager = manager;
    }
}
