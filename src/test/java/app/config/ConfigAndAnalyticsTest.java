package app.config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;

import e.d.e.z.FirebaseRemoteConfig;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigAndAnalyticsTest {
    @Test
    public void fetchedConfigBecomesActiveThroughTheListener() {
        FirebaseRemoteConfig config = new FirebaseRemoteConfig(Collections.singletonMap("minVersion", "3"));
        config.fetch().addOnSuccessListener(new ConfigFetchListener<Void>(new RemoteConfigHolder(config)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", config.e.b().task.getResult().configs.get("minVersion"));
    }

    @Test
    public void loggedEventReachesAnalyticsWithItsName() {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        new AnalyticsLogger(analytics).logEvent("TOCOU_IMAGEM_PERFIL");
        Pair<String, Bundle> event = analytics.a.events.get(0);
        assertEquals("TOCOU_IMAGEM_PERFIL", event.first);
        assertEquals("TOCOU_IMAGEM_PERFIL", event.second.getString(FirebaseAnalytics.Param.ITEM_NAME));
    }
}
