/*
 * Fetches the affiliation list from the repository on the IO dispatcher and returns it to the
 * caller.
 */
package app.login

import app.portal.data.model.Affiliation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoginViewModel.getVinculos() : List<Affiliation> {
    return withContext(Dispatchers.IO) {
        repository.getVinculos()
    }
}
