/*
 * Passes each click that reaches doClick through the DebouncingClickListener base on to the
 * activity's addCall, together with the clicked view.
 */
package com.qualano.alessio.ixvinex.ui.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class AddCallListener extends DebouncingClickListener {
    public final OngoingCallActivity activity;

    public AddCallListener(OngoingCallActivity activity) {
        this.activity = activity;
    }

    @Override public final void doClick(
            View view
    ) {
        activity.addCall(view);
    }
}
