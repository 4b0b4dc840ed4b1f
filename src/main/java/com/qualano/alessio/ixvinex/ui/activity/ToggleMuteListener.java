/*
 * Passes each click that reaches doClick through the DebouncingClickListener base on to the
 * activity's toggleMute, together with the clicked view.
 */
package com.qualano.alessio.ixvinex.ui.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class ToggleMuteListener extends DebouncingClickListener {
    public final OngoingCallActivity activity;

    public ToggleMuteListener(OngoingCallActivity activity) {
        this.activity = activity;
    }

    @Override public final void doClick(
            View view
    ) {
        activity.toggleMute(view);
    }
}
