// Stand-in for Play billing's product details response listener (shrunk name o2.h_2).
package o2;

import java.util.ArrayList;

public interface h_2 {
    void a(d_2 result, ArrayList<g_2> products);
}
