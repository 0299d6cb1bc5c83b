/*
 * Fills a RecyclerView with one row per StudentClass from the list given to the constructor. The
 * adapter inflates class_previous_row rows wrapped in PreviousClassViewHolder, and binding writes
 * name, class id and record id into them. Credits and days are shown or hidden per row depending
 * on whether their text is empty. The list is kept by reference, so the row count follows its
 * current size.
 */
package app.classes.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.portal.data.model.StudentClass;

import com.cydelin.sigaaufc.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ClassesAdapter extends RecyclerView.Adapter {

   public final List<StudentClass> classes;

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");

      // Passing false leaves attaching the row to RecyclerView, which adds it itself.
      View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_previous_row, parent, false);
      Intrinsics.checkNotNullExpressionValue(row, "ruRow");
      return new PreviousClassViewHolder(row);
   }

   @Override
   public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only ever returns PreviousClassViewHolder.
      PreviousClassViewHolder classHolder = (PreviousClassViewHolder)holder;
      Intrinsics.checkNotNullParameter(classHolder, "holder");

      StudentClass element = this.classes.get(position);
      TextView textView = classHolder.view.findViewById(R.id.name_text);
      Intrinsics.checkNotNullExpressionValue(textView, "holder.view.name_text");
      textView.setText(element.name);
      textView = classHolder.view.findViewById(R.id.idTurma_text);
      Intrinsics.checkNotNullExpressionValue(textView, "holder.view.idTurma_text");
      textView.setText(element.classId);
      textView = classHolder.view.findViewById(R.id.id_text);
      Intrinsics.checkNotNullExpressionValue(textView, "holder.view.id_text");
      textView.setText(element.recordId);
      // an empty value hides its row, and a value shows it again on a recycled row
      String text = element.credits;
      switch(text.hashCode()) {
         case 0:
            if (!text.equals("")) {
               textView = classHolder.view.findViewById(R.id.credits_text);
               textView.setVisibility(View.VISIBLE);
               textView.setText("Créditos: " + element.credits);
            } else {
               textView = classHolder.view.findViewById(R.id.credits_text);
               Intrinsics.checkNotNullExpressionValue(textView, "holder.view.credits_text");
               textView.setVisibility(View.GONE);
            }
            break;
         default:
            textView = classHolder.view.findViewById(R.id.credits_text);
            textView.setVisibility(View.VISIBLE);
            textView.setText("Créditos: " + element.credits);
      }

      // Days follows the same empty-or-visible rule as credits but is shown without a prefix.
      text = element.days;
      switch(text.hashCode()) {
         case 0:
            if (!text.equals("")) {
               textView = classHolder.view.findViewById(R.id.days_text);
               Intrinsics.checkNotNullExpressionValue(textView, "holder.view.days_text");
               textView.setVisibility(View.VISIBLE);
               textView.setText(element.days);
            } else {
               textView = classHolder.view.findViewById(R.id.days_text);
               Intrinsics.checkNotNullExpressionValue(textView, "holder.view.days_text");
               textView.setVisibility(View.GONE);
            }
            break;
         default:
            textView = classHolder.view.findViewById(R.id.days_text);
            Intrinsics.checkNotNullExpressionValue(textView, "holder.view.days_text");
            textView.setVisibility(View.VISIBLE);
            textView.setText(element.days);
      }

   }

   @Override
   public int getItemCount() {
      // The count is read live from the shared list, so changes to that list need the matching
      // notify calls.
      return this.classes.size();
   }

   public ClassesAdapter(@NotNull List<StudentClass> classesList) {
      super();
      Intrinsics.checkNotNullParameter(classesList, "classesList");

      this.classes = classesList;
   }

}
