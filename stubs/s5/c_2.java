/* Stand-in for Play services' Drive MetadataField (shrunk name s5.c_2): a named value in a metadata Bundle. */
package s5;

import android.os.Bundle;

public class c_2 {
    public final String b;

    public c_2(String name) {
        b = name;
    }

    public Object a(Bundle bundle) {
        return bundle.get(b);
    }
}
