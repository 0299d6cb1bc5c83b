/*
 * Binds each News in a list to a row inflated from news_row and fills five text views: date,
 * title, news id, request id and author request id. RecyclerView first calls onCreateViewHolder to
 * build a NewsViewHolder that carries the fragment and class id. It then calls onBindViewHolder
 * with a position to fill that row. The list is held by reference, so the item count follows
 * whatever the list holds.
 */
package app.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.portal.data.model.News;

import com.cydelin.sigaaufc.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NewsAdapter extends RecyclerView.Adapter {
    public final NewsFragment newsFragment;
    public final List<News> newsList;
    public final String idTurma;

    @Override
    public int getItemCount() {
        // Read from the shared list on each call; the constructor keeps the caller's list rather
        // than a copy.
        return newsList.size();
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        // The cast holds only because onCreateViewHolder creates every holder as a NewsViewHolder.
        NewsViewHolder newsViewHolder = (NewsViewHolder)holder;
        Intrinsics.checkNotNullParameter(newsViewHolder, "holder");
        // RecyclerView passes positions in 0..getItemCount()-1; any other index makes get throw.
        News news = newsList.get( position);
        // Views are looked up again on every bind; each check throws if the inflated row lacks
        // that id.
        TextView date_text = newsViewHolder.view.findViewById(R.id.date_text);
        Intrinsics.checkNotNullExpressionValue(date_text, "holder.view.date_text");
        date_text.setText(news.date);
        TextView title_text = newsViewHolder.view.findViewById(R.id.title_text);
        Intrinsics.checkNotNullExpressionValue(title_text, "holder.view.title_text");
        title_text.setText(news.title);
        TextView id_news = newsViewHolder.view.findViewById(R.id.id_news);
        Intrinsics.checkNotNullExpressionValue(id_news, "holder.view.id_news");
        id_news.setText(news.newsId);
        TextView requestId_news = newsViewHolder.view.findViewById(R.id.requestId_news);
        Intrinsics.checkNotNullExpressionValue(requestId_news, "holder.view.requestId_news");
        requestId_news.setText(news.requestId);
        TextView requestId2_news = newsViewHolder.view.findViewById(R.id.requestId2_news);
        Intrinsics.checkNotNullExpressionValue(requestId2_news, "holder.view.requestId2_news");
        requestId2_news.setText(news.authorRequestId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; with true, inflate
        // would add the row to the parent now and return the parent instead.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_row, parent, false);
        Intrinsics.checkNotNullExpressionValue(row, "row");
        // Each holder gets the fragment and class id, not the News; row data is set later in onBindViewHolder.
        return new NewsViewHolder(newsFragment, row, idTurma);
    }

    public NewsAdapter( NewsFragment newsFragment,  List<News> newsList,  String idTurma) {
        super();
        // All three arguments must be non-null or construction throws before any field is set.
        Intrinsics.checkNotNullParameter(newsFragment, "newsFragment");
        Intrinsics.checkNotNullParameter(newsList, "newsList");
        Intrinsics.checkNotNullParameter(idTurma, "idTurma");
        this.newsFragment = newsFragment;
        this.newsList = newsList;
        this.idTurma = idTurma;
    }
}
