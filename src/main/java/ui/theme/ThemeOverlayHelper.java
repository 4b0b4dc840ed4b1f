/*
 * Wraps a context in the theme overlay named by materialThemeOverlay, so views inflate with it. It
 * then reapplies the view's own theme attribute on top.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.qualano.alessio.ixvinex.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayHelper {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    /**
     * Returns context unchanged when no overlay is set, or when context already wraps that same
     * overlay, which stops repeated wrapping.
     */
    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray overlayAttributes = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int themeOverlay = overlayAttributes.getResourceId(0, 0);
        overlayAttributes.recycle();
        boolean alreadyWrapped = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == themeOverlay;
        if (themeOverlay == 0 || alreadyWrapped) {
            return context;
        }
        ContextThemeWrapper wrappedContext = new ContextThemeWrapper(context, themeOverlay);
        TypedArray themeAttributes = context.obtainStyledAttributes(attrs, themeAttrs);
        int themeId = themeAttributes.getResourceId(0, 0);
        int fallbackThemeId = themeAttributes.getResourceId(1, 0);
        themeAttributes.recycle();
        // android:theme wins, and the app theme attribute is used only when android:theme is
        // unset. applyStyle with force true lets this theme override the overlay's values.
        int theme = themeId != 0 ? themeId : fallbackThemeId;
        if (theme != 0) {
            wrappedContext.getTheme().applyStyle(theme, true);
        }
        return wrappedContext;
    }
}
