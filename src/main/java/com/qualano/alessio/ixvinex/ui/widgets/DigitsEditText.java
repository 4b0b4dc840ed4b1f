/*
 * Digit entry field that never shows the on-screen keyboard. Suggestions are disabled and text
 * stays selectable. Focus changes and touches both hide the keyboard if the input method manager
 * currently treats this field as active.
 */
package com.qualano.alessio.ixvinex.ui.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

public class DigitsEditText extends AppCompatEditText {

    public DigitsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 0x80000: no suggestions
        setInputType(getInputType() | 0x80000);
        // Stops focus alone from opening the keyboard; the overrides below also close it after
        // focus or touch.
        setShowSoftInputOnFocus(false);
        setTextIsSelectable(true);
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // The hide call runs only when the service exists and this view is the active input
        // target, so other fields' keyboards are left alone.
        InputMethodManager inputMethodManager = (InputMethodManager)this.getContext().getSystemService("input_method");
        if (inputMethodManager != null && inputMethodManager.isActive(this)) {
            inputMethodManager.hideSoftInputFromWindow(this.getApplicationWindowToken(), 0);
        }

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The default touch handling, such as cursor placement and selection, runs first, and its
        // return value is passed back unchanged.
        boolean handled = super.onTouchEvent(event);
        InputMethodManager inputMethodManager = (InputMethodManager)this.getContext().getSystemService("input_method");
        if (inputMethodManager != null && inputMethodManager.isActive(this)) {
            inputMethodManager.hideSoftInputFromWindow(this.getApplicationWindowToken(), 0);
        }

        return handled;
    }
}
