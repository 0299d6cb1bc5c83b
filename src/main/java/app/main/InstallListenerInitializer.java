package app.main;

import com.cydelin.sigaaufc.ui.view.main.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer of MainActivity's install-state listener: builds the listener on first use.
 */
public final class InstallListenerInitializer extends Lambda implements Function0 {
    public final MainActivity activity;

    public InstallListenerInitializer(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return new InstallUpdateListener(this);
    }
}
