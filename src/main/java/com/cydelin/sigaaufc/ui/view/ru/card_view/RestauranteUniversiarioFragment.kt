/*
 * Shows the user's university restaurant card and opens the add-card screen. onActivityCreated
 * builds the view model from the injected factory and makes the floating button start
 * AddCardActivity. Each resume launches two coroutines: one runs bindDataCoroutine, the other gets
 * the card LiveData on the IO dispatcher and observes it. The observer switches between the card
 * layout and the no-card view. The first non-null card of a resume starts fetchRuCoroutine.
 */
package com.cydelin.sigaaufc.ui.view.ru.card_view

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.portal.data.model.RuCard
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.cydelin.sigaaufc.R
import com.cydelin.sigaaufc.ui.base.BaseFragment
import com.cydelin.sigaaufc.ui.view.ru.add_card.AddCardActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import ru.quarorex.RuViewModel
import ru.quarorex.RuViewModelFactory
import ru.quarorex.bindDataCoroutine
import ru.quarorex.fetchRuCoroutine
import ru.quarorex.getRuCardCoroutine

class RestauranteUniversiarioFragment : BaseFragment(R.layout.fragment_restaurante_universiario), KodeinAware {

    override val kodein: Kodein by closestKodein()
    private val viewModelFactory: RuViewModelFactory by instance()
    /**
     * Set in onActivityCreated, so getViewModel and onResume throw if they run before it.
     */
    private lateinit var viewModel: RuViewModel
    /**
     * Null until the first resume; afterwards it holds the LiveData observed last, so the next
     * resume can detach from it.
     */
    private var ruCard: LiveData<RuCard>? = null

    fun getViewModel(): RuViewModel = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so later calls here return the same RuViewModel instead of
        // asking the factory again.
        viewModel = ViewModelProvider(this, viewModelFactory).get(RuViewModel::class.java)
        requireView().findViewById<ExtendedFloatingActionButton>(R.id.add_card).setOnClickListener {
            // The button itself is the shared element, animated under the name
            // "shared_element_container".
            val options = ActivityOptions.makeSceneTransitionAnimation(
                requireActivity(),
                requireView().findViewById<ExtendedFloatingActionButton>(R.id.add_card),
                "shared_element_container"
            )
            val intent = Intent(context, AddCardActivity::class.java)
            startActivity(intent, options.toBundle())
        }
    }

    override fun onResume() {
        super.onResume()
        // The card data is saved only once per resume, on the first card received
        var hasSavedData = false
        launch(coroutineContext) {
            bindDataCoroutine()
        }
        launch(coroutineContext) {
            // The LiveData is obtained on the IO dispatcher, but observe is called back on the
            // launch context and is tied to this fragment's lifecycle. It replaces the observer of
            // the previous resume.
            withContext(Dispatchers.IO) { viewModel.getRuCardCoroutine() }.also {
                // Without this, the previous resume's observer would keep running alongside the
                // new one.
                ruCard?.removeObservers(this@RestauranteUniversiarioFragment)
                ruCard = it
            }.observe(this@RestauranteUniversiarioFragment, Observer { card ->
                if (card == null) {
                    view?.findViewById<LinearLayout>(R.id.card_view_ru)?.isVisible = false
                    view?.findViewById<View>(R.id.no_card)?.isVisible = true
                } else {
                    view?.findViewById<LinearLayout>(R.id.card_view_ru)?.isVisible = true
                    view?.findViewById<View>(R.id.no_card)?.isVisible = false
                    requireView().findViewById<TextView>(R.id.card_holder_text).text = card.nameRU
                    // For example, a card with 12 credits shows "12 Créditos".
                    requireView().findViewById<TextView>(R.id.credits_text).text = "${card.credits} Créditos"
                    if (!hasSavedData) {
                        val fragment = this@RestauranteUniversiarioFragment
                        // Both values are read from this emission before the launch, so the
                        // coroutine gets them at once.
                        val cardNumber = card.cardNumber
                        val matricula = card.matricula
                        fragment.launch(fragment.coroutineContext) {
                            fragment.fetchRuCoroutine(cardNumber, matricula)
                        }
                        // The flag belongs to this resume, so the next resume can run the fetch
                        // again.
                        hasSavedData = true
                    }
                }
            })
        }
    }

    /**
     * Only delegates; observers registered with the fragment as owner are removed when it is
     * destroyed, not when its view is.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
