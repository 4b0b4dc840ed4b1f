/* Stand-in for Play services' Drive Query (shrunk name u5.b_2): its filter (a); paging and sorting are not kept. */
package u5;

import java.util.List;

public final class b_2 {
    public final a_2 a;

    public b_2(v5.p_2 filter, String pageToken, String sortOrder, List fields, boolean trashed, List spaces,
            boolean shared) {
        a = filter;
    }
}
