/*
 * Passes the chosen affiliation id to the view model, then hides the login progress bar and shows
 * the affiliation choice on the UI thread. SetVinculoCoroutine wraps that call as a suspend
 * function taking a CoroutineScope, so it can be passed wherever such a coroutine block is
 * expected.
 */
package app.login

import android.widget.ProgressBar
import androidx.core.view.isVisible
import com.cydelin.sigaaufc.R
import com.cydelin.sigaaufc.ui.view.aldaria.login.LoginFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun setVinculo(fragment: LoginFragment, vinculo: String) {
    fragment.viewModel.setVinculo(vinculo)
    fragment.requireActivity().runOnUiThread {
                fragment.view?.findViewById<ProgressBar>(R.id.progress_login)?.isVisible =
                    false
                fragment.showVinculoChoice()
            }
}

/** The coroutine that VinculoSelectionListener launches with the chosen link's id. */
class SetVinculoCoroutine(
    private val fragment: LoginFragment,
    private val vinculo: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; only the fragment and id captured at construction reach
     * setVinculo.
     */
    override suspend fun invoke(scope: CoroutineScope) = setVinculo(fragment, vinculo)
}
