/*
 * Calls the repository's getCookie on the IO dispatcher and returns its Boolean result.
 */
package app.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoginViewModel.getCookie() : Boolean {
    return withContext(Dispatchers.IO) {
        repository.getCookie()
    }
}
