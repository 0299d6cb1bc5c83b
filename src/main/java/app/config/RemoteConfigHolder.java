/*
 * Carries one non-null FirebaseRemoteConfig, which ConfigFetchListener reads in its success
 * callback; a null argument is rejected at construction.
 */
package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigHolder {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigHolder(FirebaseRemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.remoteConfig = remoteConfig;
    }
}
