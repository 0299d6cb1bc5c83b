/*
 * Holds one recycler view item and keeps its root view in rootView; the constructor rejects a null
 * view.
 */
package app.grades;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GradesViewHolder extends RecyclerView.ViewHolder {
    public final View rootView;

    public GradesViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.rootView = view;
    }
}
