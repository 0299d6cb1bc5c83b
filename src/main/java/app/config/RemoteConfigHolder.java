package app.config;

import e.d.e.z.FirebaseRemoteConfig;

import j.s.c.Intrinsics;

/**
 * Immutable wrapper that hands listeners one remote config reference.
 */
public final class RemoteConfigHolder {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigHolder(FirebaseRemoteConfig remoteConfig) {
        Intrinsics.e(remoteConfig, "remoteConfig");
        this.remoteConfig = remoteConfig;
    }
}
