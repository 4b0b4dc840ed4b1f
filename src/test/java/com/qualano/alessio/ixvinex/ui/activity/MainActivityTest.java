/*
 * Tests the main screen. It lists the categories from the loaded config, opens the gallery for a
 * tapped one or favorites from the menu, and handles a failed config download with an error dialog
 * whose retry or quit buttons recover or finish. On destroy it stores false for the first-instance
 * preference. ConfigChecker.items and StandInServer are shared across tests, so the failure test
 * empties and stops them and rebuilds both in finally.
 */
package com.qualano.alessio.ixvinex.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dialer.AppSettings;

import com.ixvinex.app.core.data.config.ConfigChecker;
import com.qualano.alessio.ixvinex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void freshSettings() {
        // AppSettings keeps the first application's context; each test has a new application.
        AppSettings.instance = null;
    }

    @Test
    public void listsTheConfigCategoriesAndOpensTheTappedOneOrFavorites() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The config loaded for tests yields four categories.
        assertEquals(4, list.getChildCount());
        ((ViewGroup) list.getChildAt(1)).getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), next.getComponent().getClassName());
        // The gallery learns which category was tapped from the CAT_INDEX extra.
        assertEquals(1, next.getIntExtra("com.example.ixvinex.CAT_INDEX", -1));
        shadowOf(activity).clickMenuItem(R.id.action_favorite);
        assertEquals(FavoritesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedDownloadShowsTheErrorDialogWhoseRetryShowsTheCategoriesOrQuits() throws Exception {
        boolean first = MainActivity.firstLaunch;
        // Forced true so the activity downloads the config on setup; the old value is put back in
        // finally.
        MainActivity.firstLaunch = true;
        // Empty items and no server make the config load fail.
        ConfigChecker.items.clear();
        StandInServer.stop();
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            // Retrying while the server is still down shows a new dialog and keeps the loading
            // screen visible.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog retried = ShadowAlertDialog.getLatestAlertDialog();
            assertNotSame(dialog, retried);
            assertTrue(retried.isShowing());
            assertEquals(View.VISIBLE, activity.loadingScreen.getVisibility());

            StandInServer.start();
            // With the server back, retry recreates the activity (the controller returns a new
            // instance), opens no new dialog and shows four categories.
            retried.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            MainActivity shown = controller.get();
            assertNotSame(activity, shown);
            assertSame(retried, ShadowAlertDialog.getLatestAlertDialog());
            assertEquals(4, ((RecyclerView) shown.findViewById(R.id.recyclerView)).getChildCount());
            // After 2.1 s of looper time, dismissing the latest dialog hides the loading screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
            ShadowDialog.getLatestDialog().dismiss();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, shown.loadingScreen.getVisibility());

            ConfigChecker.items.clear();
            StandInServer.stop();
            MainActivity quitting = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The negative button finishes the activity.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(quitting.isFinishing());
        } finally {
            MainActivity.firstLaunch = first;
            StandInServer.start();
            // Reloads the config so later tests start with the categories.
            ConfigChecker.check(org.robolectric.RuntimeEnvironment.getApplication(), null, null);
        }
    }

    @Test
    public void destroyClearsTheFirstInstancePreference() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        String key = controller.get().getString(R.string.pref_is_first_instance_key);
        // A lookup defaulting to true passes while the key is absent, so the later false shows
        // destroy stored false.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(controller.get()).getBoolean(key, true));
        controller.destroy();
        assertFalse(PreferenceManager.getDefaultSharedPreferences(controller.get()).getBoolean(key, true));
    }
}
