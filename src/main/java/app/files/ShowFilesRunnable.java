/*
 * Shows the loaded files: it hides no_file and shows the files RecyclerView, then gives that
 * RecyclerView a vertical LinearLayoutManager and a FileListAdapter over the given list and the
 * fragment's cookie. Each step repeats the cached lookup and is skipped when the lookup returns
 * null, for instance after the fragment's view is gone.
 */
package app.files;

import android.view.View;

import androidx.core.view.ViewKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.sigaaufc.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ShowFilesRunnable implements Runnable {
    public final FilesFragment fragment;
    /**
     * Raw list handed straight to the adapter, which reads its items as CourseFile.
     */
    public final List fileList;

    @Override
    public final void run() {
        View noFile = this.fragment.findCachedViewById(R.id.no_file);
        if (noFile != null) {
            ViewKt.setVisible(noFile, false);
        }

        RecyclerView recyclerView = (RecyclerView) this.fragment.findCachedViewById(R.id.recycler_view_files);
        if (recyclerView != null) {
            ViewKt.setVisible(recyclerView, true);
        }

        RecyclerView recyclerViewForLayout = (RecyclerView) this.fragment.findCachedViewById(R.id.recycler_view_files);
        if (recyclerViewForLayout != null) {
            recyclerViewForLayout.setLayoutManager(new LinearLayoutManager(this.fragment.getContext()));
        }

        RecyclerView recyclerViewForAdapter = (RecyclerView) this.fragment.findCachedViewById(R.id.recycler_view_files);
        if (recyclerViewForAdapter != null) {
            // The cookie must be set on the fragment before this runs; a null cookie throws before
            // any adapter is built.
            String cookie = this.fragment.cookie;
            if (cookie == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cookie");
                throw null;
            }
            recyclerViewForAdapter.setAdapter(new FileListAdapter(this.fileList, cookie));
        }
    }

    public ShowFilesRunnable(FilesFragment fragment, List fileList) {
        this.fragment = fragment;
        this.fileList = fileList;
    }
}
