// Stand-in for androidx's FragmentPagerAdapter under its minified name g.n.b.w: c() = getCount,
// d() = getPageTitle, k() = getItem.
package g.n.b;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class w extends FragmentPagerAdapter {
    @SuppressWarnings("deprecation")
    public w(r fm) {
        super(fm.manager);
    }

    public abstract int c();

    public abstract CharSequence d(int position);

    public abstract Fragment k(int position);

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return d(position);
    }

    @Override
    public Fragment getItem(int position) {
        return k(position);
    }
}
