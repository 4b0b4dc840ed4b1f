/* Stand-in for Play services' Drive match-all filter (shrunk name v5.r_2). */
package v5;

import android.os.Bundle;

public final class r_2 implements u5.a_2 {
    @Override
    public boolean a(Bundle metadata) {
        return true;
    }
}
