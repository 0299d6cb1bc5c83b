/*
 * Attached to RuMenuFragment's web page, this client turns off the refresh indicator of the layout
 * with id swipe_library in that fragment whenever a page finishes loading.
 */
package app.ui.shared.components.webclient;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydelin.sigaaufc.R;
import com.cydelin.sigaaufc.ui.fragments.RuMenuFragment;

/**
 * Ends the pull-to-refresh of RuMenuFragment once its page has loaded.
 */
public final class RuMenuWebViewClient extends WebViewClient {
    public final RuMenuFragment fragment;

    public RuMenuWebViewClient(RuMenuFragment fragment) {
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
