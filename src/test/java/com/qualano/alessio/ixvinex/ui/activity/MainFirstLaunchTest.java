/*
 * Robolectric tests of MainActivity's first-launch loading screen and the unlock_all purchase.
 * Each test clears the AppSettings singleton first; afterwards the static first-launch and pro
 * flags get their earlier values back, and BillingClient.paid is set to false.
 */
package com.qualano.alessio.ixvinex.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import app.dialer.AppSettings;
import app.dialer.CallPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import com.android.billingclient.api.BillingClient;

@RunWith(RobolectricTestRunner.class)
public class MainFirstLaunchTest {
    /**
     * JUnit builds a new instance for each test, so these hold the values from before that test,
     * and restore() puts them back.
     */
    boolean first = MainActivity.firstLaunch, pro = CallPrefs.enabled;

    @Before public void fresh() { AppSettings.instance = null; }

    @After public void restore() {
        MainActivity.firstLaunch = first;
        CallPrefs.enabled = pro;
        BillingClient.paid = false;
    }

    static MainActivity start() { return Robolectric.buildActivity(MainActivity.class).setup().get(); }

    @Test public void loadingScreenStaysUntilTheInterstitialCloses() {
        MainActivity.firstLaunch = true;
        MainActivity a = start();
        // Nothing shows at 1900 ms, and the interstitial is up by 2100 ms, so it appears between
        // the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(View.VISIBLE, a.loadingScreen.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals(View.VISIBLE, a.loadingScreen.getVisibility());
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, a.loadingScreen.getVisibility());
        // A second activity started afterwards has no loading screen at once, so the wait does not
        // come back.
        assertEquals(View.GONE, start().loadingScreen.getVisibility());
    }

    @Test public void unlockAllPurchaseSetsTheProFlag() {
        CallPrefs.enabled = false;
        MainActivity a = start();
        shadowOf(Looper.getMainLooper()).idle();
        // Start-up alone leaves the flag off; it turns on only after paid is set and the
        // unlock_all flow runs.
        assertFalse(CallPrefs.enabled);
        BillingClient.paid = true;
        a.billingHelper.launchPurchaseFlow("unlock_all", null, "inapp");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CallPrefs.enabled);
    }
}
