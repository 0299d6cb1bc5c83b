/*
 * Submits the menu form that opens a class's grades page, stores the returned HTML and parses
 * grades for the given class, returning a Result.
 */
package app.aldaria.datasource

import app.async.Result
import app.portal.data.model.Grade
import app.portal.data.model.StudentClass
import okhttp3.FormBody

suspend fun AldariaDataSource.getGrades(res: String, studentClass: StudentClass): Result<List<Grade>> {
    return try {
        // The form id is read from the page passed in as res and is sent as both the field name
        // and its value.
        val formGradeId = parser.extractFormId(res)
        // The view state is read from the repository, not from res.
        val viewState = repository.getViewState()
        val body = FormBody.Builder()
            .add("formMenu", "formMenu")
            .add(formGradeId, formGradeId)
            .add("javax.faces.ViewState", viewState)
            .build()

        val response = api.postPortalDiscente(body)
        val html = response.string()
        // The HTML is saved before parsing, so it is stored even if parsing throws.
        repository.saveHtml(html)
        Result.Success(parser.parseGrades(html, studentClass.classId))
    } catch (e: Exception) {
        Result.Error(e)
    }
}
