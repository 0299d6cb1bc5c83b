package ru.quarorex

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.async.DeferredBlock
import app.aldaria.repository.AldariaRepository
import app.aldaria.datasource.synchronizedLazy
import app.portal.data.model.RuHistory
import kotlinx.coroutines.Deferred

class RuViewModel(aldariaRepository: AldariaRepository) : ViewModel() {

    // Loaded on first access
    val history: Lazy<Deferred<LiveData<List<RuHistory>>>>
    val repository: AldariaRepository

    init {
        repository = aldariaRepository
        // The block reads repository, so it is assigned first; synchronizedLazy defers the history load
        // until first access.
        history = synchronizedLazy(DeferredBlock { _, _ -> repository.getHistory() } as () -> Deferred<LiveData<List<RuHistory>>>)
    }
}
