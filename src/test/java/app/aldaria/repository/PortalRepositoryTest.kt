package app.aldaria.repository

import android.net.ConnectivityManager
import androidx.room.Room
import app.aldaria.datasource.AldariaDataSource
import app.aldaria.portal.StandInPortal
import app.async.LoadException
import app.async.Result
import app.data.academic.PortalDao
import app.portal.data.model.News
import app.portal.data.model.OngoingStatus
import com.cydelin.sigaaufc.persistence.StudentDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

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
        // commit writes synchronously, so the address is stored before the data source is built
        // below.
        preferences.sharedPreferences.edit().putString("baseUrl", portal.start(0)).commit()
        db = Room.databaseBuilder(context, StudentDatabase::class.java, "students.db").build()
        val dao = db.getStudentDao()
        repository = AldariaRepository(AldariaDataSource(context, preferences, dao), dao)
    }

    @After
    fun tearDown() {
        portal.stop()
        db.close()
    }

    /**
     * Blocks the test thread until the block finishes on the IO pool.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * An Error result fails the cast, which ends the test with a ClassCastException.
     */
    private fun <T> Result<T>.data(): T = (this as Result.Success<T>).data

    private fun logIn(login: String, password: String) = io { repository.login(login, password) }.data()

    @Test
    fun staleViewStateFailsAndKeepsTheStoredRows() {
        logIn("joao.lima", "abc456")
        io { repository.fetchClasses() }
        io { repository.fetchGrades("T2001") }
        // Replaces the stored view state with an outdated one, so the next grade fetch submits a
        // view state the portal no longer accepts.
        io { repository.dao.insertOngoingStatus(OngoingStatus(true, "j_id0:antigo")) }
        val result = io { repository.fetchGrades("T2001") }
        assertEquals("Esta página expirou. Volte ao portal e tente de novo.", (result as Result.Error).exception.message)
        // The failed fetch must leave the single grade stored by the first fetch in place.
        assertEquals(listOf("AP1"), io { repository.dao.getGradeList("T2001") }.map { it.name })
    }

    @Test
    fun newsContentsLoadWithoutHoldingTheCallersThread() {
        val dao = db.getStudentDao()
        val reached = CountDownLatch(1)
        val released = CountDownLatch(1)
        var held = false
        // Each news item's content is stored only once the caller's thread has run again.
        val gated = object : PortalDao by dao {
            // Signals that an insert began, then waits up to 2 seconds for the release; a timeout
            // sets held, and the || keeps it set.
            override fun insertNews(news: News) {
                reached.countDown()
                held = held || !released.await(2, TimeUnit.SECONDS)
                dao.insertNews(news)
            }
        }
        // Rebuilt over the wrapping DAO; the base URL written in setUp is still in the
        // preferences.
        repository = AldariaRepository(AldariaDataSource(context, AldariaPreferences(context), gated), gated)
        logIn("maria.souza", "senha123")
        io { repository.setVinculo("101"); repository.fetchClasses() }
        // The single thread plays the caller. If the inserts ran on it, the insert would block
        // there, and the release, which must resume on that thread, could come only after the
        // 2-second timeout, setting held.
        Executors.newSingleThreadExecutor().asCoroutineDispatcher().use { caller ->
            runBlocking(caller) {
                val news = async { repository.fetchNews("T1001") }
                // Waits on the IO pool so that the caller's thread stays free.
                withContext(Dispatchers.IO) { reached.await() }
                released.countDown()
                assertEquals(2, news.await().data().size)
            }
        }
        assertFalse(held)
    }

    @Test
    fun aWrongMatriculaGivesTheCardServersMessage() {
        val wrong = io { repository.fetchRu("1234567890", "999") } as Result.Error
        // The card server's own rejection text must reach the Error unchanged.
        assertEquals("Cartão ou matrícula não encontrados.", wrong.exception.message)
    }

    @Test
    fun noNetworkGivesTheInterceptorsLoadException() {
        // Robolectric then reports no active network.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertTrue((io { repository.fetchIra() } as Result.Error).exception is LoadException)
    }
}
