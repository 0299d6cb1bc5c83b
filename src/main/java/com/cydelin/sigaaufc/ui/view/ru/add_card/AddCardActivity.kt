/*
 * Lets the student type a card number and matrícula and saves them through the AddCardViewModel,
 * closing the screen afterwards. Loading the stored card and the profile picture run as separate
 * coroutines in a main-thread scope that onDestroy cancels.
 */
package com.cydelin.sigaaufc.ui.view.ru.add_card

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.config.AnalyticsLogger
import app.data.academic.PortalDao
import com.cydelin.sigaaufc.R
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.norletra.AddCardViewModel
import ru.norletra.addCardBindDataCoroutine
import ru.norletra.loadProfilePicCoroutine

/** Shows the stored restaurant card in its inputs and saves a typed card number and matrícula. */
class AddCardActivity : AppCompatActivity() {

    /**
     * MainScope runs on the main thread under a supervisor job; onDestroy cancels it.
     */
    private val scope = MainScope()
    lateinit var viewModel: AddCardViewModel
    lateinit var portalDao: PortalDao
    private lateinit var analytics: AnalyticsLogger

    fun analytics(): AnalyticsLogger = analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_card)
        // Requires the Application to implement KodeinAware.
        val kodein = (application as KodeinAware).kodein.direct
        portalDao = kodein.instance()
        analytics = AnalyticsLogger(FirebaseAnalytics.getInstance(this))
        // The factory ignores modelClass and always builds an AddCardViewModel, so the unchecked
        // cast holds only for that class; it is called only when no instance survives from an
        // earlier configuration.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = AddCardViewModel(kodein.instance()) as T
        }).get(AddCardViewModel::class.java)
        // The two launches run independently, and neither waits for the other.
        scope.launch { addCardBindDataCoroutine() }
        scope.launch { loadProfilePicCoroutine() }
        findViewById<android.view.View>(R.id.save_card).setOnClickListener {
            val cardNumber = findViewById<TextInputEditText>(R.id.card_number_input).text.toString().trim()
            val matricula = findViewById<TextInputEditText>(R.id.matricula_number_input).text.toString().trim()
            // After trimming, a blank field leaves the tap with no effect.
            if (cardNumber.isNotEmpty() && matricula.isNotEmpty()) {
                scope.launch {
                    // The save runs on the IO pool; finish follows only when it returns, so an
                    // exception from saveCard or a cancelled scope skips it.
                    withContext(Dispatchers.IO) { viewModel.saveCard(cardNumber, matricula) }
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }
}
