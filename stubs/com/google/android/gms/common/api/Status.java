/* Stand-in for Play services' Status: a result code (0 or less is success) and a message. */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    /** Success. */
    public static final Status RESULT_SUCCESS = new Status(null, 0);
    /** Canceled: no result came back. */
    public static final Status RESULT_CANCELED = new Status(null, 16);

    public final String statusMessage;
    public final int statusCode;

    public Status(String message, int code) {
        statusMessage = message;
        statusCode = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(statusMessage);
        out.writeInt(statusCode);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        public Status createFromParcel(Parcel in) {
            return new Status(in.readString(), in.readInt());
        }

        public Status[] newArray(int n) {
            return new Status[n];
        }
    };
}
