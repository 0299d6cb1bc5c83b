package app.classes.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row of the classes list; the row's card opens the class through ClassViewHolder's listener.
 */
public final class PreviousClassViewHolder extends RecyclerView.ViewHolder {
    public final View view;

    public PreviousClassViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        new ClassViewHolder(view);
    }
}
