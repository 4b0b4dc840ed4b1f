/*
 * Forwards any click on the view it is attached to OngoingCallActivity.onCallButtonClicked,
 * without inspecting the clicked view.
 */
package app.ixvinex.actions;

import android.view.View;

import com.qualano.alessio.ixvinex.ui.activity.OngoingCallActivity;

public final class OngoingCallClickListener implements View.OnClickListener {
    public final OngoingCallActivity activity;

    public OngoingCallClickListener(OngoingCallActivity ongoingCallActivity) {
        this.activity = ongoingCallActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onCallButtonClicked();
    }
}
