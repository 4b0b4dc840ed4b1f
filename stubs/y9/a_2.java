/*
 * Stand-in for the multi-contact picker's ContactResult (shrunk name y9.a_2): one picked contact,
 * r = its contact id, s = its display name.
 */
package y9;

import android.os.Parcel;
import android.os.Parcelable;

public class a_2 implements Parcelable {
    public final String r, s;

    public a_2(String id, String name) { r = id; s = name; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(r);
        out.writeString(s);
    }

    public static final Creator<a_2> CREATOR = new Creator<a_2>() {
        public a_2 createFromParcel(Parcel in) { return new a_2(in.readString(), in.readString()); }

        public a_2[] newArray(int size) { return new a_2[size]; }
    };
}
