/*
 * Awaits the lazily created history LiveData from the fragment's view model and observes it with
 * the fragment as owner, posting each non-empty list to the UI thread through
 * UpdateRuListRunnable.
 */
package ru.quarorex

import androidx.lifecycle.Observer
import app.portal.data.model.RuHistory
import com.cydelin.sigaaufc.ui.view.ru.card_view.RestauranteUniversiarioFragment

suspend fun RestauranteUniversiarioFragment.bindDataCoroutine() {
    val history = getViewModel().history.value.await()
    // One history observer at a time: each resume replaces the previous one.
    history.removeObservers(this@bindDataCoroutine)
    history.observe(
        this@bindDataCoroutine,
        object : Observer<List<RuHistory>> {

            override fun onChanged(ruHistory: List<RuHistory>?) {
                // Null or empty lists are dropped without posting any update.
                if (ruHistory == null || ruHistory.size == 0) {
                    return
                }
                requireActivity().runOnUiThread(UpdateRuListRunnable(this@bindDataCoroutine, ruHistory))
            }
        }
    )
}
