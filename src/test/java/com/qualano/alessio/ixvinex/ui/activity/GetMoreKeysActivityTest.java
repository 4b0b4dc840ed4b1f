/*
 * Tests the keys screen, opened for a result from the keys badge in MainActivity's menu. It covers
 * rewarded videos, the purchase dialog, the rate-us image and the share button. Each test compares
 * against the key count read right after setup. BillingClient.paid is static and decides whether a
 * purchase goes through, so it is reset after each test.
 */
package com.qualano.alessio.ixvinex.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.dialer.AppSettings;
import com.android.billingclient.api.BillingClient;
import com.google.android.gms.internal.ads.RewardedVideoAdImpl;
import com.qualano.alessio.ixvinex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GetMoreKeysActivityTest {
    ActivityController<GetMoreKeysActivity> c;
    GetMoreKeysActivity a;
    int keys;

    // Opens the screen as the app does: the keys badge of the main screen.
    @Before public void open() {
        AppSettings.instance = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getOptionsMenu().findItem(R.id.action_get_more_keys).getActionView().findViewById(R.id.imageView).performClick();
        c = Robolectric.buildActivity(GetMoreKeysActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup();
        a = c.get();
        idle();
        // Baseline for every key-count assertion below.
        keys = a.keysStore.getKeyCount();
    }

    @After public void unpaid() { BillingClient.paid = false; }

    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /**
     * Idles after the click so posted ad, billing and store callbacks run before the test checks.
     */
    void click(int id) { a.findViewById(id).performClick(); idle(); }

    @Test public void rewardedVideoAddsKeysAndTheNextOneLoads() {
        click(R.id.watch_video_button);
        // Two watches in a row each add REWARD, so the next ad has to load after the first one is
        // shown.
        click(R.id.watch_video_button);
        assertEquals(keys + 2 * RewardedVideoAdImpl.REWARD, a.keysStore.getKeyCount());
    }

    void buy(int choice) {
        click(R.id.buy_keys_button);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        RadioGroup g = d.findViewById(R.id.buy_keys_radio_group);
        // The dialog must list six choices, the first labelled "10 keys - €0.99".
        assertEquals(6, g.getChildCount());
        assertEquals("10 keys - €0.99", ((RadioButton) g.getChildAt(0)).getText());
        g.check(g.getChildAt(choice).getId());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test public void buyDialogListsTheStoreAndOnlyAPaidBuyAddsKeys() {
        assertEquals(View.VISIBLE, a.findViewById(R.id.buy_keys_button).getVisibility());
        buy(0);
        // With paid false the purchase adds nothing; once paid is true, choice 0 adds 10.
        assertEquals(keys, a.keysStore.getKeyCount());
        BillingClient.paid = true;
        buy(0);
        assertEquals(keys + 10, a.keysStore.getKeyCount());
    }

    @Test public void rateUsShowsTheDownloadedImageAndAddsOneKeyOnce() throws Exception {
        ImageView rate = a.findViewById(R.id.rate_us);
        // The image loads on a background thread, so the loop polls up to 200 times 50 ms until a
        // BitmapDrawable appears.
        for (int i = 0; i < 200 && !(rate.getDrawable() instanceof BitmapDrawable); i++) { Thread.sleep(50); idle(); }
        assertTrue(rate.getDrawable() instanceof BitmapDrawable);
        click(R.id.rate_us);
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
        // The key is credited on the resume after the rating page. The button is then hidden and
        // the remaining buttons share a weight sum of 3.
        c.pause().resume();
        assertEquals(keys + 1, a.keysStore.getKeyCount());
        assertEquals(View.GONE, rate.getVisibility());
        assertEquals(3, ((LinearLayout) a.findViewById(R.id.ll_buttons)).getWeightSum(), 0);
    }

    @Test public void shareAddsOneKeyOnceADay() {
        ImageView share = a.findViewById(R.id.share_button);
        click(R.id.share_button);
        IntentForResult sent = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_SEND, sent.intent.getAction());
        assertEquals(85, sent.requestCode);
        // A cancelled share (request 85) adds nothing; an OK result adds one key.
        shadowOf(a).receiveResult(sent.intent, Activity.RESULT_CANCELED, null);
        click(R.id.share_button);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals(keys + 1, a.keysStore.getKeyCount());
        c.pause().resume();
        // After resume the button shows its wait drawable, and another click starts no share.
        assertEquals(R.drawable.share_key_button_wait, shadowOf(share.getDrawable()).getCreatedFromResId());
        click(R.id.share_button);
        assertNull(shadowOf(a).getNextStartedActivityForResult());
    }
}
