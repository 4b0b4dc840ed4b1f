package ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import p0.j_2;

/**
 * Holds a fixed state and passes it to behavior.C on every call to a.
 */
public final class SheetClickListener implements j_2 {
    public final BottomSheetBehavior behavior;
    public final int state;

    public SheetClickListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override // p0.j_2
    public final boolean a(View view) {
        this.behavior.C(this.state);
        // Always reports the call as handled.
        return true;
    }
}
