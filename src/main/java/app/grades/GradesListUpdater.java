package app.grades;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.sigaaufc.R;

import java.util.List;

/**
 * Shows the grades list in the fragment's recycler view. Each lookup can return null when the
 * fragment has no view, and then that step is skipped. Each run replaces the adapter with a new
 * one built from the given list.
 */
public final class GradesListUpdater implements Runnable {
    public final GradesLoaderScope this$0Local;
    public final List $grades;

    public GradesListUpdater(GradesLoaderScope gradesLoaderScope, List list) {
        this.this$0Local = gradesLoaderScope;
        this.$grades = list;
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = (RecyclerView) this.this$0Local.loader.fragment.findCachedViewById(R.id.recycler_view_grades);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this.this$0Local.loader.fragment.getContext()));
        }
        RecyclerView recyclerView2 = (RecyclerView) this.this$0Local.loader.fragment.findCachedViewById(R.id.recycler_view_grades);
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(new GradesAdapter(this.$grades));
        }
    }
}
