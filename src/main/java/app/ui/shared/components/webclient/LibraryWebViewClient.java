/*
 * Attached to LibraryFragment's web page, this client turns off the refresh indicator of the
 * layout with id swipe_library whenever a page finishes loading.
 */
package app.ui.shared.components.webclient;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydelin.sigaaufc.R;
import com.cydelin.sigaaufc.ui.fragments.LibraryFragment;

/**
 * Ends the pull-to-refresh of LibraryFragment once its page has loaded.
 */
public final class LibraryWebViewClient extends WebViewClient {
    public final LibraryFragment fragment;

    public LibraryWebViewClient(LibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The lookup gives null once the fragment's view is gone. The check then skips the call.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) fragment.findCachedViewById(R.id.swipe_library);
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
    }
}
