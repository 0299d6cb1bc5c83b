/*
 * Shows the campus restaurant page in a WebView under a pull-to-refresh layout, or an error layout
 * instead. onCreateView chooses among three layouts by SDK level and night mode and records the
 * night-mode test in needsFallback. onViewCreated uses that flag to decide whether to set up the
 * swipe layout and WebView. Views come from findCachedViewById, whose lazily filled map is cleared
 * in onDestroyView.
 */
package com.cydelin.sigaaufc.ui.fragments;

import android.os.Build;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.shared.components.webclient.RuMenuWebViewClient;

import com.cydelin.sigaaufc.R;

import java.util.HashMap;

public final class RuMenuFragment extends Fragment {

    public HashMap viewCache;
    public boolean needsFallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int nightMode = AppCompatDelegate.getDefaultNightMode();
        // Night mode YES (2) or AUTO_BATTERY (3)
        needsFallback = nightMode == AppCompatDelegate.MODE_NIGHT_YES || nightMode == AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY;
        // Above SDK M the library layout is inflated whatever the night mode. At M or below,
        // fragment_ru_menu is used unless night mode is YES or AUTO_BATTERY; e.g. SDK 23 with
        // MODE_NIGHT_NO gives fragment_ru_menu.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            return inflater.inflate(R.layout.fragment_library, container, false);
        } else if (!needsFallback) {
            return inflater.inflate(R.layout.fragment_ru_menu, container, false);
        } else {
            return inflater.inflate(R.layout.fragment_library_error, container, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views of the old hierarchy so a recreated view is looked up afresh.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs for both non-error layouts and looks up the same swipe_library and library_webview
        // ids in whichever one was inflated.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M || !needsFallback) {
            SwipeRefreshLayout swipeLibrary = (SwipeRefreshLayout) findCachedViewById(R.id.swipe_library);
            swipeLibrary.setColorSchemeResources(R.color.colorPrimary);
            swipeLibrary.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(view.getContext(), R.color.colorSwipeRefresh));
            // The spinner starts before the page load begins; the web client receives this
            // fragment.
            swipeLibrary.setRefreshing(true);

            WebView libraryWebView = (WebView) findCachedViewById(R.id.library_webview);
            if (libraryWebView != null) {
                libraryWebView.setWebViewClient(new RuMenuWebViewClient(RuMenuFragment.this));

                WebSettings webSettings = libraryWebView.getSettings();
                if (webSettings != null) {
                    webSettings.setDomStorageEnabled(true);
                    webSettings.setJavaScriptEnabled(true);
                }
                libraryWebView.loadUrl("https://www.quixada.ufc.br/restaurante-universitario/");
            }

            // Each pull gives haptic feedback and reloads the page currently shown, re-fetching
            // both views through the cache.
            swipeLibrary.setOnRefreshListener(() -> {
                findCachedViewById(R.id.swipe_library).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                ((WebView) findCachedViewById(R.id.library_webview)).reload();
            });
        }
    }

    /**
     * Returns the cached view, or finds it under getView() and caches it. With no view yet it
     * returns null without caching. A cached null counts as a miss, so that id is searched again
     * on later calls.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View viewInHashMap = (View) viewCache.get(id);
        if (viewInHashMap == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            viewInHashMap = view.findViewById(id);
            viewCache.put(id, viewInHashMap);
        }
        return viewInHashMap;
    }
}
