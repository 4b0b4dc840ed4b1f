/* Stand-in for TapTargetView's target on a view. */
package taptargetview;

import android.view.View;

public class ViewTapTarget extends TapTarget {
    public final View view;

    public ViewTapTarget(View view, CharSequence title, CharSequence description) {
        super(title, description);
        this.view = view;
    }
}
