/*
 * Loads the student from the repository on the IO dispatcher, suspending the caller until it
 * returns.
 */
package app.login

import app.portal.data.model.Student
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoginViewModel.getStudentAsync() : Student {
    return withContext(Dispatchers.IO) {
        repository.getStudentAsync()
    }
}
