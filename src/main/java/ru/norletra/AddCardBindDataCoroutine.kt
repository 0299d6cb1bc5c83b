/*
 * Fetches the stored RU card through the view model on the IO dispatcher, then observes the
 * returned LiveData and fills the card number and matricula inputs.
 */
package ru.norletra

import androidx.lifecycle.Observer
import kotlinx.coroutines.withContext
import com.google.android.material.textfield.TextInputEditText
import com.cydelin.sigaaufc.R
import com.cydelin.sigaaufc.ui.view.ru.add_card.AddCardActivity
import kotlinx.coroutines.Dispatchers

suspend fun AddCardActivity.addCardBindDataCoroutine() {
    val ruCard = withContext(Dispatchers.IO) {
        viewModel.getRuCardCoroutine()
    }
    // The observer is tied to the activity's lifecycle, and a null card leaves both fields
    // unchanged.
    ruCard.observe(
        this,
        Observer { ruCardData ->
            if (ruCardData != null) {
                findViewById<TextInputEditText>(R.id.card_number_input).setText(ruCardData.cardNumber)
                findViewById<TextInputEditText>(R.id.matricula_number_input).setText(
                    ruCardData.matricula
                )
            }
        }
    )
}
