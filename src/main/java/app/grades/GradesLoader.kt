/*
 * Loads a class's grades into GradesFragment and raises a notification for new ones. GradesLoader
 * first makes GradesLoaderScope observe the stored grades, then reads the stored list and fetches
 * the portal's grades on the IO dispatcher. When the fetch succeeds and grades were stored before,
 * each grade that getUncommonElements returns and that is also in the fetched list raises a
 * notification. GradesAdapter fills one row per grade.
 */
package app.grades

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.aldaria.datasource.getUncommonElements
import app.aldaria.datasource.sendGradeNotification
import app.async.Result
import app.portal.data.model.Grade
import com.cydelin.sigaaufc.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Loads the class's grades: the stored ones show first, then the portal's; new ones raise a notification. */
class GradesLoader(
    @JvmField val fragment: GradesFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val turmaId = fragment.turmaId
        val repository = fragment.viewModel.repository
        // Observing before the fetch shows the stored grades at once. Changes stored later reach
        // the screen through the same observer.
        repository.observeGrades(turmaId).observe(fragment.viewLifecycleOwner, GradesLoaderScope(this))
        // The stored list is read before the fetch, so new grades are judged against the state
        // before this load.
        val stored = withContext(Dispatchers.IO) { repository.dao.getGradeList(turmaId) }
        val fetched = withContext(Dispatchers.IO) { repository.fetchGrades(turmaId) }
        if (fetched is Result.Success && stored.isNotEmpty()) {
            val context = fragment.context ?: return
            // Whole Grade objects are compared here, not ids, so a grade whose value changed
            // counts as new. The filter drops grades that are only in the stored list.
            stored.getUncommonElements(fetched.data).filter { it in fetched.data }.forEach {
                context.sendGradeNotification("Nova nota", "${it.name}: ${it.content}", it.gradeId)
            }
        }
    }
}

/** Observes the stored grades and shows each new list on the main thread. */
class GradesLoaderScope(@JvmField val loader: GradesLoader) : Observer<List<Grade>> {
    override fun onChanged(value: List<Grade>?) {
        // A null value becomes an empty list, and nothing is shown when the fragment is detached.
        loader.fragment.activity?.runOnUiThread(GradesListUpdater(this, value.orEmpty()))
    }
}

/** One row per grade: its name and its value. */
class GradesAdapter(private val grades: List<Grade>) : RecyclerView.Adapter<GradesViewHolder>() {
    override fun getItemCount() = grades.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GradesViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.grade_row, parent, false))

    override fun onBindViewHolder(holder: GradesViewHolder, position: Int) {
        holder.rootView.findViewById<TextView>(R.id.grade_name).text = grades[position].name
        holder.rootView.findViewById<TextView>(R.id.grade_content).text = grades[position].content
    }
}
