/* Stand-in for Play services' Drive query Filter: whether a file's metadata matches. */
package com.google.android.gms.drive.query;

import android.os.Bundle;

public interface Filter {
    boolean matches(Bundle metadata);
}
