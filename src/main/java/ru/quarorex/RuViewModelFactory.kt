package ru.quarorex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.aldaria.repository.AldariaRepository

/** Builds the restaurant card screen's RuViewModel over the repository. */
class RuViewModelFactory(private val repository: AldariaRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RuViewModel(repository) as T
}
