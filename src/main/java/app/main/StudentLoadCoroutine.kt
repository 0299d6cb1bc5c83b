/*
 * Returns the view model repository's student LiveData for the caller to observe.
 */
package app.main

import androidx.lifecycle.LiveData
import app.portal.data.model.Student

class StudentLoadCoroutine(private val viewModel: AldariaViewModel) {
    suspend operator fun invoke(): LiveData<Student> = run {
        viewModel.repository.observeStudent()
    }
}
