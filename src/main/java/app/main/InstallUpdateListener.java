package app.main;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.cydelin.sigaaufc.ui.view.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InstallUpdateListener implements InstallStateUpdatedListener {
    public final InstallListenerInitializer host;

    public InstallUpdateListener(InstallListenerInitializer host) {
        this.host = host;
    }

    @Override
    public void onStateUpdate(InstallState installState) {
        Intrinsics.checkNotNullParameter(installState, "installState");
        int installStatus = installState.installStatus();
        if (installStatus != 4) {
            if (installStatus == 11) {
                MainActivity.access$notifyUpdateDownloaded(this.host.this$0);
                return;
            }
            return;
        }
        MainActivity.access$getAppUpdateManager$p(this.host.this$0).unregisterListener(this);
    }
}
