package ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Holds a fixed state and passes it to behavior.C on every call to perform.
 */
public final class SheetClickListener implements AccessibilityViewCommand {
    public final BottomSheetBehavior behavior;
    public final int state;

    public SheetClickListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override // AccessibilityViewCommand
    public final boolean perform(View view) {
        this.behavior.C(this.state);
        // Always reports the call as handled.
        return true;
    }
}
