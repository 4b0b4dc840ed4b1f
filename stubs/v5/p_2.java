/* Stand-in for Play services' Drive LogicalFilter (shrunk name v5.p_2): all (and) or any of its filters. */
package v5;

import android.os.Bundle;

import java.util.List;

public final class p_2 implements u5.a_2 {
    private final v_2 operator;
    private final List<u5.a_2> filters;

    public p_2(v_2 operator, List filters, int unused) {
        this.operator = operator;
        this.filters = filters;
    }

    @Override
    public boolean a(Bundle metadata) {
        boolean and = operator == v_2.t;
        for (u5.a_2 f : filters) {
            if (f.a(metadata) != and) return !and;
        }
        return and;
    }
}
