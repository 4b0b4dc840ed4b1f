/* Stand-in for Play services' Status: a result code (0 or less is success) and a message. */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    /** Success. */
    public static final Status w = new Status(null, 0);
    /** Canceled: no result came back. */
    public static final Status y = new Status(null, 16);

    public final String r;
    public final int s;

    public Status(String message, int code) {
        r = message;
        s = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(r);
        out.writeInt(s);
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
