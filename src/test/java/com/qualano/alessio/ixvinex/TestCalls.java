/*
 * Test helpers that fake an incoming telecom call and the contacts provider. call builds a real
 * Call through reflection, with a dynamic proxy implementing Telecom's in-call adapter interface,
 * so each request the app makes on the call is recorded in the telecom list; start passes the call
 * to CallService and opens the OngoingCallActivity the service launches; contact registers a
 * provider that answers every lookup with one fixed row. Build the call before reading telecom,
 * since call clears it.
 */
package com.qualano.alessio.ixvinex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract.PhoneLookup;
import android.telecom.Call;

import com.qualano.alessio.ixvinex.service.CallService;
import com.qualano.alessio.ixvinex.ui.activity.OngoingCallActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Builds telecom Calls and runs them through CallService.onCallAdded as the system does. */
public final class TestCalls {
    /** What the app asked Telecom for on the last built call, e.g. "answerCall:0", "playDtmfTone:5". */
    public static final List<String> telecom = new ArrayList<>();

    /** A call with the given handle (null: none) whose Telecom adapter records into telecom. */
    public static Call call(String handle, int state) throws Exception {
        telecom.clear();
        // The adapter interface is loaded by name and implemented with a proxy, as it is not part
        // of the public SDK.
        Class<?> iface = Class.forName("com.android.internal.telecom.IInCallAdapter");
        Object proxy = Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[]{iface}, (p, m, a) -> {
            // Keeps the method name plus its second argument when there are at least two; a call
            // with fewer arguments is recorded by name alone, and null is returned for every
            // method.
            telecom.add(m.getName() + (a != null && a.length > 1 ? ":" + a[1] : ""));
            return null;
        });
        Class<?> adapter = Class.forName("android.telecom.InCallAdapter");
        // The hidden Call constructor takes no Phone, the id id1, the adapter wrapping the proxy,
        // a package name and an int.
        Call call = ReflectionHelpers.callConstructor(Call.class,
                ClassParameter.from(Class.forName("android.telecom.Phone"), null),
                ClassParameter.from(String.class, "id1"),
                ClassParameter.from(adapter, ReflectionHelpers.callConstructor(adapter, ClassParameter.from(iface, proxy))),
                ClassParameter.from(String.class, "pkg"),
                ClassParameter.from(int.class, 35));
        // Details are created without a public constructor and get their handle by setting the
        // field directly; a null handle leaves the call with no number.
        Call.Details details = ReflectionHelpers.newInstance(Call.Details.class);
        ReflectionHelpers.setField(details, "mHandle", handle == null ? null : Uri.parse(handle));
        shadowOf(call).setDetails(details);
        shadowOf(call).setState(state);
        return call;
    }

    /** Adds the call through CallService and starts the activity the service asks for. */
    public static OngoingCallActivity start(Call call) {
        // The service is created before onCallAdded, which must start OngoingCallActivity or the
        // assertion fails.
        Robolectric.setupService(CallService.class).onCallAdded(call);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OngoingCallActivity.class.getName(), next.getComponent().getClassName());
        OngoingCallActivity activity = Robolectric.buildActivity(OngoingCallActivity.class, next).setup().get();
        // Drains the main looper so work posted while the activity starts has run before callers
        // inspect it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static Activity incomingCall(String number) throws Exception {
        // Uri.encode escapes characters such as the plus sign, so +123 becomes tel:%2B123.
        return start(call("tel:" + Uri.encode(number), Call.STATE_RINGING));
    }

    /** Grants READ_CONTACTS and answers every phone lookup with this contact, whose photo (or null) the provider serves. */
    public static void contact(String id, String name, File photo) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        // Values follow the cursor's column order: display name, photo uri, id; without a photo
        // the uri is null.
        Contacts.row = new Object[]{name, photo == null ? null : "content://com.android.contacts/contacts/" + id + "/photo", id};
        Contacts.photo = photo;
        // Registered under the contacts authority, so the same provider answers the lookup and
        // serves the photo from the row's uri.
        Robolectric.buildContentProvider(Contacts.class).create(android.provider.ContactsContract.AUTHORITY);
    }

    public static class Contacts extends ContentProvider {
        static Object[] row;
        static File photo;
        public boolean onCreate() { return true; }
        /**
         * Every query returns this one row, whatever its uri, projection or selection.
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{PhoneLookup.DISPLAY_NAME, PhoneLookup.PHOTO_URI, PhoneLookup._ID});
            c.addRow(row);
            return c;
        }
        public ParcelFileDescriptor openFile(Uri u, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }
}
