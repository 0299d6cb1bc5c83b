package app.aldaria.repository

import android.net.ConnectivityManager
import androidx.room.Room
import app.aldaria.datasource.AldariaDataSource
import app.aldaria.parser.AldariaParser
import app.aldaria.portal.StandInPortal
import app.async.LoadException
import app.async.Result
import app.portal.data.model.Attendance
import app.portal.data.model.IraScore
import app.portal.data.model.OngoingStatus
import app.portal.data.model.RuCard
import app.portal.data.model.StudentClass
import com.cydelin.sigaaufc.persistence.StudentDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The data source and repository as the app builds them, against the stand-in portal. */
@RunWith(RobolectricTestRunner::class)
class PortalRepositoryTest {
    private val portal = StandInPortal()
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: StudentDatabase
    private lateinit var repository: AldariaRepository

    @Before
    fun setUp() {
        val preferences = AldariaPreferences(context)
        preferences.sharedPreferences.edit().putString("baseUrl", portal.start(0)).commit()
        db = Room.databaseBuilder(context, StudentDatabase::class.java, "students.db").build()
        val dao = db.getStudentDao()
        repository = AldariaRepository(AldariaDataSource(context, preferences, dao), dao, preferences)
    }

    @After
    fun tearDown() {
        portal.stop()
        db.close()
    }

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun <T> Result<T>.data(): T = (this as Result.Success<T>).data

    private fun logIn(login: String, password: String) = io { repository.login(login, password) }.data()

    @Test
    fun wrongPasswordGivesThePortalsMessage() {
        val status = logIn("maria.souza", "errada")
        assertEquals(AldariaParser.FAILED, status.loginStatus)
        assertEquals("Usuário e/ou senha inválidos", status.loginMessage)
    }

    @Test
    fun loggedInStudentChoosesALinkAndGetsItsClassData() {
        assertEquals(AldariaParser.LOGGED_IN, logIn("maria.souza", "senha123").loginStatus)
        assertTrue(repository.sessionCookie().startsWith("JSESSIONID="))
        assertEquals(listOf("101", "102"), io { repository.getVinculos() }.map { it.linkId })
        io { repository.setVinculo("102") }
        assertEquals("MATEMÁTICA", io { repository.getStudentAsync() }.course)
        io { repository.setVinculo("101") }

        val classes = io { repository.fetchClasses() }.data()
        assertEquals(StudentClass("T1001", "formTurma:acessar_T1001", false, "4", "CK0101", "CÁLCULO I",
            "Bloco 910, Sala 2", "2024.1", "24M12", 30, 2, false), classes[0])
        assertEquals(listOf(false, false, true), classes.map { it.previous })
        assertEquals(listOf("AP1" to "8.5", "AP2" to "7.0"), io { repository.fetchGrades("T1001") }.data().map { it.name to it.content })
        val news = io { repository.fetchNews("T1001") }.data()
        assertEquals(listOf("Prova remarcada", "Lista 3"), news.map { it.title })
        assertEquals("A AP2 passa para o dia 20/03, na mesma sala.", news[0].content)
        val files = io { repository.fetchFiles("T1001") }.data()
        assertEquals(listOf("lista3.pdf"), files.map { it.name })
        assertEquals("%PDF-1.4 lista 3 de cálculo", String(io { repository.downloadFile(files[0]) }.data()))
        assertEquals(Attendance(30, 2), io { repository.fetchAttendance("T1001") }.data())
        assertEquals(listOf(IraScore("2021.1", "2021.1", 7.8, 7.5), IraScore("2021.2", "2021.2", 8.1, 7.7)), io { repository.fetchIra() }.data())

        portal.addGrade("maria.souza", "T1001", "AP3", "9.5")
        io { repository.fetchGrades("T1001") }
        assertEquals(listOf("AP1", "AP2", "AP3"), io { repository.dao.getGradeList("T1001") }.map { it.name })
    }

    @Test
    fun staleViewStateFailsAndKeepsTheStoredRows() {
        logIn("joao.lima", "abc456")
        io { repository.fetchClasses() }
        io { repository.fetchGrades("T2001") }
        io { repository.dao.insertOngoingStatus(OngoingStatus(true, "j_id0:antigo")) }
        val result = io { repository.fetchGrades("T2001") }
        assertEquals("Esta página expirou. Volte ao portal e tente de novo.", (result as Result.Error).exception.message)
        assertEquals(listOf("AP1"), io { repository.dao.getGradeList("T2001") }.map { it.name })
    }

    @Test
    fun cardBalanceAndHistoryComeFromTheCardServer() {
        val (card, history) = io { repository.fetchRu("1234567890", "412345") }.data()
        assertEquals(RuCard(12, "MARIA SOUZA", "412345", "1234567890"), card)
        assertEquals(listOf("Crédito", "Débito"), history.map { it.operation })
        val wrong = io { repository.fetchRu("1234567890", "999") } as Result.Error
        assertEquals("Cartão ou matrícula não encontrados.", wrong.exception.message)
    }

    @Test
    fun noNetworkGivesTheInterceptorsLoadException() {
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertTrue((io { repository.fetchIra() } as Result.Error).exception is LoadException)
    }
}
