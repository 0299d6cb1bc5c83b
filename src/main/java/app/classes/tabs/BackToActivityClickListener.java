/*
 * Click handler that leaves a ClassActivity. It first requires the activity's sectionsPagerAdapter
 * to be set, otherwise it throws an uninitialized-property exception. It then empties the static
 * SectionsStore fragment list and finishes the activity.
 */
package app.classes.tabs;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cydelin.sigaaufc.ui.view.aldaria.classes.selected.ClassActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BackToActivityClickListener implements View.OnClickListener {

   public final ClassActivity activity;

   @Override
   public final void onClick(View it) {
      if (this.activity.sectionsPagerAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sectionsPagerAdapter");
      }

      ArrayList<Fragment> fragments = SectionsStore.fragmentList;
      // Removing the list from itself empties it; being static, it would otherwise keep this
      // activity's fragments for the next pager reading it.
      fragments.removeAll(fragments);

      this.activity.finish();
   }

   public BackToActivityClickListener(ClassActivity activity) {
      super();

      this.activity = activity;
   }

}
