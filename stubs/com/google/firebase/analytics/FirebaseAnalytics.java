// Stand-in for Firebase Analytics (not served), one per application (getInstance): logEvent()
// records each logged event, which events lists.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike Firebase, logEvent sends nothing and only records each event, with a copy of its params,
 * in events.
 */
public final class FirebaseAnalytics {
    private static final Map<Context, FirebaseAnalytics> instances = new WeakHashMap<>();
    public final List<Pair<String, Bundle>> events = new CopyOnWriteArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        return instances.computeIfAbsent(context.getApplicationContext(), app -> new FirebaseAnalytics());
    }

    public static final class Param {
        public static final String ITEM_NAME = "item_name";
    }

    public void logEvent(String name, Bundle params) {
        events.add(Pair.create(name, new Bundle(params)));
    }
}
