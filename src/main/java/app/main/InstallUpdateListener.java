package app.main;

import com.google.android.play.core.install.InstallState;
import com.cydelin.sigaaufc.ui.view.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InstallUpdateListener implements e.d.b.d.a.d.b {
    public final InstallListenerInitializer host;

    public InstallUpdateListener(InstallListenerInitializer host) {
        this.host = host;
    }

    @Override
    public void a(Object obj) {
        InstallState installState = (InstallState) obj;
        Intrinsics.checkNotNullParameter(installState, "installState");
        int installStatus = installState.c();
        if (installStatus != 4) {
            if (installStatus == 11) {
                MainActivity.access$notifyUpdateDownloaded(this.host.this$0);
                return;
            }
            return;
        }
        MainActivity.access$getAppUpdateManager$p(this.host.this$0).e(this);
    }
}
