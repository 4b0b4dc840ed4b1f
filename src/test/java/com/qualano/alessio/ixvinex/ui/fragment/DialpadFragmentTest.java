/*
 * Robolectric test of the in-call keypad: it opens the keypad from an incoming call's screen,
 * presses keys and checks the DTMF tones sent through telecom, deletes a digit, and closes the
 * keypad with a downward swipe. It then checks that a DialpadFragment added by hand shows a number
 * set through its digits value. After the test, CallContactResolver's current call and call
 * service are cleared.
 */
package com.qualano.alessio.ixvinex.ui.fragment;

import static android.view.MotionEvent.*;
import static com.qualano.alessio.ixvinex.ui.activity.OngoingCallActivityTest.touch;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.qualano.alessio.ixvinex.R;
import com.qualano.alessio.ixvinex.TestCalls;
import com.qualano.alessio.ixvinex.ui.activity.OngoingCallActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.dialer.AppSettings;
import app.dialer.CallContactResolver;

@RunWith(RobolectricTestRunner.class)
public class DialpadFragmentTest {
    @After
    public void noCall() {
        CallContactResolver.currentCall = null;
        CallContactResolver.callService = null;
    }

    @Test
    public void keysPlayDtmfDeleteRemovesAndSwipeDownHides() throws Exception {
        AppSettings.instance = null;
        OngoingCallActivity a = (OngoingCallActivity) TestCalls.incomingCall("555");
        a.mKeypadButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View keypad = a.mDialerFrame;
        assertEquals(View.VISIBLE, keypad.getVisibility());
        // During a call the voicemail key is INVISIBLE, keeping its space.
        assertEquals(View.INVISIBLE, keypad.findViewById(R.id.dialpad_key_voicemail).getVisibility());
        // Each key's down plays its tone and its up stops it, giving one play/stop pair per key.
        for (int key : new int[]{R.id.five, R.id.pound}) {
            touch(keypad.findViewById(key), ACTION_DOWN, keypad.findViewById(key));
            touch(keypad.findViewById(key), ACTION_UP, keypad.findViewById(key));
        }
        assertEquals(List.of("playDtmfTone:5", "stopDtmfTone", "playDtmfTone:#", "stopDtmfTone"), TestCalls.telecom);
        EditText digits = keypad.findViewById(R.id.digits_edit_text);
        assertEquals("5#", digits.getText().toString());
        keypad.findViewById(R.id.button_delete).performClick();
        assertEquals("5", digits.getText().toString());

        View root = ((ViewGroup) keypad).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // A swipe on the keypad's first child at x 100, from y 10 to 300 over 50 ms (290 px down),
        // which hides the keypad and deactivates its button.
        for (int[] e : new int[][]{{ACTION_DOWN, 0, 10}, {ACTION_MOVE, 20, 150}, {ACTION_MOVE, 40, 300}, {ACTION_UP, 50, 300}})
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + e[1], e[0], 100, e[2], 0));
        assertEquals(View.GONE, keypad.getVisibility());
        assertFalse(a.mKeypadButton.isActivated());

        DialpadFragment f = new DialpadFragment(); // as the screen adds it
        // add runs onCreateView and onActivityCreated at once, so the view exists before the value
        // is set.
        a.getSupportFragmentManager().add(f, (ViewGroup) keypad);
        f.digits.setValue("123"); // a number that differs from the one shown replaces it
        assertEquals("123", f.mDigits.getText().toString());
    }
}
