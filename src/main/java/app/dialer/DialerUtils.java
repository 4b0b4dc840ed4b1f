/*
 * Static helpers for a dialer app. They hit-test touches against views, ask to become the default
 * dialer or check whether it is, vibrate, cache the system locale and convert dp to pixels.
 * isTouchInsideView uses dpToPx, so its margin scales with screen density. updateLocale writes the
 * shared static locale field, which holds null until it is first called.
 */
package app.dialer;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Vibrator;
import android.telecom.TelecomManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.logging.Logger;
import vibration.VibrationEffects;

import java.util.Locale;

public final class DialerUtils {
    public static Locale locale;

    /**
     * Builds the view's rectangle in screen coordinates, grows it by margin dp on every side, then
     * tests x and y. These must be screen coordinates too.
     */
    public static boolean isTouchInsideView(View view, int x, int y, int margin) {
        Rect r = new Rect();
        int[] location = new int[2];
        view.getDrawingRect(r);
        view.getLocationOnScreen(location);
        r.offset(location[0], location[1]);
        // Example: on a 480 dpi screen a margin of 10 dp becomes 30 px.
        margin = (int) dpToPx(margin, view.getContext());
        r = new Rect(r.left - margin, r.top - margin, r.right + margin, r.bottom + margin);
        Logger.FORWARDING_TREE.debug(r.toShortString(), x, y);
        return r.contains(x, y);
    }

    /**
     * The user's answer arrives in the activity's onActivityResult with requestCode. Android 10
     * and later use the role request; earlier versions use the telecom intent naming this package.
     */
    public static void requestDefaultDialer(AppCompatActivity context, int requestCode) {
        final String packageName = context.getApplication().getPackageName();
        final Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10
            intent = context.getSystemService(RoleManager.class).createRequestRoleIntent(RoleManager.ROLE_DIALER);
        } else {
            // before Android 10
            intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                    .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, packageName);
        }
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * @param context the context
     * @return whether or not this application is the default dialer
     */
    public static boolean isDefaultDialer(AppCompatActivity context) {
        final String packageName = context.getApplication().getPackageName();
        TelecomManager tm = context.getSystemService(TelecomManager.class);
        return packageName.equals(tm.getDefaultDialerPackage());
    }

    /**
     * True for an empty array; a single -1 anywhere makes the result false.
     */
    public static boolean allValid(int[] values) {
        for (int value : values) {
            if (value == -1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing when there is no vibrator service. time is in milliseconds and goes to the
     * effect-based API on Android 8 and later.
     */
    public static void vibrate(Context context, long time) {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (v == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffects.oneShot(time));
        } else {
            v.vibrate(time);
        }
    }

    public static void updateLocale(Context context) {
        context.getResources();
        // the system locale is used, not the app's own configuration
        Configuration configuration = Resources.getSystem().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7 the configuration holds a locale list, and its first entry is the
            // user's preferred locale.
            locale = configuration.getLocales().get(0);
        } else {
            locale = configuration.locale;
        }
    }

    public static float dpToPx(float dp, Context context) {
        float px;

        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getMetrics(metrics);

        // Scales by densityDpi over the 160 dpi baseline: at 320 dpi, 4 dp gives 8 px.
        float logicalDensity = metrics.densityDpi;
        px = dp * (logicalDensity / DisplayMetrics.DENSITY_DEFAULT);
        return px;
    }

}
