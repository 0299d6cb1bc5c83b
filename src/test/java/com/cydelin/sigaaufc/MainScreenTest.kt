/*
 * Exercises MainActivity's bottom navigation pages, the profile dialog and the dialogs opened from
 * notifications, against PortalRule's portal, with the shared logIn helper for the signed-in
 * cases. The h2000dp qualifier gives a very tall screen, so lists lay out all their rows at once.
 * Robolectric only records the activities the app starts, so tests read the started intent and
 * build the next activity themselves. Helpers open a page and wait for its fragment view, or read
 * views of the latest dialog.
 */
package com.cydelin.sigaaufc

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.aldaria.portal.StandInPortal
import com.cydelin.sigaaufc.persistence.StudentDatabase
import com.cydelin.sigaaufc.ui.view.aldaria.classes.selected.ClassActivity
import com.cydelin.sigaaufc.ui.view.aldaria.login.LoginFragment
import com.cydelin.sigaaufc.ui.view.main.MainActivity
import com.cydelin.sigaaufc.ui.view.ru.add_card.AddCardActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The main screen's pages, the profile dialog and the notification dialogs, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MainScreenTest {
    @get:Rule
    val rule = PortalRule()

    /**
     * Returns the controller rather than the activity, so a test can drive the lifecycle, as
     * aCardAddedShowsItsHolderCreditsAndHistory does with pause and resume.
     */
    private fun start(intent: Intent? = null): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    private fun MainActivity.open(item: Int) {
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = item
        // Selecting the item swaps the fragment in main_container; the new fragment's view exists
        // only after the looper runs.
        idleUntil { supportFragmentManager.findFragmentById(R.id.main_container)?.view != null }
    }

    /**
     * Gives null when no dialog has been shown or when the latest dialog has no view with that id.
     */
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog()?.findViewById<TextView>(id)

    @Test
    fun theAppStartsOnThePortalLoginWithItsContainer() {
        val activity = start().get()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.main_container) is LoginFragment)
        val database = (activity.application as KodeinAware).kodein.direct.instance<StudentDatabase>()
        // assertSame checks identity: the activity and the repository must both hold the very DAO
        // object that the database gives.
        assertSame(database.getStudentDao(), activity.portalDao)
        assertSame(database.getStudentDao(), repository().dao)
    }

    @Test
    fun aCardAddedShowsItsHolderCreditsAndHistory() {
        val controller = start()
        val activity = controller.get()
        activity.open(R.id.nav_ru)
        // With no card saved, the RU page first shows no_card.
        idleUntil { activity.findViewById<View>(R.id.no_card).isVisible }
        activity.findViewById<View>(R.id.add_card).performClick()
        assertEquals(AddCardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Robolectric only records the started intent, so the test builds AddCardActivity itself.
        val addCard = Robolectric.buildActivity(AddCardActivity::class.java).setup().get()
        // These match the portal's one card, 1234567890 with matricula 412345. The portal answers
        // any other pair with its not-found page.
        addCard.findViewById<TextInputEditText>(R.id.card_number_input).setText("1234567890")
        addCard.findViewById<TextInputEditText>(R.id.matricula_number_input).setText("412345")
        addCard.findViewById<View>(R.id.save_card).performClick()
        // The activity finishes once the card has been saved.
        idleUntil { addCard.isFinishing }
        // In this test, pausing and resuming the main activity is what makes the RU page show the
        // saved card.
        controller.pause().resume()
        val history = activity.findViewById<RecyclerView>(R.id.recycler_view_history)
        // The portal holds two history entries for this card: a credit and a lunch debit.
        idleUntil { history.adapter?.itemCount == 2 }
        assertEquals("MARIA SOUZA", activity.findViewById<TextView>(R.id.card_holder_text).text.toString())
        // The portal gives 12 as the credit count, and the page adds the word.
        assertEquals("12 Créditos", activity.findViewById<TextView>(R.id.credits_text).text.toString())
        assertTrue(activity.findViewById<View>(R.id.card_view_ru).isVisible)
        val again = Robolectric.buildActivity(AddCardActivity::class.java).setup().get()
        val number = again.findViewById<TextInputEditText>(R.id.card_number_input)
        // A new AddCardActivity fills in the saved number and matricula after start, hence the
        // wait.
        idleUntil { number.text.toString() == "1234567890" }
        assertEquals("412345", again.findViewById<TextInputEditText>(R.id.matricula_number_input).text.toString())
    }

    @Test
    fun theMenuAndLibraryPagesStopRefreshingOnceLoaded() {
        val activity = start().get()
        for ((item, url) in listOf(
            R.id.nav_ru_menu to "https://www.quixada.ufc.br/restaurante-universitario/",
            R.id.nav_library to "https://pergamum.ufc.br/pergamum/mobile/index.php"
        )) {
            activity.open(item)
            // Both pages use the same WebView and refresh layout ids, so one set of checks serves
            // each page.
            val page = activity.findViewById<WebView>(R.id.library_webview)
            val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_library)
            assertEquals(url, shadowOf(page).lastLoadedUrl)
            assertTrue(swipe.isRefreshing)
            // Robolectric's WebView loads nothing, so the test calls onPageFinished itself; the
            // refresh indicator must stop at that point.
            shadowOf(page).webViewClient.onPageFinished(page, url)
            assertTrue(!swipe.isRefreshing)
        }
        activity.open(R.id.nav_info)
        assertTrue(activity.findViewById<View>(R.id.info_text).isVisible)
    }

    @Test
    fun theProfileNeedsALoginThenShowsOnlyTheLinesWithValues() {
        val before = start().get()
        before.findViewById<View>(R.id.profile_pic_card).performClick()
        // Before any login, the tap gives only this toast.
        assertEquals("Você ainda não efetuou login para visualizar seu perfil", ShadowToast.getTextOfLatestToast())
        logIn("joao.lima", "abc456")
        val activity = start().get()
        // The click is repeated inside the loop because the profile loads after start, and earlier
        // taps may not open the dialog yet.
        idleUntil {
            activity.findViewById<View>(R.id.profile_pic_card).performClick()
            dialogText(R.id.student_name)?.text == "JOÃO LIMA"
        }
        assertEquals("Login: joao.lima", dialogText(R.id.login_text)!!.text.toString())
        // joao.lima's one link, 201, carries matricula 455001 and the course ENGENHARIA CIVIL.
        assertEquals("Matrícula: 455001", dialogText(R.id.matricula_text)!!.text.toString())
        assertEquals("Curso: ENGENHARIA CIVIL", dialogText(R.id.course_text)!!.text.toString())
        val events = FirebaseAnalytics.getInstance(activity).events.map { it.first }
        // The tap on the picture must be logged under this event name.
        assertTrue(events.contains("TOCOU_IMAGEM_PERFIL"))
    }

    @Test
    fun tappingANewGradeOrNewsNotificationOpensItsDialog() {
        logIn("maria.souza", "senha123", "101")
        // Fetching grades and news first stores the current items, so the AP3 grade and the news
        // item added next are the only new ones.
        runBlocking(Dispatchers.IO) { repository().fetchGrades("T1001"); repository().fetchNews("T1001") }
        rule.portal.addGrade("maria.souza", "T1001", "AP3", "9.5")
        rule.portal.addNews("T1001", "Aula extra", "20/03/2024", "Sábado, às 8h, no Bloco 910.")
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(ClassActivity::class.java, Intent(app, ClassActivity::class.java).putExtra("idTurma", "T1001"))
            .setup().get().findViewById<ViewPager>(R.id.view_pager).currentItem = 2
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        for ((action, message) in listOf("Ver nota" to "Nota: 9.5", "Ver notícia" to "Sábado, às 8h, no Bloco 910.")) {
            var tap: PendingIntent? = null
            // Searches every posted notification for an action with this title and keeps that
            // action's PendingIntent.
            idleUntil { notifications.allNotifications.flatMap { it.actions.orEmpty().toList() }.find { it.title == action }.also { tap = it?.actionIntent } != null }
            // savedIntent is the intent inside the PendingIntent. Starting MainActivity with it
            // must open the dialog for that grade or news item.
            start(shadowOf(tap).savedIntent)
            idleUntil { dialogText(android.R.id.message)?.text == message }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aStudentsPictureIsLoadedFromThePortal() {
        logIn("joao.lima", "abc456")
        val picture = start().get().findViewById<ImageView>(R.id.profile_pic)
        // The portal answers joao.lima's picture path with a 48 by 48 PNG of a single colour, so
        // the centre pixel must equal PICTURE_COLOUR.
        idleUntil { (picture.drawable as? BitmapDrawable)?.bitmap?.run { getPixel(width / 2, height / 2) } == StandInPortal.PICTURE_COLOUR }
    }
}
