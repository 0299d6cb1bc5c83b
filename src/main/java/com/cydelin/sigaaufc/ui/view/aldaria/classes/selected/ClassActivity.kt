/*
 * Shows one class in four tabs. onCreate reads the class from the DAO on the IO dispatcher, puts
 * its name in the title and reads its previous flag. It then fills the shared page list with the
 * files, grades, news and attendance fragments, giving each the class id and that flag. The pager
 * and tab layout are set only after this read. Until then the back button just closes the
 * activity. The coroutine scope is cancelled when the activity is destroyed.
 */
package com.cydelin.sigaaufc.ui.view.aldaria.classes.selected

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.attendance.AttendanceFragment
import app.classes.tabs.BackToActivityClickListener
import app.classes.tabs.SectionsPagerAdapter
import app.classes.tabs.SectionsStore
import app.data.academic.PortalDao
import app.files.FilesFragment
import app.grades.GradesFragment
import app.news.NewsFragment
import com.cydelin.sigaaufc.R
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance

/** One class (extras idTurma and id): the tabs Arquivos, Notas, Notícias and Faltas. */
class ClassActivity : AppCompatActivity() {

    /**
     * Set only inside the coroutine, after the database read, so it may not exist yet when back is
     * pressed.
     */
    lateinit var sectionsPagerAdapter: SectionsPagerAdapter
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tabs)
        val back = findViewById<View>(R.id.back_button)
        back.visibility = View.VISIBLE
        back.setOnClickListener(BackToActivityClickListener(this))
        // A missing extra becomes an empty id, which is then used for the lookup and passed to
        // every tab.
        val idTurma = intent.getStringExtra("idTurma").orEmpty()
        val dao = (application as KodeinAware).kodein.direct.instance<PortalDao>()
        scope.launch {
            val course = withContext(Dispatchers.IO) { dao.getCourseById(idTurma) }
            findViewById<TextView>(R.id.tabs_title).text = course?.name.orEmpty()
            val previous = course?.previous == true
            // The page list is static: it is filled anew for this activity, in the order of the titles.
            SectionsStore.fragmentList.clear()
            // Pages are added in the order Files, Grades, News and Attendance, which must match
            // the tab titles.
            sectionsPagerAdapter = SectionsPagerAdapter(this@ClassActivity, supportFragmentManager)
            sectionsPagerAdapter.addFragment(withClass(FilesFragment(), idTurma, previous))
            sectionsPagerAdapter.addFragment(withClass(GradesFragment(), idTurma, previous))
            sectionsPagerAdapter.addFragment(withClass(NewsFragment(), idTurma, previous))
            sectionsPagerAdapter.addFragment(withClass(AttendanceFragment(), idTurma, previous))
            val pager = findViewById<ViewPager>(R.id.view_pager)
            pager.adapter = sectionsPagerAdapter
            findViewById<TabLayout>(R.id.tabs).setupWithViewPager(pager)
        }
    }

    /**
     * Each tab reads the class from the idTurma and isPrevious arguments.
     */
    private fun withClass(fragment: Fragment, idTurma: String, previous: Boolean) =
        fragment.apply { arguments = bundleOf("idTurma" to idTurma, "isPrevious" to previous) }

    override fun onBackPressed() {
        // Before the pages exist there is nothing to hand back to, so the activity simply
        // finishes.
        if (::sectionsPagerAdapter.isInitialized) BackToActivityClickListener(this).onClick(null) else finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the database read if the activity is destroyed first.
        scope.cancel()
    }
}
