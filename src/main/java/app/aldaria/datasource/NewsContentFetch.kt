/*
 * Posts a form that carries the stored view state to load a news item's full text. It sets that
 * text on the passed item, stores the item through dao and returns it.
 */
package app.aldaria.datasource

import app.async.Result
import app.portal.data.model.News
import okhttp3.FormBody

suspend fun AldariaDataSource.getNewsContent(news: News): Result<News> =
  try {
    val f = FormBody.Builder()
    // these form fields carry their own name as value
    f.add(news.requestId, news.requestId)
    f.add("javax.faces.ViewState", repository.fetchViewState())
    f.add(news.authorRequestId, news.authorRequestId)
    f.add("id", news.newsId)

    val req = f.build()

    val html = api.postNoticiasTurma(req).string()
    // Replaces the stored view state so that the next form post uses the one from this response.
    repository.saveViewState(html)

    val fullNews = parser.parseNewsContent(html)
    news.apply {
      content = fullNews
    }

    dao.insertNews(news)
    Result.Success(news)
  } catch (e: Exception) {
    Result.Error(e)
  }
