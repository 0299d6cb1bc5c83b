/*
 * Holds one class row and opens ClassActivity when its card is tapped. The click handler reads the
 * row's "idTurma" and "id" text views and passes their text as Intent extras under those same
 * keys. The extras therefore carry whatever an adapter last bound into the row, not values
 * captured when the holder was built.
 */
package app.classes.list;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.sigaaufc.R;
import com.cydelin.sigaaufc.ui.view.aldaria.classes.selected.ClassActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClassViewHolder extends RecyclerView.ViewHolder {

   public final View itemView;

   public ClassViewHolder(View view) {
      super(view);

      Intrinsics.checkNotNullParameter(view, "view");
      this.itemView = view;
      view.findViewById(R.id.card_current_class).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {

            // The text is read at click time, so a recycled row sends the data of the class it
            // currently shows.
            Intent intent = new Intent(itemView.getContext(), ClassActivity.class);
            TextView textView = itemView.findViewById(R.id.idTurma_text);
            Intrinsics.checkNotNullExpressionValue(textView, "view.idTurma_text");
            intent.putExtra("idTurma", textView.getText().toString());
            textView = itemView.findViewById(R.id.id_text);
            Intrinsics.checkNotNullExpressionValue(textView, "view.id_text");
            intent.putExtra("id", textView.getText().toString());

            itemView.getContext().startActivity(intent);

         }
      });
   }

}
