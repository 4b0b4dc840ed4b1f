/*
 * Runs the in-call screen for the Call that CallService stored in CallContactResolver.currentCall,
 * and finishes at once when there is none. onCreate fills in the contact, sets up the video
 * surface when a saved file exists, wires the answer and reject buttons, and registers a
 * Call.Callback. Every state change goes through updateState, which sets the status text, starts
 * the stopwatch on the first ACTIVE state and finishes on DISCONNECTED. A timed answer or reject
 * silences the ringer and keeps the old volume in a CallAction, which cancelTimer restores.
 * onDestroy removes the callback, the stopwatch, any running timer and the player.
 */
package com.qualano.alessio.ixvinex.ui.activity;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.VideoProfile;
import android.telephony.SmsManager;
import android.text.format.DateUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.qualano.alessio.ixvinex.R;
import com.qualano.alessio.ixvinex.ui.fragment.DialpadFragment;

import java.io.File;

import app.dialer.AppSettings;
import app.dialer.CallContactResolver;
import app.dialer.CallPrefs;
import app.dialer.CallTimes;
import app.ixvinex.actions.OngoingCallClickListener;
import app.media.TrackInfo;
import app.ui.touch.FabTouchListener;
import model.ContactInfo;

/**
 * The in-call screen for CallContactResolver.currentCall: the caller over their own video (or the
 * default one), answer and reject with long-press options, timers, SMS reply, hold, mute, speaker,
 * keypad, add call and a stopwatch. It finishes when the call disconnects.
 */
public class OngoingCallActivity extends AppCompatActivity {
    /** Playback failures counted by OngoingCallSurfaceCallback; each screen starts again at 0. */
    public static int sPlaybackErrorCount = 0;

    // Bound by OngoingCallActivity_ViewBinding.
    public TextInputEditText mEditSms;
    public TextView mStatusText, mCallerText, mRejectCallTimerText, mAnswerCallTimerText,
            mActionTimeLeftText, mTimerIndicatorText, mTimeText;
    public FloatingActionButton mAnswerButton, mRejectButton, mFloatingRejectCallTimerButton,
            mFloatingAnswerCallTimerButton, mFloatingSendSMSButton, mFloatingCancelOverlayButton,
            mFloatingCancelSMS, mFloatingCancelTimerButton;
    public ImageView mPlaceholderImage, mPhotoImage, mHoldButton, mMuteButton, mKeypadButton,
            mSpeakerButton, mAddCallButton;
    public Button mSendSmsButton;
    public ViewGroup mRootView, mRejectCallOverlay, mAnswerCallOverlay, mActionTimerOverlay,
            mSendSmsOverlay;
    public View mDialerFrame;
    public ConstraintLayout mOngoingCallLayout;
    public SurfaceView mSurfaceView;

    public AudioManager mAudioManager;
    public MediaPlayer mMediaPlayer;
    /** The timer or SMS overlay on screen, if any. */
    public ViewGroup mCurrentOverlay;
    /** The answer or reject button's long-press options while they show. */
    public ViewGroup actionsOverlay;
    public CallAction mCallAction;
    public ContactInfo mContact;
    public Call mCall;
    public final CallTimes mCallTimes = new CallTimes();
    final Handler mHandler = new Handler();
    final Runnable mStopwatch = new Runnable() {
        @Override
        public void run() {
            // Shows the time since the call first went active, in whole seconds, as MM:SS or
            // H:MM:SS. For example, 75000 ms gives 75 s, shown as 01:15.
            mTimeText.setText(DateUtils.formatElapsedTime((SystemClock.elapsedRealtime() - mCallTimes.startTime) / 1000));
            // Reposting itself every second keeps the clock running until removeCallbacks in
            // updateState or onDestroy stops it.
            mHandler.postDelayed(this, 1000);
        }
    };
    final Call.Callback mCallCallback = new Call.Callback() {
        @Override
        public void onStateChanged(Call call, int state) {
            // Later state changes take the same path as the first state that onCreate applies by
            // hand.
            updateState(state);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCall = CallContactResolver.currentCall;
        // Opened with no call, the screen closes before inflating anything. onDestroy checks the
        // same null to skip its cleanup.
        if (mCall == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_ongoing_call);
        // The views have to be bound before any of them is used below.
        ButterKnife.bind(this);
        AppSettings.init(this);
        mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        sPlaybackErrorCount = 0;

        mContact = CallContactResolver.lookupContact(this);
        mCallerText.setText(mContact.name);
        if (mContact.photoUri != null) {
            mPhotoImage.setImageURI(Uri.parse(mContact.photoUri));
        } else {
            // Without a photo the image view is taken out of the layout instead of being left
            // empty.
            mPhotoImage.setVisibility(View.GONE);
        }

        // The contact's own video (CONTACTS_SCREEN entry under its id), else the default one.
        TrackInfo track = new TrackInfo();
        track.path = mContact.id;
        File video = CallPrefs.findCachedFile(this, track, "image");
        // A null result keeps the placeholder image and hides the surface. Otherwise the video is
        // handed to the surface's callback, which gets it once the surface exists.
        if (video != null) {
            mPlaceholderImage.setVisibility(View.GONE);
            mSurfaceView.getHolder().addCallback(new OngoingCallSurfaceCallback(this, video));
        } else {
            mSurfaceView.setVisibility(View.GONE);
        }

        // These labels are filled once here, but startTimer reads the setting again whenever a
        // timer starts.
        mAnswerCallTimerText.setText(getString(R.string.answer_call_in, timerSeconds(true)));
        mRejectCallTimerText.setText(getString(R.string.reject_call_in, timerSeconds(false)));
        // Each button gets its own options overlay and tap action, and both share one host that
        // opens and closes those overlays on this screen.
        ActionsOverlayHost host = new ActionsOverlayHost(this);
        mAnswerButton.setOnTouchListener(new FabTouchListener(this, mAnswerCallOverlay, new OngoingCallClickListener(this), host));
        mRejectButton.setOnTouchListener(new FabTouchListener(this, mRejectCallOverlay, v -> endCall(), host));

        // The keypad fragment lives in mDialerFrame, and toggleKeypad only changes the frame's
        // visibility.
        getSupportFragmentManager().add(new DialpadFragment(), (ViewGroup) mDialerFrame);
        // Registering first and then applying the current state once covers a call that was
        // already ringing or active before this screen opened.
        mCall.registerCallback(mCallCallback);
        updateState(mCall.getState());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onCreate returned early without a call, so none of the objects below were set up.
        if (mCall == null) return;
        mCall.unregisterCallback(mCallCallback);
        mHandler.removeCallbacks(mStopwatch);
        // Restores the ring volume if a timer was still counting.
        cancelTimer(null);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public void updateState(int state) {
        int status;
        switch (state) {
            case Call.STATE_RINGING: status = R.string.call_status_incoming; break;
            case Call.STATE_DIALING: status = R.string.call_status_dialing; break;
            case Call.STATE_ACTIVE: status = R.string.call_status_active; break;
            case Call.STATE_HOLDING: status = R.string.call_status_holding; break;
            case Call.STATE_DISCONNECTED: status = R.string.call_status_disconnected; break;
            default: status = R.string.call_status_connecting;
        }
        mStatusText.setText(status);
        // The answer button shows only while the call rings, and it disappears as soon as the
        // state moves on.
        mAnswerButton.setVisibility(state == Call.STATE_RINGING ? View.VISIBLE : View.GONE);
        mHoldButton.setActivated(state == Call.STATE_HOLDING);
        // startTime 0 means the call has not been active yet, so coming back from HOLDING to
        // ACTIVE does not restart the clock.
        if (state == Call.STATE_ACTIVE && mCallTimes.startTime == 0) {
            mCallTimes.startTime = SystemClock.elapsedRealtime();
            mHandler.post(mStopwatch);
        } else if (state == Call.STATE_DISCONNECTED) {
            // The end time and the ended flag are recorded before finish, so they are set when
            // onDestroy runs.
            mCallTimes.endTime = SystemClock.elapsedRealtime();
            mCallTimes.ended = true;
            mHandler.removeCallbacks(mStopwatch);
            finish();
        }
    }

    /** A tap on the answer button. */
    public void onCallButtonClicked() {
        answerCall();
    }

    public void answerCall() {
        mCall.answer(VideoProfile.STATE_AUDIO_ONLY);
    }

    public void endCall() {
        // A ringing call is declined with no reply text; in any other state the call is hung up.
        if (mCall.getState() == Call.STATE_RINGING) {
            mCall.reject(false, null);
        } else {
            mCall.disconnect();
        }
    }

    int timerSeconds(boolean answer) {
        // The setting holds seconds as a string. For example, "10" gives 10, which startTimer
        // turns into 10000 ms.
        return Integer.parseInt(AppSettings.getInstance().getStringPreference(
                answer ? R.string.pref_answer_call_timer_key : R.string.pref_reject_call_timer_key));
    }

    public void startAnswerCallTimer(View view) {
        startTimer(true);
    }

    public void startEndCallTimer(View view) {
        startTimer(false);
    }

    /** Silences the ringer and counts down in the timer overlay, then answers or ends. */
    void startTimer(boolean answer) {
        // Any running timer is cleared first so that its saved ring volume comes back before the
        // current one is read. Otherwise a second timer would save 0 and the ringer would stay
        // silent.
        cancelTimer(null);
        mCallAction = new CallAction(this, answer);
        mCallAction.volume = mAudioManager.getStreamVolume(AudioManager.STREAM_RING);
        // Flags 0 means no volume panel and no sound when the ringer is turned down.
        mAudioManager.setStreamVolume(AudioManager.STREAM_RING, 0, 0);
        mTimerIndicatorText.setText(answer ? R.string.answering_in : R.string.rejecting_in);
        setOverlay(mActionTimerOverlay);
        // The timer is kept in mCallAction so that cancelTimer can stop it.
        mCallAction.timer = new CallActionCountDownTimer(mCallAction, timerSeconds(answer) * 1000L).start();
    }

    public void cancelTimer(View view) {
        if (mCallAction != null) {
            // timer is set at the end of startTimer, so it exists whenever mCallAction does.
            mCallAction.timer.cancel();
            mAudioManager.setStreamVolume(AudioManager.STREAM_RING, mCallAction.volume, 0);
            mCallAction = null;
        }
        // The timer overlay is hidden even when no timer was running.
        hideOverlay(mActionTimerOverlay);
    }

    public void setSmsOverlay(View view) {
        setOverlay(mSendSmsOverlay);
    }

    /** Texts edit_sms to the caller (a caller without a number gets none) and ends the call. */
    public void sendSMS(View view) {
        if (!mContact.number.isEmpty()) {
            // It is sent as a single part with no sent or delivery intents, so this screen never
            // learns the result.
            SmsManager.getDefault().sendTextMessage(mContact.number, null, mEditSms.getText().toString(), null, null);
        }
        hideOverlay(mSendSmsOverlay);
        endCall();
    }

    public void cancelSMS(View view) {
        hideOverlay(mSendSmsOverlay);
    }

    static boolean toggle(View button) {
        button.setActivated(!button.isActivated());
        // Returns the new state, so callers act on what the button now shows. For example, an
        // inactive hold button becomes active and the call is put on hold.
        return button.isActivated();
    }

    public void toggleHold(View view) {
        if (toggle(view)) mCall.hold(); else mCall.unhold();
    }

    public void toggleMute(View view) {
        // Mute and audio route are set through the InCallService that CallService stored, not
        // through the Call.
        CallContactResolver.callService.setMuted(toggle(view));
    }

    public void toggleSpeaker(View view) {
        CallContactResolver.callService.setAudioRoute(toggle(view) ? CallAudioState.ROUTE_SPEAKER : CallAudioState.ROUTE_WIRED_OR_EARPIECE);
    }

    public void toggleKeypad(View view) {
        mDialerFrame.setVisibility(toggle(view) ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens a dial screen for a second number without touching the current call.
     */
    public void addCall(View view) {
        startActivity(new Intent(Intent.ACTION_DIAL));
    }

    public void setOverlay(ViewGroup overlay) {
        // Only one of the timer and SMS overlays can show, so opening one hides the other.
        if (mCurrentOverlay != null) hideOverlay(mCurrentOverlay);
        overlay.setVisibility(View.VISIBLE);
        mCurrentOverlay = overlay;
    }

    public void hideOverlay(ViewGroup overlay) {
        overlay.setVisibility(View.GONE);
        // Hiding an overlay that is not the current one leaves mCurrentOverlay unchanged.
        if (overlay == mCurrentOverlay) mCurrentOverlay = null;
    }

    public void showActionsOverlay(ViewGroup overlay) {
        overlay.setVisibility(View.VISIBLE);
        // This is tracked apart from mCurrentOverlay, so the long-press options can be open while
        // a timer or SMS overlay is showing.
        actionsOverlay = overlay;
    }

    public void hideActionsOverlay(ViewGroup overlay) {
        overlay.setVisibility(View.GONE);
        actionsOverlay = null;
    }

    /** A timed answer (answered) or reject, with the ring volume to restore afterwards. */
    public static final class CallAction {
        public final OngoingCallActivity activity;
        public final boolean answered;
        /**
         * volume is an Integer, so it stays null until startTimer fills it right after
         * construction.
         */
        public Integer volume;
        CountDownTimer timer;

        CallAction(OngoingCallActivity activity, boolean answered) {
            this.activity = activity;
            this.answered = answered;
        }
    }

    /** Lets FabTouchListener open and close the long-press options on this screen. */
    public static final class ActionsOverlayHost implements FabTouchListener.OverlayHost {
        public final OngoingCallActivity this$0;

        ActionsOverlayHost(OngoingCallActivity activity) {
            this$0 = activity;
        }
    }
}
