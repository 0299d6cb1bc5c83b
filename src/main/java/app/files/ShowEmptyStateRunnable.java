/*
 * Switches the files screen to its empty state: it shows the no_file view and hides the files
 * RecyclerView, reaching the fragment through the ShowResult owner. Either view is skipped when
 * the cached lookup returns null, for example once the fragment has no view.
 */
package app.files;

import android.view.View;

import androidx.core.view.ViewKt;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.sigaaufc.R;

public final class ShowEmptyStateRunnable implements Runnable {
    public final LoadFilesTask.ShowResult owner;

    public ShowEmptyStateRunnable(LoadFilesTask.ShowResult owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        View noFile = this.owner.outer.fragment.findCachedViewById(R.id.no_file);
        if (noFile != null) {
            ViewKt.setVisible(noFile, true);
        }

        RecyclerView recyclerView = (RecyclerView) this.owner.outer.fragment.findCachedViewById(R.id.recycler_view_files);
        if (recyclerView != null) {
            ViewKt.setVisible(recyclerView, false);
        }
    }
}
