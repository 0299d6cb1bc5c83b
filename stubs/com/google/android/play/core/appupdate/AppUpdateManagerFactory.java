// Stand-in for Play Core's AppUpdateManagerFactory (not served): one AppUpdateManager per application.
package com.google.android.play.core.appupdate;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

public final class AppUpdateManagerFactory {
    private static final Map<Context, AppUpdateManager> managers = new WeakHashMap<>();

    public static synchronized AppUpdateManager create(Context context) {
        return managers.computeIfAbsent(context.getApplicationContext(), app -> new AppUpdateManager());
    }
}
