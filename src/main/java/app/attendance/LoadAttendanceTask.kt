/*
 * Two coroutine bodies fill an AttendanceFragment's attendance and absence text views.
 * LoadAttendanceTask fetches the counts from the portal through the repository, while
 * LoadPreviousAttendanceTask reads the counts stored on the class row. Both do the data work on
 * Dispatchers.IO, then set the texts back in the caller's context.
 */
package app.attendance

import android.widget.TextView
import app.async.Result
import app.portal.data.model.Attendance
import com.cydelin.sigaaufc.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Current class: the absences come from the portal. */
class LoadAttendanceTask(
    private val fragment: AttendanceFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) { fragment.viewModel.repository.fetchAttendance(fragment.classId) }
        // A failed fetch leaves the views as they were.
        if (result is Result.Success) showAttendance(fragment, result.data)
    }
}

/** Previous-semester class: the absences that the classes list stored with the class. */
class LoadPreviousAttendanceTask(
    private val fragment: AttendanceFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val course = withContext(Dispatchers.IO) { fragment.viewModel.repository.dao.getCourses() }
            .firstOrNull { it.classId == fragment.classId } ?: return
        showAttendance(fragment, Attendance(course.attendance, course.missed))
    }
}

private fun showAttendance(fragment: AttendanceFragment, attendance: Attendance) {
    (fragment.findCachedViewById(R.id.attendance_text) as TextView?)?.text = "Presenças: ${attendance.attended}"
    (fragment.findCachedViewById(R.id.missed_text) as TextView?)?.text = "Faltas: ${attendance.missed}"
}
