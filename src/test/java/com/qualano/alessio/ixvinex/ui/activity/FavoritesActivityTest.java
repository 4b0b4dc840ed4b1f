/*
 * Tests the favorites screen opened from MainActivity's menu. It lists the image names stored as a
 * JSON array in the "Favorites" preferences, reloads them on resume and opens the tapped one in
 * the pager. The Drive sync items appear only for a saved Google account, and a two-tap tutorial
 * overlay shows on the first visit only. Uploads land as files under
 * filesDir/drive/<account>/appfolder, which the sync test reads and damages to reach each error
 * toast.
 */
package com.qualano.alessio.ixvinex.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;

import app.dialer.AppSettings;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.drive.Drive;
import com.qualano.alessio.ixvinex.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavoritesActivityTest {
    /**
     * The preferences the activity reads; "Favorites_key" holds a JSON array of image names.
     */
    SharedPreferences favs = RuntimeEnvironment.getApplication().getSharedPreferences("Favorites", 0);

    @Before
    public void fresh() { AppSettings.instance = null; }

    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /** Opens favorites from MainActivity's menu, signed in (saved account) or not. */
    static ActivityController<FavoritesActivity> open(boolean signedIn) {
        // Expiry is in seconds, one hour ahead, with the app-folder scope, so the activity treats
        // the user as signed in.
        if (signedIn) Storage.getInstance(RuntimeEnvironment.getApplication()).saveDefaultGoogleSignInAccount(new GoogleSignInAccount("me@x", System.currentTimeMillis() / 1000 + 3600, Drive.SCOPE_APPFOLDER));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_favorite);
        ActivityController<FavoritesActivity> c = Robolectric.buildActivity(FavoritesActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        idle();
        return c;
    }

    @Test
    public void listsFavoritesReloadsOnResumeAndOpensTheTappedOne() {
        favs.edit().putString("Favorites_key", "[\"NatuRe1.jpg\",\"FuLLhd2.jpg\",\"NatuRe3.jpg\"]").commit();
        ActivityController<FavoritesActivity> c = open(false);
        FavoritesActivity a = c.get();
        // Without an account both sync items stay hidden.
        assertFalse(a.syncUpItem.isVisible() || a.syncDownItem.isVisible());
        // Three favorites in a grid of two columns take two rows.
        assertEquals(2, a.recyclerView.getChildCount());
        // Index 1 with span 2 is row 0, column 1, which is FuLLhd2, and the pager's position must
        // point at it.
        GalleryActivityTest.cell(a.recyclerView, 1, 2).performClick();
        DisplayScreenPagerActivity p = Robolectric.buildActivity(DisplayScreenPagerActivity.class, shadowOf(a).getNextStartedActivity()).create().get();
        assertEquals("FuLLhd2.jpg", p.imageSection.getImage(p.position).id);
        favs.edit().putString("Favorites_key", "[\"NatuRe1.jpg\"]").commit();
        // The list shrinks to one entry only after the pause and resume.
        c.pause().resume();
        assertEquals(1, a.favoritesAdapter.getItemCount());
    }

    /**
     * Clicks the item's action view, lets the posted Drive work finish, and returns the latest
     * toast text.
     */
    static String sync(FavoritesActivity a, boolean up) {
        (up ? a.syncUpItem : a.syncDownItem).getActionView().performClick();
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void syncUpThenDownRestoresTheFavorites() throws Exception {
        FavoritesActivity a = open(true).get();
        assertTrue(a.syncUpItem.isVisible() && a.syncDownItem.isVisible());
        // Downloading before any upload finds nothing.
        assertEquals("There are no favorites saved in your Drive account!", sync(a, false));
        favs.edit().putString("Favorites_key", "[\"NatuRe2.jpg\",\"FuLLhd1.jpg\"]").commit();
        assertEquals(a.getString(R.string.favorites_saved), sync(a, true));
        // A second upload replaces the first, so the folder holds one data file and its ".meta".
        assertEquals(a.getString(R.string.favorites_saved), sync(a, true));
        File folder = new File(a.getFilesDir(), "drive/me@x/appfolder");
        assertEquals(2, folder.list().length); // the old file was replaced: one file and its metadata
        favs.edit().clear().commit();
        // Prefs and adapter are emptied so the import below has to restore both.
        a.favoritesAdapter.loadFavorites();
        assertEquals(a.getString(R.string.favorites_imported), sync(a, false));
        assertEquals("[\"NatuRe2.jpg\",\"FuLLhd1.jpg\"]", favs.getString("Favorites_key", null));
        assertEquals(2, a.favoritesAdapter.getItemCount());
        // Deleting the data file but keeping its ".meta" makes the next upload fail to replace it.
        for (File f : folder.listFiles()) if (!f.getName().endsWith(".meta")) f.delete();
        assertEquals("Error, can't replace your favorites in your Drive account!", sync(a, true));
        folder.delete();
        // With a plain file where the folder was, the upload itself fails.
        assertTrue(folder.createNewFile()); // a file where the app folder should be
        assertEquals("Error, can't upload your favorites to your Drive account!", sync(a, true));
    }

    @Test
    public void tutorialShowsTheFirstTimeOnly() {
        ViewGroup decor = (ViewGroup) open(true).get().getWindow().getDecorView();
        // The tutorial is a second child of the decor view, and it stays after one tap.
        assertEquals(2, decor.getChildCount());
        decor.getChildAt(1).performClick();
        assertEquals(2, decor.getChildCount());
        decor.getChildAt(1).performClick();
        // The second tap removes it, and opening the screen again shows no overlay.
        assertEquals(1, decor.getChildCount());
        assertEquals(1, ((ViewGroup) open(true).get().getWindow().getDecorView()).getChildCount());
    }
}
