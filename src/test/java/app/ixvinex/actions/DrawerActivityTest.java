/*
 * Robolectric tests of MainActivity's drawer and side controls: the section rows and what a tap on
 * each starts, the handling of a picked video, the keys badge, the LED switch, Google sign-in with
 * the Drive app-folder scope, and the device-id dialog. Each test builds its activity through
 * start, which also runs the main looper's queued work, and freshSettings clears the AppSettings
 * singleton first so no instance from an earlier test is carried over.
 */
package app.ixvinex.actions;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import app.dialer.AppSettings;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.drive.Drive;
import com.qualano.alessio.ixvinex.R;
import com.qualano.alessio.ixvinex.ui.activity.GalleryActivity;
import com.qualano.alessio.ixvinex.ui.activity.GetMoreKeysActivity;
import com.qualano.alessio.ixvinex.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DrawerActivityTest {
    @Before
    public void freshSettings() {
        AppSettings.instance = null;
    }

    /**
     * Builds MainActivity through setup, then drains the main looper so work posted while starting
     * has run before assertions.
     */
    static MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return a;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Expiry is in seconds since the epoch, as callers pass currentTimeMillis divided by 1000; the
     * account carries the Drive app-folder scope.
     */
    static GoogleSignInAccount account(long expiry) {
        return new GoogleSignInAccount("me@example.com", expiry, Drive.SCOPE_APPFOLDER);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void drawerListsSectionsAndOpensTheGalleryOrTheVideoPicker() {
        MainActivity a = start();
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.drawerLayout.isOpen());
        ListView list = a.drawerList;
        shadowOf(list).populateItems();
        // Four rows; the first shows a size of 3, while the third shows an empty size.
        assertEquals(4, list.getChildCount());
        assertEquals("Nature", text(list.getChildAt(0), R.id.textName));
        assertEquals("3", text(list.getChildAt(0), R.id.textSize));
        assertEquals("", text(list.getChildAt(2), R.id.textSize));
        // Tapping a section closes the drawer, leaves that row checked and starts GalleryActivity
        // for that section.
        shadowOf(list).performItemClick(1);
        assertFalse(a.drawerLayout.isOpen());
        assertEquals(1, list.getCheckedItemPosition());
        Intent gallery = shadowOf(a).getNextStartedActivity();
        GalleryActivity g = Robolectric.buildActivity(GalleryActivity.class, gallery).setup().get();
        assertEquals("Full HD Live", g.category.title);
        // Row 3 starts, for request code 422, an intent wrapping an ACTION_PICK for videos from
        // external media.
        shadowOf(list).performItemClick(3);
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(422, picker.requestCode);
        Intent pick = picker.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("video/*", pick.getType());
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, pick.getData());
    }

    /** Serves one video file, as a gallery app would for a picked video. */
    public static class PickedVideoProvider extends ContentProvider {
        /**
         * Set by the test before the provider is registered; openFile serves this file for any
         * uri.
         */
        static File video;

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(video, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /**
         * Only openFile does real work; the other members return fixed values.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return "video/mp4"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void pickedVideoBecomesTheCallingScreenAndACancelledPickChangesNothing() throws Exception {
        MainActivity a = start();
        File image = new File(a.getFilesDir(), "image");
        shadowOf(a.drawerList).populateItems();
        shadowOf(a.drawerList).performItemClick(3);
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        // A cancelled pick must leave no image file behind.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertFalse(image.exists());

        PickedVideoProvider.video = File.createTempFile("picked", ".mp4");
        Files.write(PickedVideoProvider.video.toPath(), new byte[] {1, 2, 3, 4, 5});
        // Registered under the authority of the content uri that is passed back as the pick
        // result.
        Robolectric.setupContentProvider(PickedVideoProvider.class, "picked.videos");
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked.videos/video/7")));
        // The copy finishes asynchronously, so this polls up to 200 times at 50 ms, about 10
        // seconds, idling the looper each round until a toast appears.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) { Thread.sleep(50); idle(); }
        assertEquals("Calling screen set", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, Files.readAllBytes(image.toPath()));
        // The copied bytes must match the picked file and be the cached file found under the name
        // image.
        assertEquals(image, app.dialer.CallPrefs.findCachedFile(a, null, "image"));
    }

    @Test
    public void keysBadgeShowsTheCountOpensGetMoreKeysAndFollowsAddKeys() {
        MainActivity a = start();
        // The badge is the letter x followed by the key count, starting at 0.
        assertEquals("x0", a.keysBadgeText.getText().toString());
        ((View) a.keysBadgeText.getParent()).findViewById(R.id.imageView).performClick();
        assertEquals(GetMoreKeysActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Adding keys updates the badge on the running activity.
        a.keysStore.addKeys(3);
        assertEquals("x3", a.keysBadgeText.getText().toString());
    }

    @Test
    public void ledSwitchShowsAndSavesTheSetting() {
        Switch led = start().findViewById(R.id.led_flash_row);
        assertFalse(led.isChecked());
        led.performClick();
        // The switch writes a boolean under LED_SETTINGS in a preferences file of that name, and a
        // new activity reads it back as checked.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("LED_SETTINGS", 0).getBoolean("LED_SETTINGS", false));
        assertTrue(((Switch) start().findViewById(R.id.led_flash_row)).isChecked());
    }

    @Test
    public void silentSignInUsesOnlyAnUnexpiredSavedAccountWithTheDriveScope() {
        MainActivity a = start();
        assertFalse(a.signedIn);
        assertEquals(View.VISIBLE, a.signInButton.getVisibility());
        // One hour ahead, in seconds, so the saved account is still valid.
        long later = System.currentTimeMillis() / 1000 + 3600;
        Storage.getInstance(a).saveDefaultGoogleSignInAccount(account(later));
        a = start();
        assertTrue(a.signedIn);
        assertNotNull(a.driveClient);
        assertEquals(View.VISIBLE, a.signOutButton.getVisibility());
        assertEquals(View.GONE, a.signInButton.getVisibility());
        // An expiry 1000 seconds after the epoch is long past, so this account is refused.
        Storage.getInstance(a).saveDefaultGoogleSignInAccount(account(1000));
        assertFalse(start().signedIn);
        // Unexpired but without the Drive scope, so this account is refused too.
        Storage.getInstance(a).saveDefaultGoogleSignInAccount(new GoogleSignInAccount("me@example.com", later));
        assertFalse(start().signedIn);
    }

    @Test
    public void signInResultSignsInAndSignOutShowsSignInAgain() {
        MainActivity a = start();
        a.signInButton.performClick();
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        // Sign-in uses request code 355.
        assertEquals(355, r.requestCode);
        // Result code 0 (cancelled) leaves the user signed out; -1 (OK) with an account extra
        // signs in and builds the Drive client.
        shadowOf(a).receiveResult(r.intent, 0, null);
        assertFalse(a.signedIn);
        shadowOf(a).receiveResult(r.intent, -1, new Intent().putExtra("googleSignInAccount", account(System.currentTimeMillis() / 1000 + 3600)));
        assertTrue(a.signedIn);
        assertNotNull(a.driveClient);
        assertEquals(View.VISIBLE, a.signOutButton.getVisibility());
        a.signOutButton.performClick();
        idle();
        assertFalse(a.signedIn);
        assertEquals(View.VISIBLE, a.signInButton.getVisibility());
        assertFalse(start().signedIn);
    }

    @Test
    public void threeTitleTapsShowTheDeviceIdWhichCopyPutsOnTheClipboard() {
        MainActivity a = start();
        TextView title = a.findViewById(R.id.toolbar_title);
        title.performClick();
        title.performClick();
        idle();
        // Two taps show nothing; the third opens the dialog with the device id.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        title.performClick();
        idle();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        String id = shadowOf(d).getMessage().toString();
        assertFalse(id.isEmpty());
        // The positive button copies the shown id to the clipboard.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(id, ((ClipboardManager) a.getSystemService("clipboard")).getPrimaryClip().getItemAt(0).getText().toString());
        // Three more taps build a new dialog that shows the same id.
        for (int i = 0; i < 3; i++) title.performClick();
        idle();
        assertNotSame(d, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(id, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
