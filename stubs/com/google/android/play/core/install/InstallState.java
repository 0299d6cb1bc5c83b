// Stand-in for Play Core's InstallState (not served); installStatus() is 11 (downloaded) or 4 (installed).
package com.google.android.play.core.install;

public final class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
