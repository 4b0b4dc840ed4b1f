/*
 * Stand-in for Material's BottomSheetBehavior: C sets the sheet state (3 expanded, 4 collapsed,
 * 5 hidden). When the state changes, the sheet's shape i (if any) animates its corners square on
 * expanding and round otherwise, through SheetAnimatorListener.
 */
package com.google.android.material.bottomsheet;

import android.animation.ValueAnimator;

import ui.sheet.SheetAnimatorListener;

public class BottomSheetBehavior {
    public o7.f_2 i;
    public int state = 4;

    public void C(int newState) {
        if (newState == state) return;
        state = newState;
        if (i != null) {
            ValueAnimator animator = ValueAnimator.ofFloat(i.r.j, newState == 3 ? 0f : 1f);
            animator.addUpdateListener(new SheetAnimatorListener(this));
            animator.start();
        }
    }
}
