/*
 * Each portal call is a suspend extension on AldariaDataSource that returns Result.Success with
 * parsed data, or Result.Error holding any exception thrown by the request or the parser. Form
 * posts read the stored JSF view state through repository.getViewState, and afterwards saveHtml or
 * saveViewState stores the new page's view state. Each post therefore depends on an earlier page
 * having stored one, so these calls must run one after another. getFiles, getAttendance and getIra
 * go through postMenu, which takes a menu link id from a page, posts it and parses the page that
 * comes back.
 */
package app.aldaria.datasource

import app.async.Result
import app.portal.data.model.Affiliation
import app.portal.data.model.Attendance
import app.portal.data.model.CourseFile
import app.portal.data.model.IraScore
import app.portal.data.model.RuCard
import app.portal.data.model.RuHistory
import app.portal.data.model.StudentClass
import okhttp3.FormBody

/** Opens a session: the start page sets the session cookie. */
suspend fun AldariaDataSource.getCookie(): Result<Boolean> =
  try {
    api.fetchHomePage().string()
    // A response that sets no JSESSIONID cookie gives Success(false); only a thrown exception
    // gives Error.
    Result.Success(sessionCookie().contains("JSESSIONID="))
  } catch (e: Exception) {
    Result.Error(e)
  }

suspend fun AldariaDataSource.getVinculos(): Result<List<Affiliation>> =
  try {
    val html = api.fetchVinculoChoice(hashMapOf("dispatch" to "listar")).string()
    // Stores this page's view state so that a later form post, such as choosing an affiliation,
    // can send it.
    repository.saveViewState(html)
    Result.Success(parser.parseVinculos(html))
  } catch (e: Exception) {
    Result.Error(e)
  }

/** Enters the class, as its row's JSF command link does; the class page holds its menu. */
suspend fun AldariaDataSource.openClass(studentClass: StudentClass): Result<String> =
  try {
    // The row's record id is posted as both field name and value, as a JSF command link submits
    // its own id. getViewState throws when no view state is stored, and that becomes Result.Error.
    val body = FormBody.Builder()
      .add(studentClass.recordId, studentClass.recordId)
      .add("idTurma", studentClass.classId)
      .add("javax.faces.ViewState", repository.getViewState())
      .build()
    val html = api.postAvaIndex(body).string()
    repository.saveHtml(html)
    Result.Success(html)
  } catch (e: Exception) {
    Result.Error(e)
  }

suspend fun AldariaDataSource.getFiles(res: String, studentClass: StudentClass): Result<List<CourseFile>> =
  try {
    Result.Success(parser.parseFiles(postMenu(parser.extractFilesFormId(res)), studentClass.classId))
  } catch (e: Exception) {
    Result.Error(e)
  }

suspend fun AldariaDataSource.getAttendance(res: String): Result<Attendance> =
  try {
    Result.Success(parser.parseAttendance(postMenu(parser.extractAttendanceFormId(res))))
  } catch (e: Exception) {
    Result.Error(e)
  }

suspend fun AldariaDataSource.getIra(): Result<List<IraScore>> =
  try {
    val html = api.fetchPortalDiscenteView("https://si3.ufc.br/aldaria/paginaInicial.do", "si3.ufc.br").string()
    // Saving this page stores its view state, which postMenu must send with the IRA menu command.
    repository.saveHtml(html)
    Result.Success(parser.parseIra(postMenu(parser.extractIraFormId(html))))
  } catch (e: Exception) {
    Result.Error(e)
  }

suspend fun AldariaDataSource.downloadFile(file: CourseFile): Result<ByteArray> =
  try {
    Result.Success(api.fetchFile(file.fileId).bytes())
  } catch (e: Exception) {
    Result.Error(e)
  }

/** The card server's page for a card: its holder and credits, and its history. */
suspend fun AldariaDataSource.getRu(cardNumber: String, matricula: String): Result<Pair<RuCard, List<RuHistory>>> =
  try {
    val body = FormBody.Builder().add("cartao", cardNumber).add("matricula", matricula).build()
    val html = api.postRuBalance(body).string()
    // Both parsers read the same page; no view state is read or stored, so this call does not
    // depend on earlier portal pages.
    Result.Success(parser.parseRuCard(html, cardNumber, matricula) to parser.parseRuHistory(html))
  } catch (e: Exception) {
    Result.Error(e)
  }

/** Posts a JSF menu command link of the current view and keeps the page it leads to. */
private suspend fun AldariaDataSource.postMenu(formId: String): String {
  // For a menu link with id X, the form carries formMenu=formMenu, X=X and the current view state.
  val body = FormBody.Builder()
    .add("formMenu", "formMenu")
    .add(formId, formId)
    .add("javax.faces.ViewState", repository.getViewState())
    .build()
  val html = api.postPortalDiscente(body).string()
  // Storing the reply keeps the view state current for the next post, which would otherwise send
  // the previous page's state.
  repository.saveHtml(html)
  return html
}
