/*
 * Inflates fragment_dialpad and wires every key to this fragment's touch handler and the delete
 * button to its click handler. Each key's tag holds the character it types. A press appends that
 * character to the digits field, publishes the whole text through the digits LiveData, and starts
 * a DTMF tone on CallContactResolver.currentCall. A downward swipe on the keypad goes through the
 * activity's toggleKeypad, so the keypad button's state and the frame's visibility change
 * together.
 */
package com.qualano.alessio.ixvinex.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.telecom.Call;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.qualano.alessio.ixvinex.R;
import com.qualano.alessio.ixvinex.ui.activity.OngoingCallActivity;
import com.qualano.alessio.ixvinex.ui.widgets.DialpadView;

import app.dialer.CallContactResolver;
import app.ui.touch.SwipeTouchListener;

/**
 * The in-call keypad: a key press adds its digit and plays its DTMF tone on the current call until
 * the key is released; delete removes the last digit; a swipe down hides the keypad.
 */
public class DialpadFragment extends Fragment implements View.OnTouchListener, View.OnClickListener {
    /**
     * Order matters: the index of each id picks its character in "0123456789*#". For example,
     * index 10 is R.id.star, which gets '*'.
     */
    static final int[] KEYS = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five,
            R.id.six, R.id.seven, R.id.eight, R.id.nine, R.id.star, R.id.pound};
    public DialpadView mDialpadView;
    public EditText mDigits;
    public final MutableLiveData<String> digits = new MutableLiveData<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialpad, container, false);
        mDialpadView = view.findViewById(R.id.dialpad_view);
        mDigits = mDialpadView.mDigits;
        for (int i = 0; i < KEYS.length; i++) {
            View key = mDialpadView.findViewById(KEYS[i]);
            // The character is stored boxed as a Character, which onTouch casts back from the tag.
            key.setTag("0123456789*#".charAt(i));
            key.setOnTouchListener(this);
        }
        mDialpadView.mDelete.setOnClickListener(this);
        view.setOnTouchListener(new DialpadSwipeListener(inflater.getContext()));
        digits.observeForever(new DigitsChangeObserver(this));
        // Posting these to the view queues them until the view is attached, after onCreateView has
        // returned it.
        view.post(new DigitsEditableRunnable(this));
        view.post(new VoicemailButtonRunnable(this));
        return view;
    }

    @Override
    public boolean onTouch(View key, MotionEvent event) {
        Call call = CallContactResolver.currentCall;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Only the key views carry this listener and a Character tag, so the cast holds here.
            char digit = (Character) key.getTag();
            mDigits.append(String.valueOf(digit));
            digits.setValue(mDigits.getText().toString());
            // With no current call, the digit is still typed but no tone plays.
            if (call != null) call.playDtmfTone(digit);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && call != null) {
            call.stopDtmfTone();
        }
        // The key still shows its pressed state.
        return false;
    }

    @Override
    public void onClick(View delete) {
        Editable text = mDigits.getText();
        if (text.length() > 0) {
            // Removes only the last character. On empty text nothing changes and no value is
            // published.
            text.delete(text.length() - 1, text.length());
            digits.setValue(text.toString());
        }
    }

    public final class DialpadSwipeListener extends SwipeTouchListener {
        public DialpadSwipeListener(Context context) {
            super(context);
        }

        @Override
        public void onSwipeDown() {
            // The cast needs this fragment to be hosted by OngoingCallActivity, which is where
            // onCreate adds it.
            OngoingCallActivity activity = (OngoingCallActivity) requireActivity();
            // Passing the keypad button lets toggleKeypad flip its activated state, so the button
            // matches the hidden frame.
            activity.toggleKeypad(activity.mKeypadButton);
        }
    }
}
