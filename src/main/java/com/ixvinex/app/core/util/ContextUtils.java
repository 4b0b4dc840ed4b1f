package com.ixvinex.app.core.util;

import android.content.Context;

/**
 * Keeps the application context for code that has none at hand.
 */
public final class ContextUtils {
    public static Context context;

    public static void init(Context context) {
        ContextUtils.context = context.getApplicationContext();
    }
}
