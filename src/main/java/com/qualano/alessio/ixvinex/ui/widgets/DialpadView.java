/*
 * A vertical LinearLayout that inflates the dialpad layout into itself; callers then switch
 * whether the digits field shows a cursor and takes touch focus, and whether the voicemail key is
 * shown.
 */
package com.qualano.alessio.ixvinex.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.qualano.alessio.ixvinex.R;

/** The digits with their delete button above a grid of DialpadKeyButtons (layout dialpad_view). */
public class DialpadView extends LinearLayout {
    public EditText mDigits;
    public ImageButton mDelete;

    public DialpadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.dialpad_view, this);
        ButterKnife.a(this, this);
    }

    public void setDigitsCanBeEdited(boolean canBeEdited) {
        mDigits.setCursorVisible(canBeEdited);
        mDigits.setFocusableInTouchMode(canBeEdited);
    }

    public void setShowVoicemailButton(boolean show) {
        // INVISIBLE rather than GONE keeps the key's space, so the other keys stay in their
        // places.
        findViewById(R.id.dialpad_key_voicemail).setVisibility(show ? VISIBLE : INVISIBLE);
    }
}
