package sa;

import com.google.android.gms.internal.drive.h5_2;

import java.util.Collection;

public class c_2 extends h5_2 {
    // Falls back to 10 when the size of the iterable is not known
    public static final int n(Iterable iterable) {
        // A Collection returns its exact size, even when that size is 0.
        if (iterable instanceof Collection) {
            return ((Collection) iterable).size();
        }
        return 10;
    }
}
