/*
 * Turns the handle of the call held in the shared static currentCall into a ContactInfo for
 * display. The handle is URL-decoded, and voicemail or empty handles map to the placeholders in
 * ContactDefaults. A tel: number is stripped of its scheme and spaces, then looked up in the
 * phone-lookup table when contacts permission is granted. The result is null only when no call is
 * set.
 */
package app.dialer;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telecom.Call;
import android.widget.Toast;
import androidx.core.content.ContextCompat;

import com.qualano.alessio.ixvinex.service.CallService;

import java.util.Timer;

import app.logging.Logger;
import model.ContactInfo;

public final class CallContactResolver {
    public static CallService callService = null;
    public static Timer timer = null;
    public static Call currentCall = null;

    public static ContactInfo lookupContact(Context context) {
        String displayContact = null;
        Call call = currentCall;
        if (call == null)
            return null;

        // A dialing call also shows a long toast, and the lookup goes on either way.
        if (call.getState() == Call.STATE_DIALING) {
            Toast.makeText(context, "Dialing", Toast.LENGTH_LONG).show();
        }

        if (currentCall.getDetails().getHandle() != null) {
            displayContact = Uri.decode(currentCall.getDetails().getHandle().toString());
            Logger.logInfo("Display Contact: %s", displayContact);
        }
        if (displayContact == null || displayContact.isEmpty()) {
            return ContactDefaults.UNKNOWN_CONTACT;
        }

        if (displayContact.contains("voicemail"))
            return ContactDefaults.VOICEMAIL_CONTACT;

        String contactNumber = null;
        // A handle without a tel: scheme leaves contactNumber null and ends as the unknown
        // contact.
        if (displayContact.contains("tel:")) {
            contactNumber = displayContact.replace("tel:", "");
        }

        if (contactNumber == null || contactNumber.isEmpty())
            return ContactDefaults.UNKNOWN_CONTACT;

        // Example: the handle tel:555%20123 decodes to tel:555 123 and becomes 555123 here.
        if (contactNumber.contains(" ")) {
            contactNumber = contactNumber.replace(" ", "");
        }

        ContactInfo res;

        res = null;
        // Without READ_CONTACTS, res stays null and the fallback below uses the bare number.
        if (!contactNumber.isEmpty() && ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(contactNumber));
            String[] mPhoneNumberProjection = {ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.PHOTO_URI, ContactsContract.PhoneLookup._ID};

            Cursor cur = context.getContentResolver().query(lookupUri, mPhoneNumberProjection, null, null, null);
            if (cur != null) {
                // Only the first matching row is used. With no match the result still has an empty
                // name, which the check below replaces.
                if (cur.moveToFirst()) {
                    res = new ContactInfo(cur.getString(cur.getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID)), cur.getString(cur.getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME)), contactNumber, cur.getString(cur.getColumnIndexOrThrow(ContactsContract.PhoneLookup.PHOTO_URI)));
                } else {
                    res = new ContactInfo("", "", contactNumber, null);
                }
                cur.close();
            }
        }

        // Covers denied permission, a null cursor and a contact with no name: the number fills the
        // display-name slot so something is still shown.
        if (res == null || res.name.isEmpty()) {
            res = new ContactInfo("", contactNumber, contactNumber, null);
        }
        return res;
    }
}
