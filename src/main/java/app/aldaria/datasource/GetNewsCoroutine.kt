/*
 * Submits the news form for a class, stores the returned HTML and parses that class's news list.
 * It then fetches each item's content one at a time and copies it onto the item. A content fetch
 * that returns something other than Success leaves that item as parsed. An exception anywhere,
 * including inside getNewsContent, makes the whole call return Result.Error.
 */
package app.aldaria.datasource

import app.async.Result
import app.portal.data.model.News
import app.portal.data.model.StudentClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody

suspend fun AldariaDataSource.getNews(res: String, studentClass: StudentClass): Result<List<News>> {
    return try {
        val formGradeId = parser.extractNewsFormId(res)
        val viewState = repository.getViewState()
        val body = FormBody.Builder()
            .add("formMenu", "formMenu")
            .add(formGradeId, formGradeId)
            .add("javax.faces.ViewState", viewState)
            .build()

        val response = api.postPortalDiscente(body)
        val html = response.string()
        repository.saveHtml(html)
        val newsList = parser.parseNews(html, studentClass.classId)
        // Contents are fetched one at a time; the caller suspends, its thread free, until each
        // fetch ends.
        newsList.forEach { news ->
            withContext(Dispatchers.IO) {
                val newsRes = withContext(Dispatchers.IO) {
                    getNewsContent(news)
                }
                // Only a Success result changes the item, so the list is still returned as Success
                // when some contents fail.
                if (newsRes is Result.Success) {
                    news.content = newsRes.data.content
                }
            }
        }

        // The contents are already filled in, because each News object was changed in place rather
        // than copied.
        Result.Success(newsList)
    } catch (e: Exception) {
        Result.Error(e)
    }
}
