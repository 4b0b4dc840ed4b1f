/*
 * Passes each click that reaches doClick through the DebouncingClickListener base on to the
 * activity's toggleSpeaker, together with the clicked view.
 */
package com.qualano.alessio.ixvinex.ui.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class ToggleSpeakerListener extends DebouncingClickListener {
    public final OngoingCallActivity activity;

    public ToggleSpeakerListener(OngoingCallActivity activity) {
        this.activity = activity;
    }

    @Override public final void doClick(
            View view
    ) {
        activity.toggleSpeaker(view);
    }
}
