package app.tabs;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * A pager adapter that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public final class TabPagerAdapter extends FragmentPagerAdapter {

    @Override
    public int getCount() {
        // Page count follows tabTitles, so fragmentList needs a fragment at every title index or
        // getItem() throws.
        return TabStore.tabTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TabStore.tabTitles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = TabStore.fragmentList.get(position);
        Intrinsics.checkNotNullExpressionValue(fragment, "fragmentList[position]");
        return fragment;
    }

    public final void addFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Appends to the shared static list, so every adapter instance sees it.
        TabStore.fragmentList.add(fragment);
    }

    public TabPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
    }
}
