/*
 * Checks the portal home (AldariaActivity) and the class screen (ClassActivity) against
 * PortalRule's portal, after logging in through the repository. Each tab's list is read as the
 * visible texts of its rows. page() switches the ViewPager and waits until the tab's RecyclerView
 * has laid out enough rows, and texts() then flattens those rows, so the assertions depend on row
 * order and on which lines are shown. One test binds ClassesAdapter directly to check how it hides
 * empty values.
 */
package com.cydelin.sigaaufc

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.classes.list.ClassesAdapter
import app.portal.data.model.StudentClass
import com.cydelin.sigaaufc.ui.view.aldaria.classes.selected.ClassActivity
import com.cydelin.sigaaufc.ui.view.aldaria.main.AldariaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The portal home and one class, after logging in to the stand-in portal. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PortalTest {
    @get:Rule
    val rule = PortalRule()

    /**
     * Walks each laid-out row depth first and keeps the text of every TextView whose own
     * visibility is VISIBLE. A visible TextView inside a hidden group still counts, and rows that
     * are not laid out are not read.
     */
    private fun RecyclerView.texts(): List<String> = (0 until childCount).flatMap { row ->
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            if (view is TextView && view.visibility == View.VISIBLE) texts += view.text.toString()
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(getChildAt(row))
        texts
    }

    /**
     * findViewById can give null until the tab's fragment view exists, so the wait covers both
     * that and the row count.
     */
    private fun <T : android.app.Activity> T.page(index: Int, listId: Int, rows: Int): RecyclerView {
        findViewById<ViewPager>(R.id.view_pager).currentItem = index
        var list: RecyclerView? = null
        idleUntil { findViewById<RecyclerView>(listId)?.takeIf { it.childCount >= rows }.also { list = it } != null }
        return list!!
    }

    private fun openClass(idTurma: String): ClassActivity = Robolectric.buildActivity(
        ClassActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ClassActivity::class.java).putExtra("idTurma", idTurma)
    ).setup().get()

    @Test
    fun theClassesShowWithCreditsAndDaysAndOpenTheirClass() {
        // Link 101 is chosen, as maria.souza has two links.
        logIn("maria.souza", "senha123", "101")
        val activity = Robolectric.buildActivity(AldariaActivity::class.java).setup().get()
        // Link 101 has three classes, T1001, T1002 and T0950, so the list must reach three rows.
        val list = activity.page(0, R.id.recycler_view_classes, 3)
        assertTrue(list.texts().containsAll(listOf("CÁLCULO I", "Créditos: 4", "24M12")))
        // The first row is T1001, the first class of link 101.
        list.getChildAt(0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ClassActivity::class.java.name, intent.component!!.className)
        assertEquals("T1001", intent.getStringExtra("idTurma"))
    }

    @Test
    fun aClassWithAnEmptyValueHidesThatLineUntilItsRowShowsAClassWithValues() {
        // The two classes differ only in credits and days: empty strings in the first, 4 and 24M12
        // in the second.
        val adapter = ClassesAdapter(listOf(
            StudentClass("T9", "9", false, "", "C9", "Nove", "", "", "", 0, 0, false),
            StudentClass("T8", "8", false, "4", "C8", "Oito", "", "", "24M12", 0, 0, false)
        ))
        // Wrapping the application in AppTheme lets the row layout inflate with the app's theme.
        val holder = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)), 0)
        // The same holder is bound to both positions in turn, so the second bind must make the
        // lines visible again after the first bind hid them.
        for ((position, visibility) in listOf(0 to View.GONE, 1 to View.VISIBLE)) {
            adapter.onBindViewHolder(holder, position)
            assertEquals(visibility, holder.itemView.findViewById<View>(R.id.credits_text).visibility)
            assertEquals(visibility, holder.itemView.findViewById<View>(R.id.days_text).visibility)
        }
    }

    @Test
    fun theIraTabShowsEachPeriodWithItsTwoValues() {
        logIn("maria.souza", "senha123", "101")
        val activity = Robolectric.buildActivity(AldariaActivity::class.java).setup().get()
        // Exactly these six texts, in this order: link 101's two IRA periods, each followed by its
        // individual and general value.
        assertEquals(
            listOf("2021.1", "IRA individual: 7.8", "IRA geral: 7.5", "2021.2", "IRA individual: 8.1", "IRA geral: 7.7"),
            activity.page(2, R.id.recycler_view_ira, 2).texts()
        )
    }

    @Test
    fun eachTabOfAClassListsTheServersData() {
        logIn("maria.souza", "senha123", "101")
        val activity = openClass("T1001")
        // T1001 has one file, lista3.pdf, and two grades: AP1 at 8.5 and AP2 at 7.0.
        assertEquals(listOf("lista3.pdf"), activity.page(0, R.id.recycler_view_files, 1).texts())
        assertEquals(listOf("AP1", "8.5", "AP2", "7.0"), activity.page(1, R.id.recycler_view_grades, 2).texts())
        // containsAll, as the news rows also show their dates.
        assertTrue(activity.page(2, R.id.recycler_view_news, 2).texts().containsAll(listOf("Prova remarcada", "Lista 3")))
        activity.findViewById<ViewPager>(R.id.view_pager).currentItem = 3
        // T1001 has 2 absences in the portal.
        idleUntil { activity.findViewById<TextView>(R.id.missed_text)?.text == "Faltas: 2" }
        activity.findViewById<View>(R.id.back_button).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aClassWithoutFilesShowsTheEmptyView() {
        logIn("joao.lima", "abc456")
        val activity = openClass("T2001")
        // T2001, joao.lima's one class, has no files.
        idleUntil { activity.findViewById<View>(R.id.no_file)?.visibility == View.VISIBLE }
    }

    @Test
    fun aNewsRowOpensWithItsFullText() {
        logIn("maria.souza", "senha123", "101")
        val activity = openClass("T1001")
        activity.page(2, R.id.recycler_view_news, 2).getChildAt(0).performClick()
        // The first news row is Prova remarcada. Its full text comes from a later request, hence
        // the wait.
        idleUntil { findNewsContent() == "A AP2 passa para o dia 20/03, na mesma sala." }
    }

    /**
     * Gives null when no dialog is open or when the dialog has no news_content view.
     */
    private fun findNewsContent(): String? = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        ?.findViewById<TextView>(R.id.news_content)?.text?.toString()

    @Test
    fun aFileRowDownloadsTheFile() {
        logIn("maria.souza", "senha123", "101")
        val activity = openClass("T1001")
        activity.page(0, R.id.recycler_view_files, 1).getChildAt(0).performClick()
        val file = File(activity.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "lista3.pdf")
        // The file is written after the click, so the test waits until it exists and holds bytes.
        idleUntil { file.exists() && file.length() > 0 }
        // The saved file must hold exactly the content the portal stores for lista3.pdf.
        assertEquals("%PDF-1.4 lista 3 de cálculo", file.readText())
    }

    @Test
    fun aGradeAddedOnTheServerAppearsAfterARefresh() {
        logIn("maria.souza", "senha123", "101")
        // The first opening loads the two existing grades.
        openClass("T1001").page(1, R.id.recycler_view_grades, 2)
        rule.portal.addGrade("maria.souza", "T1001", "AP3", "9.5")
        // A new ClassActivity must reach three rows, with AP3 among them.
        val list = openClass("T1001").page(1, R.id.recycler_view_grades, 3)
        assertTrue(list.texts().containsAll(listOf("AP3", "9.5")))
    }
}
