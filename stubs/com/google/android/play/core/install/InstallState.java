// Stand-in for Play Core's InstallState (not served); c() is installStatus (11 = downloaded, 4 = installed).
package com.google.android.play.core.install;

public final class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int c() {
        return installStatus;
    }
}
