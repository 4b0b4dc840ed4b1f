/*
 * Stand-in for androidx DrawerLayout: a FrameLayout whose children with a layout_gravity (the
 * drawers) are hidden until the drawer opens. Listeners (K) hear opened (d) and closed (a).
 */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;

import java.util.ArrayList;

public class DrawerLayout extends FrameLayout {
    /** True where the platform draws drawer elevation instead of a shadow. */
    public static final boolean g0 = false;
    /** The shadow drawn beside an open drawer. */
    public Drawable S;
    public ArrayList<ActionBarDrawerToggle> K;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawer(getChildAt(i))) getChildAt(i).setVisibility(GONE);
        }
    }

    private static boolean isDrawer(View child) {
        return ((LayoutParams) child.getLayoutParams()).gravity != -1;
    }

    /** Applies the shadow to the drawers. */
    public void r() {
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawer(getChildAt(i))) getChildAt(i).setForeground(S);
        }
    }

    public boolean isOpen() {
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawer(getChildAt(i)) && getChildAt(i).getVisibility() == VISIBLE) return true;
        }
        return false;
    }

    public void open() {
        setDrawers(VISIBLE);
    }

    /** Closes every drawer. */
    public void c() {
        setDrawers(GONE);
    }

    public void closeDrawers() {
        c();
    }

    private void setDrawers(int visibility) {
        boolean changed = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && child.getVisibility() != visibility) {
                child.setVisibility(visibility);
                child.bringToFront();
                changed = true;
            }
        }
        if (changed && K != null) {
            for (ActionBarDrawerToggle toggle : new ArrayList<>(K)) {
                if (visibility == VISIBLE) toggle.d(); else toggle.a();
            }
        }
    }
}
