package app.news;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.sigaaufc.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Reverse of ShowEmptyRunnable: hides the empty view, shows the list and binds newsList to it.
 */
public final class ShowListRunnable implements Runnable {
    public final List newsList;
    public final LoadNewsCallback owner;

    @Override
    public final void run() {
        View empty_news_view = this.owner.this$0.this$0.findCachedViewById(R.id.empty_news_view);
        Intrinsics.checkNotNullExpressionValue(empty_news_view, "empty_news_view");
        empty_news_view.setVisibility(View.GONE);
        RecyclerView recycler_view_news = (RecyclerView)this.owner.this$0.this$0.findCachedViewById(R.id.recycler_view_news);
        Intrinsics.checkNotNullExpressionValue(recycler_view_news, "recycler_view_news");
        recycler_view_news.setVisibility(View.VISIBLE);
        RecyclerView recycler_view_news1 = (RecyclerView)this.owner.this$0.this$0.findCachedViewById(R.id.recycler_view_news);
        Intrinsics.checkNotNullExpressionValue(recycler_view_news1, "recycler_view_news");
        // Each run installs a fresh layout manager and adapter, replacing any set by an earlier
        // run.
        recycler_view_news1.setLayoutManager( new LinearLayoutManager(this.owner.this$0.this$0.getContext()));
        RecyclerView recycler_view_news2 = (RecyclerView)this.owner.this$0.this$0.findCachedViewById(R.id.recycler_view_news);
        Intrinsics.checkNotNullExpressionValue(recycler_view_news2, "recycler_view_news");
        NewsFragment fragment = this.owner.this$0.this$0;
        List list = this.newsList;
        String idTurma = this.owner.this$0.$idTurma;
        // The list is passed on unchanged, so the adapter shows whatever this list holds.
        recycler_view_news2.setAdapter( new NewsAdapter(fragment, list, idTurma));
    }

    public ShowListRunnable( LoadNewsCallback callback, List list) {
        super();
        this.owner = callback;
        this.newsList = list;
    }
}
