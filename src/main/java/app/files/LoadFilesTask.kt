/*
 * Loads a class's files into FilesFragment and raises a notification for new ones. The task stores
 * the session cookie in the fragment and starts ShowResult observing the stored files. It then
 * reads the stored list and fetches the portal's list, both on the IO dispatcher, and reads the
 * cookie again. FileViewHolder rebuilds a tapped row's file from the row's hidden text views and
 * downloads it through the repository. It writes the bytes into the app's download folder and
 * shows the path or an error in a toast.
 */
package app.files

import android.os.Environment
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.aldaria.datasource.getUncommonElements
import app.aldaria.datasource.sendFileNotification
import app.aldaria.repository.AldariaRepository
import app.async.Result
import app.portal.data.model.CourseFile
import com.cydelin.sigaaufc.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import java.io.File
import kotlin.coroutines.Continuation

/** Loads the class's files: the stored ones show first, then the portal's; new ones raise a notification. */
class LoadFilesTask(
    @JvmField val fragment: FilesFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = FilesFragment.getViewModel(fragment).repository
        fragment.cookie = repository.sessionCookie()
        // Observation starts before the fetch, so the stored list shows at once and later changes
        // to it reach the screen. It is tied to the view's lifecycle, so it stops when the view is
        // destroyed.
        repository.observeFiles(fragment.classId).observe(fragment.viewLifecycleOwner, ShowResult())
        // This snapshot is taken before the fetch, so the comparison below is made against the
        // list as it was before this load.
        val stored = withContext(Dispatchers.IO) { repository.dao.getFiles(fragment.classId) }
        val fetched = withContext(Dispatchers.IO) { repository.fetchFiles(fragment.classId) }
        // Read again after the fetch, so the fragment holds the cookie the repository has once the
        // portal has been called.
        fragment.cookie = repository.sessionCookie()
        // With an empty stored list nothing is notified, so a class's first load does not announce
        // every file. A failed fetch notifies nothing either.
        if (fetched is Result.Success && stored.isNotEmpty()) {
            // If the fragment is detached there is no context, and the notifications are skipped.
            val context = fragment.context ?: return
            val added = stored.map { it.fileId }.getUncommonElements(fetched.data.map { it.fileId })
            // Only fetched files pass this filter. For example, with stored ids a and b and
            // fetched ids a, b and c, an id that is only in the stored list can never raise a
            // notification.
            fetched.data.filter { it.fileId in added }.forEach { context.sendFileNotification("Novo arquivo", it.name) }
        }
    }

    /** Shows the list, or the empty view, for each stored list of files. */
    inner class ShowResult : Observer<List<CourseFile>> {
        @JvmField val outer = this@LoadFilesTask

        override fun onChanged(value: List<CourseFile>?) {
            val activity = fragment.activity ?: return
            // A null or empty list selects the empty-state runnable. The views are touched on the
            // UI thread.
            activity.runOnUiThread(if (value.isNullOrEmpty()) ShowEmptyStateRunnable(this) else ShowFilesRunnable(fragment, value))
        }
    }
}

/** A file row; a tap downloads the file in the session (the cookie the adapter hands in) into the download folder. */
class FileViewHolder(@JvmField val view: View, @Suppress("UNUSED_PARAMETER") cookie: String) : RecyclerView.ViewHolder(view) {
    init {
        view.setOnClickListener {
            val context = view.context
            // The file's data is rebuilt from the row's text views, with an empty second field.
            val file = CourseFile(
                view.findViewById<TextView>(R.id.id_file).text.toString(), "",
                view.findViewById<TextView>(R.id.file_name).text.toString(),
                view.findViewById<TextView>(R.id.request_id_file).text.toString()
            )
            // The application must implement KodeinAware, or this cast throws.
            val repository = (context.applicationContext as KodeinAware).kodein.direct.instance<AldariaRepository>()
            MainScope().launch {
                val bytes = withContext(Dispatchers.IO) { repository.downloadFile(file) }
                val message = if (bytes is Result.Success) {
                    // getExternalFilesDir returns null when external storage is not available, and
                    // then the internal files folder is used. A file that already has this name is
                    // overwritten.
                    val target = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir, file.name)
                    withContext(Dispatchers.IO) { target.writeBytes(bytes.data) }
                    "Arquivo salvo em ${target.path}"
                } else {
                    "Erro ao baixar o arquivo"
                }
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
