/*
 * Counts down a pending automatic answer or hang-up on the ongoing call screen and writes the
 * seconds left to the activity's time-left text. When time runs out, the parent's answered flag
 * picks answerCall or endCall, a saved ring volume is written back if present, and any shown
 * overlay is hidden.
 */
package com.qualano.alessio.ixvinex.ui.activity;

import android.media.AudioManager;
import android.os.CountDownTimer;

import java.util.Locale;

public final class CallActionCountDownTimer extends CountDownTimer {

    public final Locale locale = Locale.getDefault();
    public final OngoingCallActivity.CallAction parent;

    public CallActionCountDownTimer(
            OngoingCallActivity.CallAction parent,
            long millisInFuture
    ) {
        // Ticks every 100 ms, so the shown second changes soon after it rolls over.
        super(millisInFuture, 100);
        this.parent = parent;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates: 4,950 ms left gives 4 and shows 00:04, and anything under
        // 1,000 ms shows 00:00.
        int time = (int) (millisUntilFinished / 1000);
        String timeText = String.format(locale, "00:%02d", time);
        parent.activity.mActionTimeLeftText.setText(timeText);
    }

    @Override
    public final void onFinish() {
        if (parent.answered) {
            parent.activity.answerCall();
        } else {
            parent.activity.endCall();
        }

        // Only a non-null saved volume is restored to the ring stream, with no flags.
        if (parent.volume != null) {
            parent.activity.mAudioManager.setStreamVolume(AudioManager.STREAM_RING, parent.volume,
                    0);
        }

        if (parent.activity.mCurrentOverlay != null) {
            parent.activity.hideOverlay(parent.activity.mCurrentOverlay);
        }
    }
}
