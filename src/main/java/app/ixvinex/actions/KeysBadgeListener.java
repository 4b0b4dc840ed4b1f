/*
 * Links a KeyCounter to a DrawerActivity, whose badge ResetKeysClickListener updates through this
 * field.
 */
package app.ixvinex.actions;

import app.media.KeyCounter;

public final class KeysBadgeListener implements KeyCounter.CounterListener {
    public final DrawerActivity drawerActivity;

    public KeysBadgeListener(DrawerActivity drawerActivity) {
        this.drawerActivity = drawerActivity;
    }
}
