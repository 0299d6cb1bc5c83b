/*
 * Exposes the repository's RU card LiveData from the add-card view model.
 */
package ru.norletra

import androidx.lifecycle.LiveData
import app.portal.data.model.RuCard

suspend fun AddCardViewModel.getRuCardCoroutine(): LiveData<RuCard> {
    return repository.getRuCard()
}
