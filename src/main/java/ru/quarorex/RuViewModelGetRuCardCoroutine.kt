/*
 * Exposes the repository's RU card LiveData from the RU view model.
 */
package ru.quarorex

import androidx.lifecycle.LiveData
import app.portal.data.model.RuCard

suspend fun RuViewModel.getRuCardCoroutine(): LiveData<RuCard> {
    return repository.getRuCard()
}
