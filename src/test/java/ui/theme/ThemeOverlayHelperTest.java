/*
 * Robolectric test of ThemeOverlayHelper.wrapContext: a materialThemeOverlay attribute wraps the
 * context in a ContextThemeWrapper carrying that theme, an already wrapped context comes back as
 * is, and with no attributes the original context is returned.
 */
package ui.theme;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.view.ContextThemeWrapper;

import com.qualano.alessio.ixvinex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayHelperTest {
    @Test
    public void wrapsOnceWithTheOverlay() {
        Context app = RuntimeEnvironment.getApplication();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@android:style/Theme.Material").build();
        Context wrapped = ThemeOverlayHelper.wrapContext(app, attrs, 0, 0);
        assertEquals(android.R.style.Theme_Material, ((ContextThemeWrapper) wrapped).getThemeResId());
        // The same object comes back, not a second wrapper.
        assertSame(wrapped, ThemeOverlayHelper.wrapContext(wrapped, attrs, 0, 0));
        assertSame(app, ThemeOverlayHelper.wrapContext(app, null, 0, 0));
    }
}
