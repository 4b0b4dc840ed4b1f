/*
 * Stand-in for androidx FragmentStatePagerAdapter: a ViewPager page is a fragment
 * made by createFragment and attached through the FragmentManager; destroyItem detaches it.
 */
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentStatePagerAdapter {
    final FragmentManager manager;

    public FragmentStatePagerAdapter(FragmentManager manager) { this.manager = manager; }

    public abstract int getCount();

    public abstract Fragment createFragment(int position);

    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = createFragment(position);
        manager.add(fragment, container);
        return fragment;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        manager.remove((Fragment) object, container);
    }

    public View viewOf(Object object) { return ((Fragment) object).view; }
}
