/* Stand-in for androidx AccessibilityViewCommand: perform performs the action on the view and tells whether it was handled. */
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    boolean perform(View view);
}
