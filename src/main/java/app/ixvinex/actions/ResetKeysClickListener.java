package app.ixvinex.actions;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.images.ContactImage;
import app.media.KeyCounter;

import com.qualano.alessio.ixvinex.ui.activity.DisplayScreenPagerActivity;

/**
 * Confirm handler that spends one key and clears this item's flag, then redraws the screen.
 */
public final class ResetKeysClickListener implements DialogInterface.OnClickListener {
    public final DisplayScreenPagerActivity activity;
    public final ContactImage keyItem;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DisplayScreenPagerActivity activity = this.activity;
        KeyCounter keyCounter = activity.keyCounter;
        int keyCount = keyCounter.getKeyCount();
        // A key is spent only when at least one is left, so NUM_KEYS never drops below zero; the
        // item flag is cleared either way.
        if (keyCount >= 1) {
            int newCount = keyCount - 1;
            SharedPreferences.Editor countEditor = keyCounter.context.getSharedPreferences("KEYS", 0).edit();
            countEditor.putInt("NUM_KEYS", newCount);
            countEditor.commit();
            KeyCounter.CounterListener counterListener = keyCounter.listener;
            // The listener is cast to KeysBadgeListener, so any other CounterListener type throws
            // ClassCastException here.
            if (counterListener != null) {
                ((KeysBadgeListener) counterListener).drawerActivity.updateKeysBadge(newCount);
            }
        }
        // The item flag is stored in the same KEYS file as NUM_KEYS, under the item's id.
        SharedPreferences.Editor edit = keyCounter.context.getSharedPreferences("KEYS", 0).edit();
        edit.putBoolean(keyItem.id, false);
        edit.commit();
        activity.updateViews();
    }

    public ResetKeysClickListener(DisplayScreenPagerActivity activity, ContactImage contactImage) {
        this.activity = activity;
        keyItem = contactImage;
    }
}
