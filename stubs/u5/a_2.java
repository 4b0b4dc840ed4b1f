/* Stand-in for Play services' Drive query Filter (shrunk name u5.a_2): whether a file's metadata matches. */
package u5;

import android.os.Bundle;

public interface a_2 {
    boolean a(Bundle metadata);
}
