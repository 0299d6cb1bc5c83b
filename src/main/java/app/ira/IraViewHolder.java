/*
 * Holds one recycler view item and keeps its root view in rootView; the constructor rejects a null
 * view.
 */
package app.ira;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class IraViewHolder extends RecyclerView.ViewHolder {
    public final View rootView;

    public IraViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.rootView = view;
    }
}
