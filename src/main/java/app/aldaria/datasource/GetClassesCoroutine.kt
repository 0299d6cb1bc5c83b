/*
 * Fetches the start page, stores its HTML in the repository and parses the class list from it,
 * wrapping the outcome in a Result.
 */
package app.aldaria.datasource

import app.async.Result
import app.portal.data.model.StudentClass

suspend fun AldariaDataSource.getClasses(): Result<List<StudentClass>> {
    return try {
        val response =
            api.fetchPortalDiscenteView(
                "https://si3.ufc.br/aldaria/pag-inaInicial.do",
                "si3.ufc.br"
            )
        val html = response.string()
        repository.saveHtml(html)
        val classes = parser.parseClasses(html)
        return Result.Success(classes)
    } catch (e: Exception) {
        return Result.Error(e)
    }
}
