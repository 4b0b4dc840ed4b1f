/*
 * Looks up each view the ongoing call screen uses from the given source view, casts it to its
 * expected type and stores it in the matching field of the activity. Buttons that act on the call
 * also get a listener that forwards to the activity method named in their description, and those
 * button views are kept in this binding's fields. Each lookup passes the id plus a description
 * naming the target field, and for buttons the bound method, so the helper has both when a view is
 * found or cast.
 */
package com.qualano.alessio.ixvinex.ui.activity;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.qualano.alessio.ixvinex.R;

import binding.ViewFinder;

/**
 * Binding object created once per activity layout; all of its work happens in the constructor.
 */
public class OngoingCallActivity_ViewBinding implements Unbinder {
    /**
     * Each field holds a button view that received a click listener below; views that only fill
     * activity fields are not kept here.
     */
    public final View holdButton;
    public final View muteButton;
    public final View keypadButton;
    public final View speakerButton;
    public final View addCallButton;
    public final View sendSmsButton;
    public final View floatingRejectCallTimerButton;
    public final View floatingAnswerCallTimerButton;
    public final View floatingSendSmsButton;
    public final View floatingCancelSmsButton;

    public final View floatingCancelTimerButton;

    /**
     * target receives every view field, and source is the root the ids are searched under, so the
     * layout must already hold all of these ids.
     */
    public OngoingCallActivity_ViewBinding(OngoingCallActivity target, View source) {
        // One local view is reused for each lookup: it is found by id, then cast with the same id
        // and description before the next lookup overwrites it.
        View view = ViewFinder.findRequiredView(source, R.id.edit_sms, "field 'mEditSms'");
        target.mEditSms = ViewFinder.castView(view, R.id.edit_sms, "field 'mEditSms'", TextInputEditText.class);
        view = ViewFinder.findRequiredView(source, R.id.text_status, "field 'mStatusText'");
        target.mStatusText = ViewFinder.castView(view, R.id.text_status, "field 'mStatusText'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.text_caller, "field 'mCallerText'");
        target.mCallerText = ViewFinder.castView(view, R.id.text_caller, "field 'mCallerText'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.text_reject_call_timer_desc, "field 'mRejectCallTimerText'");
        target.mRejectCallTimerText = ViewFinder.castView(view, R.id.text_reject_call_timer_desc, "field 'mRejectCallTimerText'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.text_answer_call_timer_desc, "field 'mAnswerCallTimerText'");
        target.mAnswerCallTimerText = ViewFinder.castView(view, R.id.text_answer_call_timer_desc, "field 'mAnswerCallTimerText'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.text_action_time_left, "field 'mActionTimeLeftText'");
        // mActionTimeLeftText is the text that CallActionCountDownTimer updates on every tick.
        target.mActionTimeLeftText = ViewFinder.castView(view, R.id.text_action_time_left, "field 'mActionTimeLeftText'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.text_timer_indicator, "field 'mTimerIndicatorText'");
        target.mTimerIndicatorText = ViewFinder.castView(view, R.id.text_timer_indicator, "field 'mTimerIndicatorText'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.text_stopwatch, "field 'mTimeText'");
        target.mTimeText = ViewFinder.castView(view, R.id.text_stopwatch, "field 'mTimeText'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.answer_btn, "field 'mAnswerButton'");
        // The answer and reject buttons are only stored here; no click listener is attached to
        // them in this binding.
        target.mAnswerButton = ViewFinder.castView(view, R.id.answer_btn, "field 'mAnswerButton'", FloatingActionButton.class);
        view = ViewFinder.findRequiredView(source, R.id.reject_btn, "field 'mRejectButton'");
        target.mRejectButton = ViewFinder.castView(view, R.id.reject_btn, "field 'mRejectButton'", FloatingActionButton.class);
        view = ViewFinder.findRequiredView(source, R.id.image_placeholder, "field 'mPlaceholderImage'");
        target.mPlaceholderImage = ViewFinder.castView(view, R.id.image_placeholder, "field 'mPlaceholderImage'", ImageView.class);
        view = ViewFinder.findRequiredView(source, R.id.image_photo, "field 'mPhotoImage'");
        target.mPhotoImage = ViewFinder.castView(view, R.id.image_photo, "field 'mPhotoImage'", ImageView.class);

        // From here on each button is found, cast, kept in this binding and given a listener
        // object that holds the activity and calls the method named in the description.
        view = ViewFinder.findRequiredView(source, R.id.button_hold, "field 'mHoldButton' and method 'toggleHold'");
        target.mHoldButton = ViewFinder.castView(view, R.id.button_hold, "field 'mHoldButton'", ImageView.class);
        holdButton = view;
        view.setOnClickListener(new ToggleHoldListener(target));
        view = ViewFinder.findRequiredView(source, R.id.button_mute, "field 'mMuteButton' and method 'toggleMute'");
        target.mMuteButton = ViewFinder.castView(view, R.id.button_mute, "field 'mMuteButton'", ImageView.class);
        muteButton = view;
        view.setOnClickListener(new ToggleMuteListener(target));
        view = ViewFinder.findRequiredView(source, R.id.button_keypad, "field 'mKeypadButton' and method 'toggleKeypad'");
        target.mKeypadButton = ViewFinder.castView(view, R.id.button_keypad, "field 'mKeypadButton'", ImageView.class);
        keypadButton = view;
        view.setOnClickListener(new ToggleKeypadListener(target));
        view = ViewFinder.findRequiredView(source, R.id.button_speaker, "field 'mSpeakerButton' and method 'toggleSpeaker'");
        target.mSpeakerButton = ViewFinder.castView(view, R.id.button_speaker, "field 'mSpeakerButton'", ImageView.class);
        speakerButton = view;
        view.setOnClickListener(new ToggleSpeakerListener(target));
        view = ViewFinder.findRequiredView(source, R.id.button_add_call, "field 'mAddCallButton' and method 'addCall'");
        target.mAddCallButton = ViewFinder.castView(view, R.id.button_add_call, "field 'mAddCallButton'", ImageView.class);
        addCallButton = view;
        view.setOnClickListener(new AddCallListener(target));
        view = ViewFinder.findRequiredView(source, R.id.button_send_sms, "field 'mSendSmsButton' and method 'sendSMS'");
        // The send button is cast to Button rather than ImageView, unlike the toggle buttons above
        // it.
        target.mSendSmsButton = ViewFinder.castView(view, R.id.button_send_sms, "field 'mSendSmsButton'", Button.class);
        sendSmsButton = view;
        view.setOnClickListener(new SendSmsListener(target));

        // The two floating timer buttons call startEndCallTimer and startAnswerCallTimer, and the
        // send-SMS button calls setSmsOverlay.
        view = ViewFinder.findRequiredView(source, R.id.button_floating_reject_call_timer, "field 'mFloatingRejectCallTimerButton' and method 'startEndCallTimer'");
        target.mFloatingRejectCallTimerButton = ViewFinder.castView(view, R.id.button_floating_reject_call_timer, "field 'mFloatingRejectCallTimerButton'", FloatingActionButton.class);
        floatingRejectCallTimerButton = view;
        view.setOnClickListener(new StartEndCallTimerListener(target));
        view = ViewFinder.findRequiredView(source, R.id.button_floating_answer_call_timer, "field 'mFloatingAnswerCallTimerButton' and method 'startAnswerCallTimer'");
        target.mFloatingAnswerCallTimerButton = ViewFinder.castView(view, R.id.button_floating_answer_call_timer, "field 'mFloatingAnswerCallTimerButton'", FloatingActionButton.class);
        floatingAnswerCallTimerButton = view;
        view.setOnClickListener(new StartAnswerCallTimerListener(target));
        view = ViewFinder.findRequiredView(source, R.id.button_floating_send_sms, "field 'mFloatingSendSMSButton' and method 'setSmsOverlay'");
        target.mFloatingSendSMSButton = ViewFinder.castView(view, R.id.button_floating_send_sms, "field 'mFloatingSendSMSButton'", FloatingActionButton.class);
        floatingSendSmsButton = view;
        view.setOnClickListener(new SetSmsOverlayListener(target));
        // The cancel-overlay button is cast and stored but gets no listener here, and it is not
        // kept in a field of this binding.
        view = ViewFinder.findRequiredView(source, R.id.button_floating_cancel_overlay, "field 'mFloatingCancelOverlayButton'");
        target.mFloatingCancelOverlayButton = ViewFinder.castView(view, R.id.button_floating_cancel_overlay, "field 'mFloatingCancelOverlayButton'", FloatingActionButton.class);
        // The cancel-SMS and cancel-timer buttons route to cancelSMS and cancelTimer on the
        // activity.
        view = ViewFinder.findRequiredView(source, R.id.button_cancel_sms, "field 'mFloatingCancelSMS' and method 'cancelSMS'");
        target.mFloatingCancelSMS = ViewFinder.castView(view, R.id.button_cancel_sms, "field 'mFloatingCancelSMS'", FloatingActionButton.class);
        floatingCancelSmsButton = view;
        view.setOnClickListener(new CancelSmsListener(target));
        view = ViewFinder.findRequiredView(source, R.id.button_cancel_timer, "field 'mFloatingCancelTimerButton' and method 'cancelTimer'");
        target.mFloatingCancelTimerButton = ViewFinder.castView(view, R.id.button_cancel_timer, "field 'mFloatingCancelTimerButton'", FloatingActionButton.class);
        floatingCancelTimerButton = view;
        view.setOnClickListener(new CancelTimerListener(target));
        // The root frame and the overlays are cast to ViewGroup.
        view = ViewFinder.findRequiredView(source, R.id.frame, "field 'mRootView'");
        target.mRootView = ViewFinder.castView(view, R.id.frame, "field 'mRootView'", ViewGroup.class);
        // mDialerFrame is stored as a plain View straight from the lookup, so it has no cast step.
        target.mDialerFrame = ViewFinder.findRequiredView(source, R.id.dialer_fragment, "field 'mDialerFrame'");
        view = ViewFinder.findRequiredView(source, R.id.ongoing_call_layout, "field 'mOngoingCallLayout'");
        target.mOngoingCallLayout = ViewFinder.castView(view, R.id.ongoing_call_layout, "field 'mOngoingCallLayout'", ConstraintLayout.class);
        view = ViewFinder.findRequiredView(source, R.id.overlay_reject_call_options, "field 'mRejectCallOverlay'");
        target.mRejectCallOverlay = ViewFinder.castView(view, R.id.overlay_reject_call_options, "field 'mRejectCallOverlay'", ViewGroup.class);
        view = ViewFinder.findRequiredView(source, R.id.overlay_answer_call_options, "field 'mAnswerCallOverlay'");
        target.mAnswerCallOverlay = ViewFinder.castView(view, R.id.overlay_answer_call_options, "field 'mAnswerCallOverlay'", ViewGroup.class);
        view = ViewFinder.findRequiredView(source, R.id.overlay_action_timer, "field 'mActionTimerOverlay'");
        target.mActionTimerOverlay = ViewFinder.castView(view, R.id.overlay_action_timer, "field 'mActionTimerOverlay'", ViewGroup.class);
        view = ViewFinder.findRequiredView(source, R.id.overlay_send_sms, "field 'mSendSmsOverlay'");
        target.mSendSmsOverlay = ViewFinder.castView(view, R.id.overlay_send_sms, "field 'mSendSmsOverlay'", ViewGroup.class);
        // mSurfaceView is the view whose holder OngoingCallSurfaceCallback registers itself on
        // again after a playback error.
        view = ViewFinder.findRequiredView(source, R.id.surface_view, "field 'mSurfaceView'");
        target.mSurfaceView = ViewFinder.castView(view, R.id.surface_view, "field 'mSurfaceView'", SurfaceView.class);
    }

}
