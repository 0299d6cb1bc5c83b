/*
 * Runs the repository's RU fetch for the given card and matricula on the IO dispatcher, suspending
 * until done.
 */
package ru.quarorex

import kotlinx.coroutines.withContext
import com.cydelin.sigaaufc.ui.view.ru.card_view.RestauranteUniversiarioFragment
import kotlinx.coroutines.Dispatchers

suspend fun RestauranteUniversiarioFragment.fetchRuCoroutine(cardRu: String, matricula: String) {
    withContext(Dispatchers.IO) {
        getViewModel().repository.fetchRu(cardRu, matricula)
    }
}
