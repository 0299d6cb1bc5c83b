/*
 * Switches to the IO dispatcher to fetch the repository's student LiveData, then resumes the
 * caller with it.
 */
package app.login

import androidx.lifecycle.LiveData
import app.portal.data.model.Student
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoginViewModel.getStudent() : LiveData<out Student> {
    return withContext(Dispatchers.IO) {
        repository.getStudent()
    }
}
