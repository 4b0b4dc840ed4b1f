/*
 * Writes the given display cutout mode into window layout params.
 */
package text.bidi;

import android.view.WindowManager;

public final class DisplayCutoutUtils {

    public static void setCutoutMode(WindowManager.LayoutParams lp, int mode) {
        lp.layoutInDisplayCutoutMode = mode;
    }
}
