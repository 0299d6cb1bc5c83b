package ru.norletra

import androidx.lifecycle.ViewModel
import app.aldaria.repository.AldariaRepository

/** The add-card screen's view model: the stored card and saving a new one go through the repository. */
class AddCardViewModel(val repository: AldariaRepository) : ViewModel() {
    suspend fun saveCard(cardNumber: String, matricula: String) = repository.saveRuCard(cardNumber, matricula)
}
