/* Stand-in for an API 24 helper under its shrunk name z0_2: c gives the first locale of a list. */
package androidx.appcompat.widget;

import android.os.LocaleList;

import java.util.Locale;

public final class z0_2 {
    public static Locale c(LocaleList locales) {
        return locales.get(0);
    }
}
