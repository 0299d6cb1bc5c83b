/*
 * Switches a NewsFragment from its empty state to the news list. It then gives the RecyclerView a
 * vertical LinearLayoutManager and a new NewsAdapter over the list it was handed. The fragment and
 * class id are reached through the LoadNewsCallback's task.
 */
package app.news;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.sigaaufc.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ShowListRunnable implements Runnable {
    /**
     * Raw List, passed unchecked to NewsAdapter's List<News>; every element must be a News or
     * binding fails with a cast error.
     */
    public final List newsList;
    public final LoadNewsCallback owner;

    @Override
    public final void run() {
        View empty_news_view = this.owner.task.fragment.findCachedViewById(R.id.empty_news_view);
        Intrinsics.checkNotNullExpressionValue(empty_news_view, "empty_news_view");
        empty_news_view.setVisibility(View.GONE);
        // Repeated lookups of recycler_view_news hit the fragment's cache and return the same view
        // instance.
        RecyclerView recycler_view_news = (RecyclerView)this.owner.task.fragment.findCachedViewById(R.id.recycler_view_news);
        Intrinsics.checkNotNullExpressionValue(recycler_view_news, "recycler_view_news");
        recycler_view_news.setVisibility(View.VISIBLE);
        RecyclerView recyclerViewForLayout = (RecyclerView)this.owner.task.fragment.findCachedViewById(R.id.recycler_view_news);
        Intrinsics.checkNotNullExpressionValue(recyclerViewForLayout, "recycler_view_news");
        // Fragment.getContext is null when the fragment is not attached.
        recyclerViewForLayout.setLayoutManager( new LinearLayoutManager(this.owner.task.fragment.getContext()));
        RecyclerView recyclerViewForAdapter = (RecyclerView)this.owner.task.fragment.findCachedViewById(R.id.recycler_view_news);
        Intrinsics.checkNotNullExpressionValue(recyclerViewForAdapter, "recycler_view_news");
        // A new adapter is set on each run and replaces any earlier one; the class id comes from
        // the task.
        recyclerViewForAdapter.setAdapter( new NewsAdapter(this.owner.task.fragment, this.newsList, this.owner.task.idTurma));
    }

    public ShowListRunnable( LoadNewsCallback callback, List list) {
        super();
        this.owner = callback;
        this.newsList = list;
    }
}
