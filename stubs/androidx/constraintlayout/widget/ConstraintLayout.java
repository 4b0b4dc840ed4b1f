/* Stand-in for androidx ConstraintLayout: a plain FrameLayout (the app's layouts only stack and align views). */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setMinHeight(int height) { setMinimumHeight(height); }
}
