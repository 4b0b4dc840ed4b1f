/*
 * Passes each click that reaches doClick through the DebouncingClickListener base on to the
 * activity's startEndCallTimer, with the clicked view.
 */
package com.qualano.alessio.ixvinex.ui.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class StartEndCallTimerListener extends DebouncingClickListener {
    public final OngoingCallActivity activity;

    public StartEndCallTimerListener(OngoingCallActivity activity) {
        this.activity = activity;
    }

    @Override public final void doClick(
            View view
    ) {
        activity.startEndCallTimer(view);
    }
}
