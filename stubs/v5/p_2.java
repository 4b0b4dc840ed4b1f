/* Stand-in for Play services' Drive LogicalFilter (shrunk name v5.p_2): all of its filters (the app only asks for and). */
package v5;

import android.os.Bundle;

import java.util.List;

public final class p_2 implements u5.a_2 {
    private final List<u5.a_2> filters;

    public p_2(v_2 operator, List filters, int unused) {
        this.filters = filters;
    }

    @Override
    public boolean a(Bundle metadata) {
        for (u5.a_2 f : filters) {
            if (!f.a(metadata)) return false;
        }
        return true;
    }
}
