/*
 * Drives the video pager through the gallery, the way the app opens it. The tests cover playback
 * following the visible page across pause, resume, swipes and a source that fails; the favorite
 * heart; unlocking with keys; and the "set as" flows. Those flows go through the default-dialer
 * role, the contacts permission, a background download and the interstitial ad.
 * VideoPlayer.player, VideoPlayer.currentUrl, DisplayScreenPagerActivity.pager and
 * MainActivity.mInterstitialAd are static. They outlive each activity, so setUp saves or prepares
 * them and restore clears them.
 */
package com.qualano.alessio.ixvinex.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.telecom.TelecomManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.dialer.AppSettings;
import app.dialer.CallPrefs;
import app.dialer.FavoritesStore;
import app.media.TrackInfo;
import app.media.VideoPlayer;
import model.ContactImage;

import com.google.android.gms.ads.InterstitialAd;
import com.qualano.alessio.ixvinex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DisplayScreenPagerActivityTest {
    Application app;
    /**
     * The ad that was installed before the test, put back after it.
     */
    InterstitialAd savedAd;

    @Before
    public void setUp() {
        // Dropped so the settings bind to this test's application.
        AppSettings.instance = null;
        app = RuntimeEnvironment.getApplication();
        savedAd = MainActivity.mInterstitialAd;
        // Gives every data source an empty media info, which ShadowMediaPlayer needs before it
        // accepts the source.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        // Makes the app the default dialer, so the "set as" buttons skip the role request unless a
        // test changes this.
        dialer(app.getPackageName());
    }

    @After
    public void restore() {
        // The player is static, so it has to be released and nulled here or the next test would
        // see this one's playback.
        if (VideoPlayer.player != null) VideoPlayer.player.release();
        VideoPlayer.player = null;
        VideoPlayer.currentUrl = null;
        DisplayScreenPagerActivity.pager = null;
        MainActivity.mInterstitialAd = savedAd;
    }

    void dialer(String pkg) {
        // Sets the package TelecomManager reports as default dialer; null means there is none.
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(pkg);
    }

    /**
     * Runs queued main-looper tasks, such as the posted callbacks that start playback.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the image at pos in the gallery of this section and starts the pager with the intent sent. */
    ActivityController<DisplayScreenPagerActivity> open(int section, int pos) {
        // The gallery has three cells per row, so pos 4 is row 1, column 1; the idle after setup
        // lets the pager start its first video.
        GalleryActivity g = Robolectric.buildActivity(GalleryActivity.class,
                new Intent().putExtra("com.example.ixvinex.CAT_INDEX", section)).setup().get();
        ((ViewGroup) g.recyclerView.getChildAt(pos / 3)).getChildAt(pos % 3).performClick();
        Intent i = shadowOf(g).getNextStartedActivity();
        ActivityController<DisplayScreenPagerActivity> c = Robolectric.buildActivity(DisplayScreenPagerActivity.class, i).setup();
        idle();
        return c;
    }

    static void assertPlays(String id) {
        assertEquals(DataSource.toDataSource("https://i.imgur.com/" + id + ".mp4"),
                shadowOf(VideoPlayer.player).getDataSource());
    }

    /** Waits for ImageSetTask (a real background thread) to end: its onFinished hides the loading screen. */
    static void awaitDownload(DisplayScreenPagerActivity a) throws InterruptedException {
        // The loading screen must be showing first. The loop then polls up to 400 times 25 ms,
        // about 10 seconds, idling each time so the posted onFinished can run.
        assertEquals(View.VISIBLE, a.loadingScreen.getVisibility());
        for (int k = 0; k < 400 && a.loadingScreen.getVisibility() == View.VISIBLE; k++) {
            Thread.sleep(25);
            idle();
        }
        assertEquals(View.GONE, a.loadingScreen.getVisibility());
    }

    /**
     * The bytes a finished download is expected to match.
     */
    static byte[] standInVideo(String id) throws Exception {
        return Files.readAllBytes(new File("stubs/standin/www/i.imgur.com/" + id + ".mp4").toPath());
    }

    @Test
    public void swipePlaysTheNextPageAndOnlyTheVisiblePageStopsOrRestartsIt() {
        // Position 1 of section 0 is NatuRe2. Pausing releases and nulls the player, and resuming
        // starts the same URL again.
        ActivityController<DisplayScreenPagerActivity> c = open(0, 1);
        DisplayScreenPagerActivity a = c.get();
        assertPlays("NatuRe2");
        c.pause();
        assertNull(VideoPlayer.player);
        c.resume();
        assertPlays("NatuRe2");
        View root = a.getWindow().getDecorView();
        // The window is given a 480 x 800 size so the pager can page. A drag from x 400 to x 100
        // within 100 ms moves it from item 1 to item 2.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400, 300, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 100, 300, 0));
        assertEquals(2, DisplayScreenPagerActivity.pager.getCurrentItem());
        assertPlays("NatuRe3");
        // The new page's player loops. Its loading screen stays visible until idle runs the posted
        // start, which then hides it.
        assertTrue(VideoPlayer.player.isLooping());
        View loading = a.adapter.fragments.get(2).loadingScreen;
        assertEquals(View.VISIBLE, loading.getVisibility());
        idle();
        assertTrue(VideoPlayer.player.isPlaying());
        assertEquals(View.GONE, loading.getVisibility());
    }

    @Test
    public void aVideoWhoseSourceCannotBeSetPlaysNothingAndTheNextPageStillPlays() {
        // setDataSource throws for NatuRe1, so opening page 0 leaves no player at all, and paging
        // to 1 still plays NatuRe2.
        ShadowMediaPlayer.addException(DataSource.toDataSource("https://i.imgur.com/NatuRe1.mp4"), new IOException("unreachable"));
        open(0, 0);
        assertNull(VideoPlayer.player);
        DisplayScreenPagerActivity.pager.setCurrentItem(1);
        assertPlays("NatuRe2");
    }

    @Test
    public void heartTogglesTheFavoriteOfThePageOnScreen() {
        // The heart follows the page now on screen (item 1, NatuRe2), not the page the pager was
        // opened on. A second click removes the favorite and sets the empty heart back.
        DisplayScreenPagerActivity a = open(0, 0).get();
        DisplayScreenPagerActivity.pager.setCurrentItem(1);
        View heart = a.findViewById(R.id.add_favorites_btn);
        heart.performClick();
        assertTrue(FavoritesStore.isFavorite(a, new ContactImage("NatuRe2.jpg")));
        assertFalse(FavoritesStore.isFavorite(a, new ContactImage("NatuRe1.jpg")));
        assertEquals(R.drawable.full_heart, shadowOf(a.favoriteButton.getDrawable()).getCreatedFromResId());
        heart.performClick();
        assertFalse(FavoritesStore.isFavorite(a, new ContactImage("NatuRe2.jpg")));
        assertEquals(R.drawable.empty_heart, shadowOf(a.favoriteButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aKeySpentOnAFullHdVideoCostsTwoAndUnlocksIt() {
        // Section 1, position 0 is FuLLhd1. With 3 keys, confirming the dialog spends 2 and leaves
        // 1. The image's KEYS entry becomes false, which getBoolean with a default of true can
        // only return once it is stored.
        SharedPreferences keys = app.getSharedPreferences("KEYS", 0);
        keys.edit().putInt("NUM_KEYS", 3).commit();
        DisplayScreenPagerActivity a = open(1, 0).get();
        assertEquals(View.INVISIBLE, a.findViewById(R.id.button_bar).getVisibility());
        a.findViewById(R.id.watch_video_button).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, keys.getInt("NUM_KEYS", -1));
        assertFalse(keys.getBoolean("FuLLhd1.jpg", true));
        assertEquals(View.VISIBLE, a.findViewById(R.id.button_bar).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.watch_video_button).getVisibility());
    }

    @Test
    public void tooFewKeysOpenGetMoreKeys() {
        // One key is below the two that are needed, so the button opens GetMoreKeysActivity and
        // shows no dialog.
        app.getSharedPreferences("KEYS", 0).edit().putInt("NUM_KEYS", 1).commit();
        DisplayScreenPagerActivity a = open(1, 1).get();
        a.findViewById(R.id.watch_video_button).performClick();
        assertEquals(GetMoreKeysActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void setAsScreenAsksForTheDialerRoleAndContactsThenDownloadsTheVideoAndShowsTheAd() throws Exception {
        // An ad loaded beforehand and put in MainActivity's static field, so the pager can show it
        // once the download ends.
        InterstitialAd ad = new InterstitialAd(app);
        ad.ad.loadAd(null);
        MainActivity.mInterstitialAd = ad;
        // Another package is the default dialer, so "set as" first asks for the role with code
        // 192. Making the app the default before returning RESULT_OK lets the activity find the
        // role held; it then asks for READ_CONTACTS with 618.
        dialer("com.android.dialer");
        DisplayScreenPagerActivity a = open(0, 2).get();
        a.findViewById(R.id.set_as_btn).performClick();
        ShadowActivity.IntentForResult role = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(192, role.requestCode);
        dialer(app.getPackageName());
        shadowOf(a).receiveResult(role.intent, Activity.RESULT_OK, null);
        assertEquals(618, shadowOf(a).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // 0 is PackageManager.PERMISSION_GRANTED. Position 2 is NatuRe3, whose video must land in
        // filesDir/image before the ad dialog shows.
        a.onRequestPermissionsResult(618, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{0});
        awaitDownload(a);
        assertArrayEquals(standInVideo("NatuRe3"), Files.readAllBytes(new File(app.getFilesDir(), "image").toPath()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pickedContactsGetTheVideoAsTheirScreen() throws Exception {
        // Permission is granted and the app is already the dialer, so the button goes straight to
        // the picker with 5819.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        ActivityController<DisplayScreenPagerActivity> c = open(0, 1);
        c.get().findViewById(R.id.set_as_contacts_btn).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(c.get()).getNextStartedActivityForResult();
        assertEquals(5819, pick.requestCode);
        // The result is delivered to a recreated activity, so the flow must not depend on fields
        // held only by the first instance.
        DisplayScreenPagerActivity a = c.recreate().get(); // the picker's result reaches a new activity
        // Each entry takes an id and a name; the activity reads them from the extra
        // "extra_result_selection".
        ArrayList<y9.a_2> picked = new ArrayList<>();
        picked.add(new y9.a_2("42", "Bob"));
        picked.add(new y9.a_2("7", "Ann"));
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_selection", picked));
        awaitDownload(a);
        SharedPreferences screens = app.getSharedPreferences("CONTACTS_SCREEN", 0);
        // Each picked id gets its own "<id>image" entry naming the page's image.
        assertEquals("NatuRe2.jpg", screens.getString("42image", null));
        assertEquals("NatuRe2.jpg", screens.getString("7image", null));
        TrackInfo bob = new TrackInfo();
        bob.path = "42";
        // The cached file for contact 42 is named after the image and holds the video. No shared
        // filesDir/image file is left behind.
        File file = CallPrefs.findCachedFile(app, bob, "image");
        assertEquals("NatuRe2.jpg", file.getName());
        assertArrayEquals(standInVideo("NatuRe2"), Files.readAllBytes(file.toPath()));
        assertFalse(new File(app.getFilesDir(), "image").exists());
    }

    @Test
    public void refusedRoleOrDeniedPermissionDoNothing() {
        // With no default dialer, the contacts button asks for the role with 193, and a cancelled
        // result requests no permission.
        dialer(null); // no default dialer at all
        DisplayScreenPagerActivity a = open(0, 0).get();
        a.findViewById(R.id.set_as_contacts_btn).performClick();
        ShadowActivity.IntentForResult role = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(193, role.requestCode);
        shadowOf(a).receiveResult(role.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(a).getLastRequestedPermission());
        dialer(app.getPackageName());
        a.findViewById(R.id.set_as_contacts_btn).performClick();
        // With the role held, the same button asks for the permission directly with 619.
        assertEquals(619, shadowOf(a).getLastRequestedPermission().requestCode);
        shadowOf(a).clearNextStartedActivities();
        String[] perms = {Manifest.permission.READ_CONTACTS};
        // -1 is PERMISSION_DENIED. A denial for either code starts nothing and leaves the loading
        // screen hidden.
        a.onRequestPermissionsResult(619, perms, new int[]{-1});
        a.onRequestPermissionsResult(618, perms, new int[]{-1});
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(View.GONE, a.loadingScreen.getVisibility());
    }

    @Test
    public void anUnknownSectionClosesThePager() {
        // Section 9 matches no section, so onCreate finishes the activity.
        Intent i = new Intent(app, DisplayScreenPagerActivity.class).putExtra("com.example.ixvinex.SECTION", 9);
        assertTrue(Robolectric.buildActivity(DisplayScreenPagerActivity.class, i).create().get().isFinishing());
    }
}
