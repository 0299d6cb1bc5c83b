/*
 * Checks that AnalyticsLogger forwards an event to Firebase Analytics, reading back the first
 * recorded event.
 */
package app.config;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigAndAnalyticsTest {
    @Test
    public void loggedEventReachesAnalyticsWithItsName() {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        new AnalyticsLogger(analytics).logEvent("TOCOU_IMAGEM_PERFIL");
        Pair<String, Bundle> event = analytics.events.get(0);
        assertEquals("TOCOU_IMAGEM_PERFIL", event.first);
        // The event name is also sent as the ITEM_NAME parameter.
        assertEquals("TOCOU_IMAGEM_PERFIL", event.second.getString(FirebaseAnalytics.Param.ITEM_NAME));
    }
}
