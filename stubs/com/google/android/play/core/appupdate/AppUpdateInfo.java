// Stand-in for Play Core's AppUpdateInfo (not served): updateAvailability() is 1 (none) or 2
// (available); isUpdateTypeAllowed() holds when an update is available.
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    private final int availableVersionCode;

    AppUpdateInfo(int availableVersionCode) {
        this.availableVersionCode = availableVersionCode;
    }

    public int availableVersionCode() {
        return availableVersionCode;
    }

    public int updateAvailability() {
        return availableVersionCode > 0 ? 2 : 1;
    }

    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        return updateAvailability() == 2;
    }
}
