/*
 * Shared placeholder contacts with empty id and number, used for voicemail and unreadable call
 * handles.
 */
package app.dialer;

import java.util.ArrayList;

import model.ContactInfo;

public final class ContactDefaults {
    public static final ContactInfo VOICEMAIL_CONTACT = new ContactInfo("", "Voicemail", "", null);
    public static final ContactInfo UNKNOWN_CONTACT = new ContactInfo("", "Unknown", "", null);

    static {
        new ArrayList<>().add("");
    }
}
