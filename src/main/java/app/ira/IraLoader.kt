/*
 * Shows the student's IRA per period. IraLoader observes the stored scores. On each change it
 * gives the fragment's list a linear layout and a new IraAdapter, then it fetches the scores on
 * the IO dispatcher. The fetch result is not read here, so new scores reach the screen only
 * through the observer. IraAdapter writes each period and its two values into a row.
 */
package app.ira

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.portal.data.model.IraScore
import com.cydelin.sigaaufc.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Loads the IRA by period: the stored scores show first, then the portal's. */
class IraLoader(
    @JvmField val fragment: IraFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = fragment.viewModel.repository
        repository.observeIra().observe(fragment.viewLifecycleOwner) { scores ->
            val list = fragment.findCachedViewById(R.id.recycler_view_ira) as RecyclerView? ?: return@observe
            list.layoutManager = LinearLayoutManager(fragment.context)
            // A null list is shown as an empty adapter. A new adapter is built on every change.
            list.adapter = IraAdapter(scores.orEmpty())
        }
        // Runs after the observer is attached, so stored scores show while the fetch is still
        // going.
        withContext(Dispatchers.IO) { repository.fetchIra() }
    }
}

/** One row per period with its two values, IRA individual and IRA geral. */
class IraAdapter(private val scores: List<IraScore>) : RecyclerView.Adapter<IraViewHolder>() {
    override fun getItemCount() = scores.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        IraViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ira_row, parent, false))

    override fun onBindViewHolder(holder: IraViewHolder, position: Int) {
        val score = scores[position]
        holder.rootView.findViewById<TextView>(R.id.ira_period).text = score.period
        holder.rootView.findViewById<TextView>(R.id.ira_i).text = "IRA individual: ${score.iraI}"
        holder.rootView.findViewById<TextView>(R.id.ira_g).text = "IRA geral: ${score.iraG}"
    }
}
