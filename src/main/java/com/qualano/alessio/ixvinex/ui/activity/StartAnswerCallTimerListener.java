/*
 * Passes each click that reaches doClick through the DebouncingClickListener base on to the
 * activity's startAnswerCallTimer, together with the clicked view.
 */
package com.qualano.alessio.ixvinex.ui.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class StartAnswerCallTimerListener extends DebouncingClickListener {
    public final OngoingCallActivity activity;

    public StartAnswerCallTimerListener(OngoingCallActivity activity) {
        this.activity = activity;
    }

    @Override public final void doClick(
            View view
    ) {
        activity.startAnswerCallTimer(view);
    }
}
