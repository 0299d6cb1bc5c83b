/*
 * Drives the portal login screen. onActivityCreated gets the view model from the injected factory.
 * It starts two coroutines at once, one loading the cookie and one filling in stored credentials,
 * and wires the button to login. login reads the inputs, shows progress and calls the view model.
 * On LOGGED_IN, showVinculoChoice opens a dialog when there are several links. With one link or
 * none it goes on to AldariaActivity. Otherwise the button comes back and a message shows. Views
 * are found through a cache cleared with the view.
 */
package com.cydelin.sigaaufc.ui.view.aldaria.login

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.aldaria.parser.AldariaParser
import app.aldaria.repository.AldariaPreferences
import app.async.Result
import app.login.FillCredentialsRunnable
import app.login.LoginViewModel
import app.login.NavigateToAldariaRunnable
import app.login.SectionViewModelFactory
import app.login.VinculoSelectionListener
import app.login.getStudentAsync
import app.login.getVinculos
import app.login.loadCookie
import com.cydelin.sigaaufc.R
import com.cydelin.sigaaufc.ui.base.BaseFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

/**
 * Portal login: loads the session cookie, fills in the stored credentials, logs in, lets the
 * student choose a link (vinculo) when there are several, then opens AldariaActivity.
 */
class LoginFragment : BaseFragment(R.layout.fragment_login), KodeinAware {

    /**
     * Kodein is taken from the closest container up the fragment and activity chain.
     */
    override val kodein: Kodein by closestKodein()
    private val viewModelFactory: SectionViewModelFactory by instance()
    val aldariaPreferences: AldariaPreferences by instance()
    lateinit var viewModel: LoginViewModel
    private val viewCache = HashMap<Int, View?>()

    /**
     * Only views that were found are cached, so a missing view is looked up again next time. A
     * cached view could outlive the view tree, so onDestroyView clears the cache.
     */
    fun findCachedViewById(id: Int): View? =
        viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        // Throws if the layout has no login button.
        findCachedViewById(R.id.login_btn)!!.setOnClickListener { login() }
        // The two coroutines run on the fragment's main-thread context. Their order is not fixed
        // by this code.
        launch(launchContext) { loadCookie(this@LoginFragment) }
        launch(launchContext) { LoadCredentialsTask(this@LoginFragment).invoke() }
    }

    private fun login() {
        val login = (findCachedViewById(R.id.login_input) as TextInputEditText).text.toString()
        val password = (findCachedViewById(R.id.password_input) as TextInputEditText).text.toString()
        val message = findCachedViewById(R.id.login_message) as TextView
        message.isVisible = false
        findCachedViewById(R.id.progress_login)!!.isVisible = true
        // The button stays disabled during the request, so a second tap cannot start a second
        // login.
        findCachedViewById(R.id.login_btn)!!.isEnabled = false
        launch(launchContext) {
            // A failed result gives a null status and takes the error branch.
            val status = (viewModel.login(login, password) as? Result.Success)?.data
            if (status != null && status.loginStatus == AldariaParser.LOGGED_IN) {
                showVinculoChoice()
            } else {
                findCachedViewById(R.id.progress_login)?.isVisible = false
                findCachedViewById(R.id.login_btn)?.isEnabled = true
                // An empty or missing portal message falls back to a generic connection error.
                message.text = status?.loginMessage?.takeIf { it.isNotEmpty() } ?: "Erro ao conectar ao portal"
                message.isVisible = true
            }
        }
    }

    /** Shows the links to choose from when there are several and none was chosen yet; else opens the portal. */
    fun showVinculoChoice() {
        launch(launchContext) {
            // Once a link has been chosen, the list is left empty, so the code goes straight to
            // navigation.
            val vinculos = if (viewModel.vinculoChosen) emptyList() else viewModel.getVinculos()
            // The dialog shows only for two or more links. With one link or none there is nothing
            // to choose.
            if (vinculos.size > 1) {
                val options = vinculos.map { "${it.linkName} - ${it.linkContent}" }.toTypedArray()
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle("Escolha o vínculo")
                    .setItems(options, VinculoSelectionListener(this@LoginFragment, options, vinculos))
                    .show()
            } else {
                findCachedViewById(R.id.progress_login)?.isVisible = false
                // Called directly, as this coroutine already runs on the main thread.
                NavigateToAldariaRunnable(this@LoginFragment).run()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
}

/** Loads the stored student and posts its login and password into the inputs. */
class LoadCredentialsTask(@JvmField val fragment: LoginFragment) {
    suspend operator fun invoke() {
        val student = fragment.viewModel.getStudentAsync()
        if (student.login.isNotEmpty()) {
            // With no stored login nothing is filled in. Filling the inputs is posted to the UI
            // thread.
            fragment.requireActivity().runOnUiThread(FillCredentialsRunnable(FillCredentialsStep(this), student))
        }
    }
}

/** The step of LoadCredentialsTask that FillCredentialsRunnable runs for on the main thread. */
class FillCredentialsStep(@JvmField val task: LoadCredentialsTask)
