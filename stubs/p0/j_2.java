/* Stand-in for androidx AccessibilityViewCommand (shrunk name p0.j_2): a performs the action on the view and tells whether it was handled. */
package p0;

import android.view.View;

public interface j_2 {
    boolean a(View view);
}
