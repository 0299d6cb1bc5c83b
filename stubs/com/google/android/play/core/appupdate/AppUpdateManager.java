// Stand-in for Play Core's in-app update manager (not served), made by AppUpdateManagerFactory. It
// reports no update unless setAvailableVersion (a test hook of the stand-in) sets one; then
// startUpdateFlowForResult downloads it (state 11) and completeUpdate installs it (state 4).
package com.google.android.play.core.appupdate;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike Play Core, whose manager asks the Play Store, an update exists here only after
 * setAvailableVersion, a method Play Core lacks; listeners hear only statuses 11 and 4, sent
 * synchronously.
 */
public final class AppUpdateManager {
    private final List<InstallStateUpdatedListener> listeners = new CopyOnWriteArrayList<>();
    private int availableVersionCode;
    private boolean downloaded;

    AppUpdateManager() {
    }

    public void setAvailableVersion(int versionCode) {
        availableVersionCode = versionCode;
        downloaded = false;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Tasks.forResult(new AppUpdateInfo(availableVersionCode));
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    /**
     * Ignores activity and requestCode and opens no UI, unlike Play Core.
     */
    public boolean startUpdateFlowForResult(AppUpdateInfo updateInfo, int appUpdateType, Activity activity, int requestCode) {
        if (!updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(appUpdateType))) {
            return false;
        }
        downloaded = true;
        report(11);
        return true;
    }

    public Task<Void> completeUpdate() {
        if (!downloaded) {
            return Tasks.forException(new IllegalStateException("No update downloaded"));
        }
        downloaded = false;
        availableVersionCode = 0;
        report(4);
        return Tasks.forResult(null);
    }

    private void report(int installStatus) {
        for (InstallStateUpdatedListener listener : listeners) {
            listener.onStateUpdate(new InstallState(installStatus));
        }
    }
}
