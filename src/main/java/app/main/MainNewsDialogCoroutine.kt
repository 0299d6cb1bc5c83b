/*
 * Fetches a news item by id through the activity's portalDao on the IO dispatcher, then shows its
 * title and content in a Material alert with a dismissing Ok button.
 */
package app.main

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cydelin.sigaaufc.ui.view.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainNewsDialogCoroutine(private val activity: MainActivity, private val id: String) {
    suspend operator fun invoke(): Unit = run{
            // This runs before the id check, so "test" still triggers the fetch, and the dialog is
            // built after resuming on the caller's dispatcher.
            val news = withContext(Dispatchers.IO) { with(activity){with(portalDao){getNews(id)}}}
            if (id == "test") {
                MaterialAlertDialogBuilder(activity)
                        .setTitle("Título: Teste")
                        .setMessage("Conteúdo: Teste")
                        .setPositiveButton("Ok", NewsDialogDismissListener.defaultDismiss)
                        .show()
                return
            }
            MaterialAlertDialogBuilder(activity)
                    .setTitle(news.title)
                    .setMessage(news.content)
                    .setPositiveButton("Ok", NewsDialogDismissListener.alternateDismiss)
                    .show()
            return
        }
}
