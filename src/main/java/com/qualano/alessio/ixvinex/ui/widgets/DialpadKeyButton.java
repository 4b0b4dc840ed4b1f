/*
 * A FrameLayout key for the dialpad. It is built with XML attributes, its listener interface
 * declares no methods, setOnPressedListener stores nothing, and setPressed only passes through to
 * FrameLayout.
 */
package com.qualano.alessio.ixvinex.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DialpadKeyButton extends FrameLayout {
    public interface OnPressedListener {
    }

    public DialpadKeyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public void setOnPressedListener(OnPressedListener listener) { }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
    }
}
