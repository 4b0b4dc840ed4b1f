/*
 * Passes each click that reaches doClick through the DebouncingClickListener base on to the
 * activity's setSmsOverlay, with the clicked view.
 */
package com.qualano.alessio.ixvinex.ui.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class SetSmsOverlayListener extends DebouncingClickListener {
    public final OngoingCallActivity activity;

    public SetSmsOverlayListener(OngoingCallActivity activity) {
        this.activity = activity;
    }

    @Override public final void doClick(
            View view
    ) {
        activity.setSmsOverlay(view);
    }
}
