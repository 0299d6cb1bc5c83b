/*
 * Loads a class's news into NewsFragment and raises a notification for new items. LoadNewsTask
 * attaches LoadNewsCallback to the stored news for the idTurma it was given. It then reads the
 * stored list and fetches the portal's list on the IO dispatcher. When the fetch succeeds and news
 * were stored before, each fetched item whose id is among those that getUncommonElements returns
 * raises a notification. NewsViewHolder opens a tapped row in NewsContentFragment.
 */
package app.news

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.aldaria.datasource.getUncommonElements
import app.aldaria.datasource.sendNewsNotification
import app.async.Result
import app.news.content.NewsContentFragment
import app.portal.data.model.News
import com.cydelin.sigaaufc.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Loads the class's news: the stored ones show first, then the portal's; new ones raise a notification. */
class LoadNewsTask(
    @JvmField val fragment: NewsFragment,
    @JvmField val idTurma: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = fragment.viewModel.repository
        // The observer is attached before the fetch, so stored news shows at once and later
        // changes follow.
        repository.observeNewsList(idTurma).observe(fragment.viewLifecycleOwner, LoadNewsCallback(this))
        val stored = withContext(Dispatchers.IO) { repository.dao.getNewsList(idTurma) }
        val fetched = withContext(Dispatchers.IO) { repository.fetchNews(idTurma) }
        // Nothing is notified on a failed fetch or on a class's first load, when nothing was
        // stored.
        if (fetched is Result.Success && stored.isNotEmpty()) {
            val context = fragment.context ?: return
            // Ids are compared, not whole items. An edited item with the same id is not announced.
            val added = stored.map { it.newsId }.getUncommonElements(fetched.data.map { it.newsId })
            // Only fetched items pass the filter, so ids that are only in the stored list raise
            // nothing.
            fetched.data.filter { it.newsId in added }.forEach {
                context.sendNewsNotification("Nova notícia", it.title, it.newsId)
            }
        }
    }
}

/** Shows the list, or the empty view, for each stored list of news. */
class LoadNewsCallback(@JvmField val task: LoadNewsTask) : Observer<List<News>> {
    override fun onChanged(value: List<News>?) {
        val activity = task.fragment.activity ?: return
        // A null or empty list shows the empty view. A detached fragment drops the change.
        activity.runOnUiThread(if (value.isNullOrEmpty()) ShowEmptyRunnable(this) else ShowListRunnable(this, value))
    }
}

/** A news row; a tap opens the news item in NewsContentFragment. */
class NewsViewHolder(fragment: NewsFragment, @JvmField val view: View, idTurma: String) : RecyclerView.ViewHolder(view) {
    init {
        view.setOnClickListener { row ->
            NewsContentFragment().apply {
                // The news keys are read from the row's hidden text views at tap time. They are
                // passed as arguments with the class id.
                arguments = bundleOf(
                    "idNews" to row.findViewById<TextView>(R.id.id_news).text.toString(),
                    "requestId" to row.findViewById<TextView>(R.id.requestId_news).text.toString(),
                    "requestId2" to row.findViewById<TextView>(R.id.requestId2_news).text.toString(),
                    "idTurma" to idTurma
                )
            }.show(fragment.childFragmentManager, "news_content")
        }
    }
}
