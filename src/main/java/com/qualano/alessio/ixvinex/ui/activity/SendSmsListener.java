/*
 * Passes each click that reaches doClick through the DebouncingClickListener base on to the
 * activity's sendSMS, with the view.
 */
package com.qualano.alessio.ixvinex.ui.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class SendSmsListener extends DebouncingClickListener {
    public final OngoingCallActivity activity;

    public SendSmsListener(OngoingCallActivity activity) {
        this.activity = activity;
    }

    @Override public final void doClick(
            View view
    ) {
        activity.sendSMS(view);
    }
}
