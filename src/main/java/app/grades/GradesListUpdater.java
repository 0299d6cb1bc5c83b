/*
 * Runnable that shows a list of grades: it reaches the fragment through the scope's loader, gives
 * the recycler view a vertical linear layout manager, then attaches a new GradesAdapter over the
 * list.
 */
package app.grades;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.sigaaufc.R;

import java.util.List;

public final class GradesListUpdater implements Runnable {
    public final GradesLoaderScope observer;
    public final List grades;

    public GradesListUpdater(GradesLoaderScope gradesLoaderScope, List list) {
        this.observer = gradesLoaderScope;
        this.grades = list;
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = (RecyclerView) this.observer.loader.fragment.findCachedViewById(R.id.recycler_view_grades);
        // Each step is skipped when findCachedViewById returns null, for example when the fragment
        // has no view.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this.observer.loader.fragment.getContext()));
        }
        RecyclerView recyclerViewForAdapter = (RecyclerView) this.observer.loader.fragment.findCachedViewById(R.id.recycler_view_grades);
        if (recyclerViewForAdapter != null) {
            recyclerViewForAdapter.setAdapter(new GradesAdapter(this.grades));
        }
    }
}
