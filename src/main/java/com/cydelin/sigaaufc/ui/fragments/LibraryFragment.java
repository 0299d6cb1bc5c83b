/*
 * Hosts the mobile library catalogue page in a WebView under a pull-to-refresh layout, or shows an
 * error layout instead. onCreateView picks the layout from the app-wide night mode and the SDK
 * level and stores the night-mode test in needsFallback. onViewCreated repeats the same test, so
 * it wires up the WebView and swipe layout only when the full layout was inflated. Views are found
 * through findCachedViewById, whose map fills lazily and is cleared in onDestroyView.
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

import app.ui.shared.components.webclient.LibraryWebViewClient;

import com.cydelin.sigaaufc.R;

import java.util.HashMap;

public final class LibraryFragment extends Fragment {

    /**
     * Raw map from layout id (autoboxed int) to the view found under getView().
     */
    public HashMap viewCache;
    public boolean needsFallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int nightMode = AppCompatDelegate.getDefaultNightMode();
        // Night mode YES (2) or AUTO_BATTERY (3)
        needsFallback = nightMode == AppCompatDelegate.MODE_NIGHT_YES || nightMode == AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY;

        // The error layout is used only at SDK M or lower with night mode YES or AUTO_BATTERY;
        // e.g. SDK 23 in MODE_NIGHT_YES gets the error layout, and SDK 24 always gets the full
        // one.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M || !needsFallback) {
            return inflater.inflate(R.layout.fragment_library, container, false);
        } else {
            return inflater.inflate(R.layout.fragment_library_error, container, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops findCachedViewById from handing out views of a destroyed hierarchy
        // once the view is recreated.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Reads needsFallback as set in onCreateView, so this test matches the layout choice made
        // there.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M || !needsFallback) {
            SwipeRefreshLayout swipeLibrary = (SwipeRefreshLayout) findCachedViewById(R.id.swipe_library);
            swipeLibrary.setColorSchemeResources(R.color.colorPrimary);
            swipeLibrary.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(view.getContext(), R.color.colorSwipeRefresh));
            swipeLibrary.setRefreshing(true);

            WebView libraryWebView = (WebView) findCachedViewById(R.id.library_webview);
            if (libraryWebView != null) {
                libraryWebView.setWebViewClient(new LibraryWebViewClient(LibraryFragment.this));

                WebSettings webSettings = libraryWebView.getSettings();
                if (webSettings != null) {
                    webSettings.setDomStorageEnabled(true);
                    // DOM storage and JavaScript are switched on before loadUrl so they apply to
                    // the first page load.
                    webSettings.setJavaScriptEnabled(true);
                }
                libraryWebView.loadUrl("https://pergamum.ufc.br/pergamum/mobile/index.php");
            }

            // Views are fetched through the cache at each pull instead of being captured, then the
            // current page is reloaded.
            swipeLibrary.setOnRefreshListener(() -> {
                findCachedViewById(R.id.swipe_library).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                ((WebView) findCachedViewById(R.id.library_webview)).reload();
            });
        }
    }

    /**
     * A cache miss looks the id up under getView() and stores the result. With no view yet it
     * returns null and stores nothing. A null from findViewById is stored too, but it reads as a
     * miss, so that id is searched again on every call.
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
