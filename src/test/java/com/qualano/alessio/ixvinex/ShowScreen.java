package com.qualano.alessio.ixvinex;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The app's start under Robolectric (README), with the stand-in server up (TestIxvinexApplication):
 * runs the launcher activity, or -Dscreen=<activity class name>, or with -Dcall=<number> an
 * incoming call from that number through CallService (the in-call screen), and prints the screen's views
 * with their ids and texts. Named outside surefire's test patterns, so `mvn test`
 * skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen {
    @Test
    public void show() throws Exception {
        String screen = System.getProperty("screen", "com.qualano.alessio.ixvinex.ui.activity.MainActivity");
        Intent intent = new Intent().setClassName("com.qualano.alessio.ixvinex", screen);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo()); // any video "plays"
        String call = System.getProperty("call", "");
        Activity activity = !call.isEmpty() ? TestCalls.incomingCall(call)
                : Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), intent).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("== " + activity.getClass().getSimpleName() + " (title: " + activity.getTitle() + ")");
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f
                ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView && ((TextView) view).getText().length() > 0
                ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty() || view instanceof ViewGroup) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
