/*
 * Passes each click that reaches doClick through the DebouncingClickListener base on to the
 * activity's cancelSMS, with the view.
 */
package com.qualano.alessio.ixvinex.ui.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class CancelSmsListener extends DebouncingClickListener {
    public final OngoingCallActivity activity;

    public CancelSmsListener(OngoingCallActivity activity) {
        this.activity = activity;
    }

    @Override public final void doClick(
            View view
    ) {
        activity.cancelSMS(view);
    }
}
