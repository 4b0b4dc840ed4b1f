/*
 * Finds cached files in the app's files directory and stores an LED toggle in its own preferences
 * file.
 */
package app.dialer;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import app.media.TrackInfo;

public final class CallPrefs {

    /**
     * First tries the file name saved under trackInfo.path + name, or a fixed fallback name when
     * none is saved. It then tries a file called name, and returns null if neither exists.
     */
    public static File findCachedFile(Context context, TrackInfo trackInfo, String name) {
        SharedPreferences diskCachePreferences = context.getSharedPreferences("CONTACTS_SCREEN", Context.MODE_PRIVATE);
        if (trackInfo != null) {
            File trackFile = new File(context.getFilesDir(), diskCachePreferences.getString(trackInfo.path + name, "aciOedDskazkCFpp"));
            if (trackFile.exists()) {
                return trackFile;
            }
        }

        File defaultTrackFile = new File(context.getFilesDir(), name);
        if (defaultTrackFile.exists()) {
            return defaultTrackFile;
        }

        return null;
    }

    public static boolean enabled = false;

    public static void setLedEnabled(Context context, boolean enabled) {
        SharedPreferences prefs = context.getSharedPreferences("LED_SETTINGS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // commit writes synchronously, so the value is stored when the method returns.
        editor.putBoolean("LED_SETTINGS", enabled);
        editor.commit();
    }
}
