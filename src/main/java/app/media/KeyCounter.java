/*
 * Keeps a running key total in private shared preferences and pushes each new total to a badge
 * listener.
 */
package app.media;

import android.content.Context;
import android.content.SharedPreferences;

import app.ixvinex.actions.KeysBadgeListener;

/**
 * Stores the number of keys in the "KEYS" preferences and reports changes to a listener.
 */
public final class KeyCounter {

    public final Context context;

    public CounterListener listener;

    public interface CounterListener {

    }

    public KeyCounter(Context context) {
        this.context = context;
    }

    public void addKeys(int num) {
        // Adds num to the stored total, so negative values subtract. For example, a stored 3 plus
        // addKeys(2) writes and reports 5. commit() writes synchronously before the listener is
        // told.
        int currentNumKeys = getKeyCount();
        currentNumKeys += num;
        SharedPreferences keysPrefs = context.getSharedPreferences("KEYS", 0);
        SharedPreferences.Editor keysEdit = keysPrefs.edit();
        keysEdit.putInt("NUM_KEYS", currentNumKeys);
        keysEdit.commit();
        if (listener != null) {
            ((KeysBadgeListener) listener).drawerActivity.updateKeysBadge(currentNumKeys);
        }
    }

    public int getKeyCount() {
        SharedPreferences keysPrefs = context.getSharedPreferences("KEYS", 0);
        // Returns 0 when no total has been stored yet.
        return keysPrefs.getInt("NUM_KEYS", 0);
    }
}
