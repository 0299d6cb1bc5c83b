package app.config;

import e.d.b.b.c.l_2;
import e.d.b.b.j.OnSuccessListener;
import e.d.b.b.j.Task;
import e.d.e.z.FirebaseRemoteConfig;

/**
 * Success listener whose Void result carries no data; everything it uses comes from the holder.
 */
public final class ConfigFetchListener<TResult> implements OnSuccessListener<Void> {
    public final RemoteConfigHolder holder;

    public ConfigFetchListener(RemoteConfigHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(Void result) {
        // Waits for both cached configs, then hands them to the remote config's continuation.
        FirebaseRemoteConfig remoteConfig = this.holder.remoteConfig;
        Task<e.d.e.z.p.f_2> fetchedConfigs = remoteConfig.d.b();
        Task<e.d.e.z.p.f_2> activatedConfigs = remoteConfig.e.b();
        // The continuation gets both task objects as well, so it reads the same two results that
        // were awaited.
        l_2.c0(fetchedConfigs, activatedConfigs).i(remoteConfig.c, new e.d.e.z.b(remoteConfig, fetchedConfigs, activatedConfigs));
    }
}
