package app.ixvinex.actions;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import model.ContactImage;
import app.media.KeyCounter;

import com.qualano.alessio.ixvinex.ui.activity.DisplayScreenPagerActivity;

/**
 * Confirm handler that spends the item's keys (2 in "FULL HD LIVE", else 1) and clears its flag, then
 * redraws the screen.
 */
public final class ResetKeysClickListener implements DialogInterface.OnClickListener {
    public final DisplayScreenPagerActivity activity;
    public final ContactImage keyItem;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DisplayScreenPagerActivity activity = this.activity;
        KeyCounter keyCounter = activity.keyCounter;
        int keyCount = keyCounter.getKeyCount();
        int cost = activity.imageSection.name.equals("FULL HD LIVE") ? 2 : 1;
        // Keys are spent only when enough are left, so NUM_KEYS never drops below zero; the
        // item flag is cleared either way.
        if (keyCount >= cost) {
            int newCount = keyCount - cost;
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
        activity.updateButtonBar();
    }

    public ResetKeysClickListener(DisplayScreenPagerActivity activity, ContactImage contactImage) {
        this.activity = activity;
        keyItem = contactImage;
    }
}
