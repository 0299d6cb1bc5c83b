/*
 * Fills the fragment's history list from a list of RuHistory entries, one inflated row each,
 * showing date and time, operation and content. Each run builds a new layout manager and adapter,
 * replacing whatever the list showed before.
 */
package ru.quarorex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.portal.data.model.RuHistory
import com.cydelin.sigaaufc.R
import com.cydelin.sigaaufc.ui.view.ru.card_view.RestauranteUniversiarioFragment

/** Shows the card's history in the fragment's list; it touches views, so it runs on the main thread. */
class UpdateRuListRunnable(
    private val fragment: RestauranteUniversiarioFragment,
    private val history: List<RuHistory>
) : Runnable {
    override fun run() {
        // When the fragment has no view, before its view is made or after it is destroyed, the run
        // does nothing.
        val list = fragment.view?.findViewById<RecyclerView>(R.id.recycler_view_history) ?: return
        list.layoutManager = LinearLayoutManager(fragment.requireContext())
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // An empty history gives an empty list.
            override fun getItemCount() = history.size

            // The holder keeps no view references, so each bind looks the three text views up
            // again.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.ru_history_row, parent, false)
            ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val entry = history[position]
                val row: View = holder.itemView
                // Date and time are joined by one space, for example "28/02 09:10".
                row.findViewById<TextView>(R.id.history_date).text = "${entry.date} ${entry.time}"
                row.findViewById<TextView>(R.id.history_operation).text = entry.operation
                row.findViewById<TextView>(R.id.history_content).text = entry.content
            }
        }
    }
}
