/*
 * Keeps one process-wide settings object backed by the default shared preferences, plus a static
 * table of default values keyed by preference-key resource ids. init must run before getInstance,
 * which otherwise throws. init builds the instance only once, from the application context, and
 * the constructor fills the defaults table. getStringPreference resolves a resource id to its
 * stored key name and falls back to the table entry.
 */
package app.dialer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.SparseArray;

import com.qualano.alessio.ixvinex.R;

public final class AppSettings {
    @SuppressLint("StaticFieldLeak")
    public static AppSettings instance;
    /**
     * Values have mixed types: strings, a Boolean and the Integer -1. Each reader must cast to the
     * type stored for its key.
     */
    public static final SparseArray<Object> defaults = new SparseArray<>();
    public final SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    /** While true, edits gather in editor until the batch is committed. */
    public boolean batchEditing;
    public final Context context;

    /**
     * Only valid for keys whose default is a String; for the Boolean or Integer entries the cast
     * throws ClassCastException. A key with no entry gets null as its default.
     */
    public final String getStringPreference(int key) {
        final String prefName = context.getString(key);
        final String defaultValue = (String) defaults.get(key);
        return prefs.getString(prefName, defaultValue);
    }

    public AppSettings(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.context = context;
        defaults.put(R.string.pref_app_theme_key, context.getString(R.string.pref_app_theme_default_value));
        defaults.put(R.string.pref_reject_call_timer_key, context.getString(R.string.pref_reject_call_timer_default_value));
        defaults.put(R.string.pref_answer_call_timer_key, context.getString(R.string.pref_answer_call_timer_default_value));
        defaults.put(R.string.pref_default_page_key, context.getString(R.string.pref_default_page_default_value));
        defaults.put(R.string.pref_is_first_instance_key, context.getResources().getBoolean(R.bool.pref_is_first_instance_default_value));
        defaults.put(R.string.pref_last_version_key, -1);
    }

    public static void  init(Context context) {
        if (instance == null)
            instance = new AppSettings(context.getApplicationContext());
    }

    public static AppSettings getInstance() {
        if (instance == null)
            throw new IllegalArgumentException("Should use getInstance(Context) at least once before using this method.");
        return instance;
    }

}
