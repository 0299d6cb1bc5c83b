/*
 * Connects the screens to AldariaDataSource. observe* methods hand out DAO LiveData, and fetch*
 * methods call the portal, then write successful results to the DAO so those observers update.
 * Calls that walk portal pages hold the portal Mutex, because each post carries the view state the
 * previous page left. inClass opens a class and runs the class-page fetch under that same lock.
 * login, setVinculo and fetchClasses also refresh the stored Student by parsing the page the
 * portal returned.
 */
package app.aldaria.repository

import androidx.lifecycle.LiveData
import app.aldaria.datasource.AldariaDataSource
import app.aldaria.datasource.downloadFile
import app.aldaria.datasource.getAttendance
import app.aldaria.datasource.getClasses
import app.aldaria.datasource.getCookie
import app.aldaria.datasource.getFiles
import app.aldaria.datasource.getGrades
import app.aldaria.datasource.getIra
import app.aldaria.datasource.getNews
import app.aldaria.datasource.getNewsContent
import app.aldaria.datasource.getRu
import app.aldaria.datasource.getVinculos
import app.aldaria.datasource.login
import app.aldaria.datasource.openClass
import app.aldaria.datasource.setVinculo
import app.aldaria.parser.AldariaParser
import app.async.Result
import app.data.academic.PortalDao
import app.portal.data.model.Affiliation
import app.portal.data.model.Attendance
import app.portal.data.model.CourseFile
import app.portal.data.model.Grade
import app.portal.data.model.IraScore
import app.portal.data.model.LoginStatus
import app.portal.data.model.News
import app.portal.data.model.RuCard
import app.portal.data.model.RuHistory
import app.portal.data.model.Student
import app.portal.data.model.StudentClass
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * What the screens read and fetch. fetch* store what the portal gives (replacing the stored rows
 * of that kind) and return it; the suspend members do I/O and are called off the main thread.
 */
class AldariaRepository(
    private val dataSource: AldariaDataSource,
    val dao: PortalDao
) {
    /** One portal session walks one page at a time: screens that fetch together take turns. */
    private val portal = Mutex()

    /**
     * True only when getCookie succeeded and found a JSESSIONID; an error gives false.
     */
    suspend fun getCookie(): Boolean = (dataSource.getCookie() as? Result.Success)?.data == true

    suspend fun login(login: String, password: String): Result<LoginStatus> {
        // Opens a session first when none exists; the getCookie result is ignored, and login
        // proceeds either way.
        if (!dataSource.sessionCookie().contains("JSESSIONID=")) dataSource.getCookie()
        val result = dataSource.login(login, password)
        if (result is Result.Success && result.data.loginStatus == AldariaParser.LOGGED_IN) {
            // Stored data belongs to one login: when the stored student has a different login, or
            // there is none, every table is cleared before the new profile is saved.
            if (dao.getStudent()?.login != login) dao.clearAll()
            saveProfile(result.data.response, login, password)
        }
        return result
    }

    suspend fun getStudentAsync(): Student = dao.getStudent() ?: Student()

    fun getStudent(): LiveData<Student> = dao.observeStudent()

    fun observeStudent(): LiveData<Student> = dao.observeStudent()

    suspend fun getVinculos(): List<Affiliation> {
        val result = dataSource.getVinculos()
        // On failure the stored affiliations are returned, so callers never see the error; on
        // success each one is also inserted.
        return if (result is Result.Success) result.data.onEach(dao::insertSemester) else dao.getSemesters()
    }

    suspend fun setVinculo(linkId: String): Result<String> = dataSource.setVinculo(linkId).also {
        if (it is Result.Success) updateProfile(it.data)
    }

    fun observeClasses(): LiveData<List<StudentClass>> = dao.observeCourses()

    /**
     * The lock covers only the portal call; the DAO updates in also run after it is released.
     */
    suspend fun fetchClasses(): Result<List<StudentClass>> = portal.withLock { dataSource.getClasses() }.also {
        if (it is Result.Success) {
            // Deleting each stored class before inserting replaces the whole list, so classes the
            // portal no longer returns disappear. updateProfile then reparses the last saved page,
            // and it ignores a page that has no profile.
            dao.getCourses().forEach(dao::deleteCourse)
            it.data.forEach(dao::insertCourse)
            updateProfile(dataSource.repository.html)
        }
    }

    fun observeGrades(idTurma: String): LiveData<List<Grade>> = dao.observeGrades(idTurma)

    suspend fun fetchGrades(idTurma: String): Result<List<Grade>> =
        inClass(idTurma) { page, studentClass -> dataSource.getGrades(page, studentClass) }.also {
            if (it is Result.Success) {
                // Replaces only this class's grades; grades of other classes stay.
                dao.deleteGrades(idTurma)
                it.data.forEach(dao::insertGrade)
            }
        }

    fun observeNewsList(idTurma: String): LiveData<List<News>> = dao.observeNewsList(idTurma)

    suspend fun fetchNews(idTurma: String): Result<List<News>> =
        inClass(idTurma) { page, studentClass -> dataSource.getNews(page, studentClass) }.also {
            if (it is Result.Success) {
                dao.getNewsList(idTurma).forEach(dao::deleteNews)
                it.data.forEach(dao::insertNews)
            }
        }

    fun observeFiles(idTurma: String): LiveData<List<CourseFile>> = dao.observeFiles(idTurma)

    suspend fun fetchFiles(idTurma: String): Result<List<CourseFile>> =
        inClass(idTurma) { page, studentClass -> dataSource.getFiles(page, studentClass) }.also {
            if (it is Result.Success) {
                // Files are removed one by one by fileId, and only those stored for this class.
                dao.getFiles(idTurma).forEach { file -> dao.deleteFile(file.fileId) }
                it.data.forEach(dao::insertFile)
            }
        }

    /** Also keeps the counts on the stored class. */
    suspend fun fetchAttendance(idTurma: String): Result<Attendance> =
        inClass(idTurma) { page, _ -> dataSource.getAttendance(page) }.also {
            // Only a class that is already stored is updated; its new counts are written back
            // through insertCourse's INSERT OR REPLACE.
            if (it is Result.Success) dao.getCourseById(idTurma)?.let { studentClass ->
                studentClass.attendance = it.data.attended
                studentClass.missed = it.data.missed
                dao.insertCourse(studentClass)
            }
        }

    suspend fun downloadFile(file: CourseFile): Result<ByteArray> = dataSource.downloadFile(file)

    /** The Cookie header value that opens the portal's files in this session. */
    fun sessionCookie(): String = dataSource.sessionCookie()

    fun observeIra(): LiveData<List<IraScore>> = dao.observeIraScores()

    suspend fun fetchIra(): Result<List<IraScore>> = portal.withLock { dataSource.getIra() }.also {
        // Scores are added through insertIraScores without clearing the table first, unlike the
        // other fetches.
        if (it is Result.Success) dao.insertIraScores(it.data)
    }

    fun observeNews(newsId: String): LiveData<News> = dao.observeNewsItem(newsId)

    suspend fun fetchContent(newsId: String, requestId: String, requestId2: String): Result<News> =
        portal.withLock { dataSource.getNewsContent(dao.getNews(newsId) ?: News(newsId, requestId, requestId2, "", "", "", "")) }

    fun getRuCard(): LiveData<RuCard> = dao.observeRuCard()

    fun getHistory(): LiveData<List<RuHistory>> = dao.observeHistory()

    suspend fun saveRuCard(cardNumber: String, matricula: String) = dao.insertRuCard(RuCard(0, "", matricula, cardNumber))

    suspend fun fetchRu(cardNumber: String, matricula: String): Result<Pair<RuCard, List<RuHistory>>> =
        dataSource.getRu(cardNumber, matricula).also {
            if (it is Result.Success) {
                dao.insertRuCard(it.data.first)
                // The card row is overwritten, while the history is cleared and refilled, so
                // entries the server no longer lists disappear.
                dao.clearHistory()
                it.data.second.forEach(dao::insertRuHistory)
            }
        }

    /** Opens the class in the portal, then fetches from its page. */
    private suspend fun <T> inClass(idTurma: String, fetch: suspend (String, StudentClass) -> Result<T>): Result<T> {
        // An unknown class id fails with IllegalArgumentException without touching the portal.
        val studentClass = dao.getCourseById(idTurma) ?: return Result.Error(IllegalArgumentException(idTurma))
        return portal.withLock {
            // fetch reads the class page from repository.html, which holds the same page openClass
            // returned, because openClass saves it before returning.
            when (val opened = dataSource.openClass(studentClass)) {
                is Result.Error -> Result.Error(opened.exception)
                else -> fetch(dataSource.repository.html, studentClass)
            }
        }
    }

    private fun updateProfile(html: String) {
        val stored = dao.getStudent() ?: return
        // Parse failures are ignored because the page may not carry the profile; with no stored
        // student nothing is saved.
        runCatching { saveProfile(html, stored.login, stored.password) }
    }

    private fun saveProfile(html: String, login: String, password: String) {
        dao.insertStudent(dataSource.parser.parseStudent(html).also {
            // The parsed profile is stored with the current session cookie, login and password,
            // and hasSavedData marks that a profile exists.
            it.jsession = dataSource.sessionCookie()
            it.login = login
            it.password = password
            it.hasSavedData = true
        })
    }
}
