/* Stand-in for TapTargetView's TapTarget: a tutorial step's text and look (colours are resource ids). */
package taptargetview;

import android.graphics.Typeface;

public class TapTarget {
    public final CharSequence title, description;
    public int outerCircleColor, targetCircleColor, titleTextColor, descriptionTextColor, dimColor,
            titleTextSize, descriptionTextSize, targetRadius;
    public float outerCircleAlpha;
    public Typeface titleTypeface, descriptionTypeface;
    public boolean drawShadow, cancelable, tintTarget, transparentTarget;

    public TapTarget(CharSequence title, CharSequence description) {
        this.title = title;
        this.description = description;
    }

    /** The outer circle is drawn nearly opaque in outerCircleColor. */
    public void prepareOuterCircle() {
        outerCircleAlpha = 0.96f;
    }
}
