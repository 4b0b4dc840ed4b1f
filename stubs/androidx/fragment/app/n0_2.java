/*
 * Stand-in for androidx FragmentStatePagerAdapter (shrunk name n0_2): a ViewPager page is a fragment
 * made by createFragment and attached through the FragmentManager; a (destroyItem) detaches it.
 */
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public abstract class n0_2 {
    final h0_2 manager;

    public n0_2(h0_2 manager) { this.manager = manager; }

    public abstract int getCount();

    public abstract o createFragment(int position);

    public Object instantiateItem(ViewGroup container, int position) {
        o fragment = createFragment(position);
        manager.add(fragment, container);
        return fragment;
    }

    public void a(ViewGroup container, int position, Object object) {
        manager.remove((o) object, container);
    }

    public View viewOf(Object object) { return ((o) object).view; }
}
