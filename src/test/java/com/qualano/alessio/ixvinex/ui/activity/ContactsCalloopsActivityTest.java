/*
 * Checks that the contacts screen opened from MainActivity lists only contacts that have a saved
 * screen image, and that its search field filters them by name without regard to case. A fake
 * provider under the contacts authority answers queries by id, and the CONTACTS_SCREEN preferences
 * are filled before the click, so the lookup runs through both.
 */
package com.qualano.alessio.ixvinex.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.ListView;

import app.dialer.AppSettings;

import com.qualano.alessio.ixvinex.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactsCalloopsActivityTest {
    /** The contacts provider: contacts 1-3 by id. */
    public static class Contacts extends ContentProvider {
        /**
         * Indexed by id - 1: id 1 is Anna, 2 is Bob, 3 is Dana.
         */
        static final List<String> NAMES = Arrays.asList("Anna", "Bob", "Dana");

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Each row gets one value, so a query must ask for exactly one column;
            // MatrixCursor.addRow rejects a row whose length differs from the column count.
            MatrixCursor cursor = new MatrixCursor(columns);
            // The first selection argument is read as the contact id, so a query without one, or
            // with a non-numeric one, throws here.
            int id = Integer.parseInt(args[0]);
            // Ids outside 1-3 give an empty cursor, so the "7image" entry seeded below matches no
            // contact.
            if (id >= 1 && id <= 3) cursor.addRow(new Object[]{NAMES.get(id - 1)});
            return cursor;
        }

        /**
         * Returning true marks the provider as loaded; the other overrides do nothing because the
         * activity only queries.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Sorted so the assertions do not depend on the order in which the adapter lists the names.
     */
    static List<String> shown(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) names.add((String) list.getAdapter().getItem(i));
        Collections.sort(names);
        return names;
    }

    @Test
    public void listsContactsWithTheirOwnScreenAndTheSearchBarFiltersThem() {
        // Cleared so the settings are built again for this test's new application.
        AppSettings.instance = null;
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Ids 1 and 3 have a name and an image, 7 has only an image, and 2 (Bob) has no image, so
        // the expected list is Anna and Dana.
        main.getSharedPreferences("CONTACTS_SCREEN", 0).edit()
                .putString("1image", "a.jpg").putString("3image", "b.jpg").putString("7image", "c.jpg").commit();
        main.findViewById(R.id.contact_calloops_tv).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        ContactsCalloopsActivity a = Robolectric.buildActivity(ContactsCalloopsActivity.class, next).setup().get();
        ListView list = a.findViewById(R.id.contacts_list);
        assertEquals(Arrays.asList("Anna", "Dana"), shown(list));
        EditText search = a.findViewById(R.id.search_input);
        // "an" keeps both names, since "Anna" matches only when case is ignored.
        search.setText("an");
        assertEquals(Arrays.asList("Anna", "Dana"), shown(list));
        // Upper-case "DA" still matches Dana, and only Dana.
        search.setText("DA");
        assertEquals(Arrays.asList("Dana"), shown(list));
        // An empty query brings back the full list.
        search.setText("");
        assertEquals(Arrays.asList("Anna", "Dana"), shown(list));
    }
}
