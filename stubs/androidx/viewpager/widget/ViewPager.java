/*
 * Stand-in for androidx ViewPager: shows one page of its adapter (a FragmentStatePagerAdapter) at a time, keeps the pages
 * next to the current one created and destroys the others, lays the pages side by side with the
 * current one on screen, pages on setCurrentItem or a horizontal swipe of a quarter of its width,
 * and tells its page change listeners (h_2; c = page selected) about the new page.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class ViewPager extends ViewGroup {

    public interface h_2 {
        void a();

        void b();

        void c(int position);
    }

    FragmentStatePagerAdapter adapter;
    int current;
    float downX;
    final SparseArray<Object> pages = new SparseArray<>();
    final ArrayList<h_2> listeners = new ArrayList<>();

    public ViewPager(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAdapter(FragmentStatePagerAdapter adapter) {
        this.adapter = adapter;
        current = 0;
        populate();
    }

    public int getCurrentItem() { return current; }

    public void addOnPageChangeListener(h_2 listener) { listeners.add(listener); }

    public void setCurrentItem(int item) {
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == current) return;
        current = item;
        populate();
        for (h_2 listener : new ArrayList<>(listeners)) listener.c(item);
    }

    void populate() {
        for (int i = pages.size() - 1; i >= 0; i--) {
            int position = pages.keyAt(i);
            if (Math.abs(position - current) > 1) {
                Object page = pages.valueAt(i);
                pages.removeAt(i);
                adapter.destroyItem(this, position, page);
            }
        }
        for (int p = Math.max(0, current - 1); p <= Math.min(adapter.getCount() - 1, current + 1); p++) {
            if (pages.get(p) == null) pages.put(p, adapter.instantiateItem(this, p));
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = getDefaultSize(0, widthSpec), h = getDefaultSize(0, heightSpec);
        setMeasuredDimension(w, h);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < pages.size(); i++) {
            View view = adapter.viewOf(pages.valueAt(i));
            int x = (pages.keyAt(i) - current) * (r - l);
            if (view != null) view.layout(x, 0, x + r - l, b - t);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > getWidth() / 4f) setCurrentItem(current + (dx < 0 ? 1 : -1));
        }
        return true;
    }
}
