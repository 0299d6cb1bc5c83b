/*
 * Success callback that pulls the fetched and activated config tasks from the holder's
 * FirebaseRemoteConfig. It then chains an ActivateContinuation after both tasks, on the config's
 * own executor.
 */
package app.config;

import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class ConfigFetchListener<TResult> implements OnSuccessListener<Void> {
    public final RemoteConfigHolder holder;

    public ConfigFetchListener(RemoteConfigHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Void result) {
        // Waits for both cached configs, then hands them to the remote config's continuation.
        FirebaseRemoteConfig remoteConfig = this.holder.remoteConfig;
        Task<ConfigContainer> fetchedConfigs = remoteConfig.fetchedConfigsCache.get();
        Task<ConfigContainer> activatedConfigs = remoteConfig.activatedConfigsCache.get();
        // whenAllComplete finishes once both tasks end, whether they succeeded or failed, so the
        // continuation runs even if one cache read failed.
        Tasks.whenAllComplete(fetchedConfigs, activatedConfigs).continueWithTask(remoteConfig.executor, new ActivateContinuation(remoteConfig, fetchedConfigs, activatedConfigs));
    }
}
