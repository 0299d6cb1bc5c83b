/*
 * Switches a NewsFragment's screen to its empty state, reaching the fragment through the
 * LoadNewsCallback it holds.
 */
package app.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.sigaaufc.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the empty-state view and hides the list; owner.task.fragment is the NewsFragment
 * whose view cache holds both views.
 */
public final class ShowEmptyRunnable implements Runnable {
    public final LoadNewsCallback owner;

    @Override
    public final void run() {
        // Lookups go through the fragment's view cache. If the fragment has no view, the result is
        // null and the check throws.
        View empty_news_view = this.owner.task.fragment.findCachedViewById(R.id.empty_news_view);
        Intrinsics.checkNotNullExpressionValue(empty_news_view, "empty_news_view");
        empty_news_view.setVisibility(View.VISIBLE);
        // Showing the empty view and hiding the list mirrors ShowListRunnable, which does the
        // reverse.
        RecyclerView recycler_view_news = (RecyclerView)this.owner.task.fragment.findCachedViewById(R.id.recycler_view_news);
        Intrinsics.checkNotNullExpressionValue(recycler_view_news, "recycler_view_news");
        recycler_view_news.setVisibility(View.GONE);
    }

    public ShowEmptyRunnable( LoadNewsCallback callback) {
        super();
        this.owner = callback;
    }
}
