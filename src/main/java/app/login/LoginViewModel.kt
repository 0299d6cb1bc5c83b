package app.login

import app.aldaria.repository.AldariaRepository
import app.async.Result
import app.portal.data.model.LoginStatus
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The login screen's view model: the portal calls run on the IO pool, off the caller's thread. */
class LoginViewModel(val repository: AldariaRepository) : ViewModel() {

    /** Set once a link (vinculo) has been chosen in this session, so the choice is not asked again. */
    var vinculoChosen = false

    suspend fun login(login: String, password: String): Result<LoginStatus> = withContext(Dispatchers.IO) {
        repository.login(login, password)
    }

    suspend fun setVinculo(vinculo: String) {
        withContext(Dispatchers.IO) { repository.setVinculo(vinculo) }
        vinculoChosen = true
    }
}
