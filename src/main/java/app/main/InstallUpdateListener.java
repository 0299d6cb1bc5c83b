/*
 * Watches Play Core install state changes for the main activity, which it reaches through the
 * initializer's activity field.
 */
package app.main;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import kotlin.jvm.internal.Intrinsics;

public final class InstallUpdateListener implements InstallStateUpdatedListener {
    public final InstallListenerInitializer initializer;

    public InstallUpdateListener(InstallListenerInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void onStateUpdate(InstallState installState) {
        Intrinsics.checkNotNullParameter(installState, "installState");
        int installStatus = installState.installStatus();
        // Only two status values act. At 11 the activity is told the update is downloaded. At 4
        // this listener unregisters itself, so no later states reach it. Every other status is
        // ignored.
        if (installStatus != 4) {
            if (installStatus == 11) {
                this.initializer.activity.notifyUpdateDownloaded();
                return;
            }
            return;
        }
        this.initializer.activity.getAppUpdateManager().unregisterListener(this);
    }
}
