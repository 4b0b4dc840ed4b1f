/*
 * Copies each animated float from a ValueAnimator into the object held in behavior.i and asks that
 * object to redraw itself.
 */
package ui.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import o7.f_2;

public final class SheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public SheetAnimatorListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        float value = ((Float) animator.getAnimatedValue()).floatValue();
        f_2 shapeDrawable = this.behavior.i;
        if (shapeDrawable != null) {
            f_2.b_2 drawableState = shapeDrawable.r;
            // Unchanged values are skipped, so frames that change nothing cause no invalidateSelf
            // call.
            if (drawableState.j != value) {
                drawableState.j = value;
                shapeDrawable.v = true;
                shapeDrawable.invalidateSelf();
            }
        }
    }
}
