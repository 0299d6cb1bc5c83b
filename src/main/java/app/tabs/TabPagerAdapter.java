package app.tabs;

import android.content.Context;

import androidx.fragment.app.Fragment;

import g.n.b.r;
import g.n.b.w;

import kotlin.jvm.internal.Intrinsics;

/**
 * A pager adapter that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public final class TabPagerAdapter extends w {

    @Override
    public int c() {
        // Page count follows tabTitles, so fragmentList needs a fragment at every title index or
        // k() throws.
        return TabStore.tabTitles.size();
    }

    @Override
    public CharSequence d(int position) {
        return (CharSequence)TabStore.tabTitles.get(position);
    }

    @Override
    public Fragment k(int position) {
        Object fragment = TabStore.fragmentList.get(position);
        Intrinsics.checkNotNullExpressionValue(fragment, "fragmentList[position]");
        return (Fragment) fragment;
    }

    public final void addFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Appends to the shared static list, so every adapter instance sees it.
        TabStore.fragmentList.add(fragment);
    }

    public TabPagerAdapter(Context context, r fm) {
        super(fm);
    }
}
