/*
 * Loads the login cookie while the login screen shows that it is busy. On the UI thread it first
 * shows the progress bar and disables the login button, then suspends on the view model's cookie
 * fetch. If the fetch returns false, it posts a long snackbar whose retry action launches this
 * same function again in the fragment's launch context.
 */
package app.login

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.cydelin.sigaaufc.R
import com.cydelin.sigaaufc.ui.view.aldaria.login.LoginFragment
import kotlinx.coroutines.launch

internal suspend fun loadCookie(fragment: LoginFragment) {
    fragment.requireActivity().runOnUiThread {
        fragment.view?.findViewById<ProgressBar>(R.id.progress_login)?.isVisible =
            true
        fragment.view?.findViewById<MaterialButton>(R.id.login_btn)?.isEnabled =
            false
    }
    val success = fragment.viewModel.getCookie()
    if (!success) {
        fragment.requireActivity().runOnUiThread {
            // No snackbar once the fragment's view is gone.
            val layout = fragment.view?.findViewById<LinearLayout>(R.id.fragment_login) ?: return@runOnUiThread
            Snackbar.make(
                layout,
                "Erro ao carregar cookie",
                Snackbar.LENGTH_LONG
            ).setAction("Recarregar") {
                // Retry loading the cookie from scratch
                fragment.launch(fragment.launchContext) {
                    loadCookie(fragment)
                }
            }.show()
        }
    }
    // Runs whether or not the fetch succeeded, so a failure also leaves the button enabled and the
    // progress bar hidden.
    fragment.requireActivity().runOnUiThread {
        fragment.view?.findViewById<ProgressBar>(R.id.progress_login)?.isVisible =
            false
        fragment.view?.findViewById<MaterialButton>(R.id.login_btn)?.isEnabled =
            true
    }
}
