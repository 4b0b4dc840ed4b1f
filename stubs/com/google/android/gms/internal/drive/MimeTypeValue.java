/* Stand-in for Play services' Drive MIME type value. */
package com.google.android.gms.internal.drive;

public final class MimeTypeValue {
    public final String value;

    public MimeTypeValue(String mimeType) {
        value = mimeType;
    }
}
