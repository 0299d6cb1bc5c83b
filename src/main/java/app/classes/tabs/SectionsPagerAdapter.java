/*
 * Feeds a ViewPager from the static SectionsStore rather than from state of its own. Tab count and
 * titles come from tabTitles, and pages come from fragmentList by position. addFragment appends to
 * that shared list, so the order of adds sets the tab order: the first fragment sits under
 * "Arquivos".
 */
package app.classes.tabs;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SectionsPagerAdapter extends FragmentPagerAdapter {

   @Override
   public int getCount() {
      // The count comes from the four titles, so fragmentList needs at least four entries before
      // the pager asks for pages, or getItem throws IndexOutOfBoundsException.
      return SectionsStore.tabTitles.size();
   }

   @NotNull
   @Override
   public Fragment getItem(int position) {
      Fragment item = SectionsStore.fragmentList.get(position);
      Intrinsics.checkNotNullExpressionValue(item, "fragmentList[position]");
      return item;
   }

   @Override
   public CharSequence getPageTitle(int position) {
      return SectionsStore.tabTitles.get(position);
   }

   public final void addFragment(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      SectionsStore.fragmentList.add(fragment);
   }

   public SectionsPagerAdapter(@NotNull Context context, @NotNull FragmentManager fm) {
      super(fm);
      // The context is only null-checked and never kept.
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(fm, "fm");
   }

}
