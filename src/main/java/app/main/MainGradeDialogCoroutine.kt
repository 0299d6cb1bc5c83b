/*
 * Fetches a grade by id through the activity's portalDao on the IO dispatcher, then shows it in a
 * Material alert whose Ok button dismisses it.
 */
package app.main

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cydelin.sigaaufc.ui.view.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainGradeDialogCoroutine(private val activity: MainActivity, private val id: String) {
    suspend operator fun invoke(): Unit = run{
        // This fetch runs even for the "test" id, and the dialog code below resumes on the
        // caller's dispatcher.
        val grade = withContext(Dispatchers.IO) { with(activity){with(portalDao){getGrade(id)}} }
        // The "test" id shows fixed text and returns without using the fetched grade.
        if (id == "test") {
            MaterialAlertDialogBuilder(activity)
                .setTitle("Nota de Teste")
                .setMessage("Nota: Teste")
                .setPositiveButton("Ok", GradeDialogDismissListener.defaultDismiss)
                .show()
            return
        }
        MaterialAlertDialogBuilder(activity)
                .setTitle(grade.name)
                .setMessage("Nota: ${grade.content}")
                .setPositiveButton("Ok", GradeDialogDismissListener.alternateDismiss)
                .show()
        return
    }
}
