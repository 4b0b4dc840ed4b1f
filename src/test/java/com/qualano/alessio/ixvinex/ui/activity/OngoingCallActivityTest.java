/*
 * Robolectric tests that drive OngoingCallActivity through calls built by TestCalls: a contact's
 * name, photo and video, answering, hold, mute, speaker and hang-up, rejecting with or without an
 * SMS reply, the long-press answer timer, and video playback retries. AppSettings is cleared
 * before each test, and the call and call service held statically by CallContactResolver are
 * cleared after it, so no call reaches the next test. Telecom actions are read back as strings
 * from the shared TestCalls.telecom list. The idle helper advances the main looper's clock, so
 * timed steps happen at exact points.
 */
package com.qualano.alessio.ixvinex.ui.activity;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telephony.SmsManager;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import com.qualano.alessio.ixvinex.TestCalls;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.dialer.AppSettings;
import app.dialer.CallContactResolver;
import app.ui.touch.FabTouchListener;

@RunWith(RobolectricTestRunner.class)
public class OngoingCallActivityTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * The same list as TestCalls.telecom; entries such as answerCall:0, holdCall and
     * rejectCall:false record the telecom actions the activity took.
     */
    final List<String> telecom = TestCalls.telecom;

    @Before
    public void freshSettings() {
        AppSettings.instance = null;
    }

    @After
    public void noCall() {
        CallContactResolver.currentCall = null;
        CallContactResolver.callService = null;
    }

    /**
     * Runs every main-looper task that falls due within ms; idle(0) runs only tasks already due,
     * such as posted clicks.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Sends a touch event to v at the centre of target, in screen coordinates. */
    public static void touch(View v, int action, View target) {
        int[] at = new int[2];
        // This gives the top-left corner, so half the size is added to reach the centre: a 100x50
        // target at (10, 20) is hit at (60, 45). The event goes to v, which lets a drag end over
        // another view.
        target.getLocationOnScreen(at);
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + target.getWidth() / 2f, at[1] + target.getHeight() / 2f, 0));
    }

    /**
     * Down and up with no looper time between, so the press is a quick tap.
     */
    static void tap(View v) {
        touch(v, ACTION_DOWN, v);
        touch(v, ACTION_UP, v);
    }

    @Test
    public void contactsCallShowsTheirPhotoAndVideoAnswersAndEnds() throws Exception {
        // Contact 42 gets a real PNG as photo, and the CONTACTS_SCREEN preference 42image points
        // it at vid42; a second empty file named image is also made.
        File photo = new File(ctx.getFilesDir(), "alice.png");
        Files.copy(new File("src/main/res/drawable/key.png").toPath(), photo.toPath());
        TestCalls.contact("42", "Alice", photo);
        File video = new File(ctx.getFilesDir(), "vid42");
        assertTrue(video.createNewFile() && new File(ctx.getFilesDir(), "image").createNewFile());
        ctx.getSharedPreferences("CONTACTS_SCREEN", 0).edit().putString("42image", "vid42").commit();
        // The handle is percent-encoded (+1 555), yet the caller shows as Alice.
        Call call = TestCalls.call("tel:%2B1%20555", Call.STATE_RINGING);
        OngoingCallActivity a = TestCalls.start(call);
        assertEquals("Alice", a.mCallerText.getText().toString());
        assertTrue(a.mPhotoImage.getDrawable() instanceof BitmapDrawable);
        assertEquals("Incoming call", a.mStatusText.getText().toString());
        // The surface holder's first callback must carry vid42, not the file named image.
        assertEquals(video, ((OngoingCallSurfaceCallback) shadowOf(a.mSurfaceView).getFakeSurfaceHolder().getCallbacks().iterator().next()).videoFile);
        assertEquals(View.GONE, a.mPlaceholderImage.getVisibility());

        tap(a.mAnswerButton);
        assertEquals(List.of("answerCall:0"), telecom);
        // The call becomes active only when the shadow reports it; 3500 ms later the timer reads
        // 00:03, whole seconds elapsed.
        shadowOf(call).triggerStateChanged(Call.STATE_ACTIVE);
        idle(3500);
        assertEquals("Active", a.mStatusText.getText().toString());
        assertEquals(View.GONE, a.mAnswerButton.getVisibility());
        assertEquals("00:03", a.mTimeText.getText().toString());
        for (View button : new View[]{a.mHoldButton, a.mMuteButton, a.mSpeakerButton}) {
            button.performClick();
            idle(0); // clicks are debounced until the next frame
        }
        // Only hold reaches telecom; mute and speaker change the call service's audio state,
        // checked below.
        assertEquals(List.of("answerCall:0", "holdCall"), telecom);
        assertTrue(CallContactResolver.callService.getCallAudioState().isMuted());
        assertEquals(CallAudioState.ROUTE_SPEAKER, CallContactResolver.callService.getCallAudioState().getRoute());

        // Disconnecting finishes the activity; removing the call from the service then clears
        // CallContactResolver's current call.
        shadowOf(call).triggerStateChanged(Call.STATE_DISCONNECTED);
        idle(0);
        assertTrue(a.isFinishing());
        CallContactResolver.callService.onCallRemoved(call);
        assertNull(CallContactResolver.currentCall);
    }

    @Test
    public void rejectsUnknownAndRepliesBySms() throws Exception {
        // A call with no handle shows Unknown and the placeholder image.
        OngoingCallActivity a = TestCalls.start(TestCalls.call(null, Call.STATE_RINGING));
        assertEquals("Unknown", a.mCallerText.getText().toString());
        assertEquals(View.VISIBLE, a.mPlaceholderImage.getVisibility());
        tap(a.mRejectButton);
        assertEquals(List.of("rejectCall:false"), telecom);

        // A voicemail handle shows Voicemail as the caller.
        a = TestCalls.start(TestCalls.call("voicemail:1", Call.STATE_RINGING));
        assertEquals("Voicemail", a.mCallerText.getText().toString());
        a.sendSMS(null); // no number to text: the call still ends
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
        assertEquals(List.of("rejectCall:false"), telecom);

        a = TestCalls.start(TestCalls.call("tel:555", Call.STATE_RINGING));
        assertEquals("555", a.mCallerText.getText().toString());
        a.mFloatingSendSMSButton.performClick();
        idle(0);
        assertEquals(View.VISIBLE, a.mSendSmsOverlay.getVisibility());
        a.mEditSms.setText("busy");
        a.mSendSmsButton.performClick();
        idle(0);
        // The reply goes to 555 with the typed text, the call is rejected and the overlay closes.
        assertEquals("555", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("busy", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
        assertEquals(List.of("rejectCall:false"), telecom);
        assertEquals(View.GONE, a.mSendSmsOverlay.getVisibility());
    }

    @Test
    public void longPressTimerAnswersSilentlyAfterItsTime() throws Exception {
        AudioManager am = ctx.getSystemService(AudioManager.class);
        // Ring volume starts at 5 and the timer preference is 3 s, shown as Answer in 3 s.
        am.setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString("pref_answer_call_timer", "3").commit();
        OngoingCallActivity a = TestCalls.start(TestCalls.call("tel:555", Call.STATE_RINGING));
        assertEquals("Answer in 3 s", a.mAnswerCallTimerText.getText().toString());
        tap(a.mAnswerButton); // a quick tap's long press must not fire during the next press
        telecom.clear();
        // With long-press timeout T, a timer left by the tap would fall due at T and the new
        // press's at 1.5T; at T + 10 the overlay must still be hidden, and 1000 ms later it shows.
        long half = FabTouchListener.longPressTimeout / 2;
        idle(half);
        touch(a.mAnswerButton, ACTION_DOWN, a.mAnswerButton);
        idle(half + 10);
        assertEquals(View.GONE, a.mAnswerCallOverlay.getVisibility());
        idle(1000);
        assertEquals(View.VISIBLE, a.mAnswerCallOverlay.getVisibility());
        assertEquals(100, shadowOf(ctx.getSystemService(Vibrator.class)).getMilliseconds());
        // Releasing over the timer button picks it: the overlay switches and the ring is silenced
        // to 0.
        touch(a.mAnswerButton, ACTION_MOVE, a.mFloatingAnswerCallTimerButton);
        touch(a.mAnswerButton, ACTION_UP, a.mFloatingAnswerCallTimerButton);
        assertEquals(View.GONE, a.mAnswerCallOverlay.getVisibility());
        assertEquals(View.VISIBLE, a.mActionTimerOverlay.getVisibility());
        assertEquals(0, am.getStreamVolume(AudioManager.STREAM_RING));
        // At 2500 ms of the 3 s timer the display reads 00:00, but the answer comes only after 600
        // ms more, when volume 5 returns and the overlay hides.
        idle(2500);
        assertEquals("00:00", a.mActionTimeLeftText.getText().toString());
        assertEquals(List.of(), telecom);
        idle(600);
        assertEquals(List.of("answerCall:0"), telecom);
        assertEquals(5, am.getStreamVolume(AudioManager.STREAM_RING));
        assertEquals(View.GONE, a.mActionTimerOverlay.getVisibility());

        // The reject timer also mutes the ring; cancelling it restores 5, and 10 s later telecom
        // has nothing new.
        a.mFloatingRejectCallTimerButton.performClick();
        idle(0);
        assertEquals(0, am.getStreamVolume(AudioManager.STREAM_RING));
        a.mFloatingCancelTimerButton.performClick();
        idle(10000);
        assertEquals(5, am.getStreamVolume(AudioManager.STREAM_RING));
        assertEquals(List.of("answerCall:0"), telecom);
    }

    @Test
    public void playbackRetriesThreeTimesThenReleasesThePlayer() throws Exception {
        File video = new File(ctx.getFilesDir(), "image");
        assertTrue(video.createNewFile());
        // The file named image is registered with the shadow player as 1000 ms media, so preparing
        // it succeeds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        OngoingCallActivity a = TestCalls.start(TestCalls.call("tel:555", Call.STATE_RINGING));
        // created records callbacks already driven; the list is copied because failures add
        // callbacks while it is walked.
        Set<SurfaceHolder.Callback> created = new HashSet<>();
        for (int i = 0; i < 5; i++) // each failure adds a new callback until the 4th
            for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(a.mSurfaceView).getFakeSurfaceHolder().getCallbacks()))
                if (created.add(callback)) {
                    callback.surfaceCreated(a.mSurfaceView.getHolder());
                    idle(0);
                    // Each try must play looped and muted (left volume 0) before the error
                    // listener reports a failure.
                    assertTrue(a.mMediaPlayer.isPlaying() && a.mMediaPlayer.isLooping());
                    assertEquals(0f, shadowOf(a.mMediaPlayer).getLeftVolume(), 0);
                    shadowOf(a.mMediaPlayer).invokeErrorListener(1, 0);
                }
        // Four callbacks, the first try plus three retries, although the loop made five passes;
        // after the fourth failure the player is released and set to null.
        assertEquals(4, created.size());
        assertNull(a.mMediaPlayer);
    }
}
