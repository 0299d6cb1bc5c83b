package app.main;

import com.cydelin.sigaaufc.ui.view.main.MainActivity;

import j.s.b.Function0;
import j.s.c.Lambda;

/**
 * Lazy initializer of MainActivity's install-state listener: builds the listener on first use.
 */
public final class InstallListenerInitializer extends Lambda implements Function0 {
    public final MainActivity this$0;

    public InstallListenerInitializer(MainActivity activity) {
        super(0);
        this.this$0 = activity;
    }

    @Override
    public Object a() {
        return new InstallUpdateListener(this);
    }
}
