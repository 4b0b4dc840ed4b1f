/*
 * When run, hides the voicemail button on the fragment's dialpad view, because showVoicemail is
 * fixed at false. If that view is null, the call is skipped.
 */
package com.qualano.alessio.ixvinex.ui.fragment;

import com.qualano.alessio.ixvinex.ui.widgets.DialpadView;

public final class VoicemailButtonRunnable implements Runnable {
    public final DialpadFragment fragment;
    public final boolean showVoicemail = false;

    public VoicemailButtonRunnable(DialpadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        DialpadView dialpadView = this.fragment.mDialpadView;
        if (dialpadView != null) {
            dialpadView.setShowVoicemailButton(this.showVoicemail);
        }
    }
}
