/*
 * Logs analytics events through Firebase Analytics, sending the event key both as the event name
 * and as its item-name parameter.
 */
package app.config;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsLogger {
    public final FirebaseAnalytics analytics;

    public final void logEvent(String eventKey) {
        Intrinsics.checkNotNullParameter(eventKey, "eventKey");
        Bundle bundle = new Bundle();
        // logEvent("share") logs an event named share whose item name is also share.
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, eventKey);
        analytics.logEvent(eventKey, bundle);
    }

    public AnalyticsLogger(FirebaseAnalytics firebaseAnalytics) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        analytics = firebaseAnalytics;
    }
}
