package app.news.content

import android.widget.TextView
import app.portal.data.model.News
import com.cydelin.sigaaufc.R

/** Shows a news item's title, date and full text; it touches views, so it runs on the main thread. */
internal class NewsBindTask(private val owner: NewsBindUiCoroutine, private val news: News) : Runnable {
    override fun run() {
        val view = owner.fragment.view ?: return
        view.findViewById<TextView>(R.id.news_title).text = news.title
        view.findViewById<TextView>(R.id.news_date).text = news.date
        view.findViewById<TextView>(R.id.news_content).text = news.content
    }
}
