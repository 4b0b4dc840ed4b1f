package sa;

import androidx.appcompat.widget.l_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class i_2 extends l_2 {
    /**
     * Duplicate keys keep their first position in the map but take the value of the last pair.
     */
    public static final void q(ArrayList pairs, LinkedHashMap map) {
        Iterator it = pairs.iterator();
        while (it.hasNext()) {
            ra.c_2 pair = (ra.c_2) it.next();
            map.put(pair.r, pair.s);
        }
    }

    /**
     * Empty input returns the shared f_2.r map, and a single pair returns a singleton map. Only
     * two or more pairs get a new LinkedHashMap.
     */
    public static final Map p(ArrayList pairs) {
        Map emptyMap = f_2.r;
        int size = pairs.size();
        if (size == 0) {
            return emptyMap;
        }
        if (size != 1) {
            LinkedHashMap map = new LinkedHashMap(l_2.g(pairs.size()));
            q(pairs, map);
            return map;
        }
        ra.c_2 pair = (ra.c_2) pairs.get(0);
        ab.f_2.e(pair, "pair");
        Map singletonMap = Collections.singletonMap(pair.r, pair.s);
        ab.f_2.d(singletonMap, "singletonMap(pair.first, pair.second)");
        return singletonMap;
    }
}
