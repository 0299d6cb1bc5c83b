/*
 * Dismisses the clicked dialog when its kind is 0 or 1; any other kind throws when the button is
 * clicked.
 */
package app.main

import android.content.DialogInterface

class GradeDialogDismissListener(private val kind: Int): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = when (kind) {
        0 -> dialog.dismiss()
        1 -> dialog.dismiss()
        else -> throw NullPointerException()
    }

    /**
     * Shared instances that the grade dialog coroutine reuses for its buttons.
     */
    companion object {
        val defaultDismiss = GradeDialogDismissListener(0)
        val alternateDismiss = GradeDialogDismissListener(1)
    }
}
