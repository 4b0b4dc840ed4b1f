/*
 * Turns lists of Kotlin Pairs into maps that keep the list's order, each pair's first value as key
 * and second as value; toMap picks the map's kind by list size and uses putAll to fill the large
 * case.
 */
package collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public class PairMaps {
    /**
     * A later pair whose first value repeats an earlier key overwrites its value but keeps that
     * key's first position.
     */
    public static final void putAll(ArrayList pairs, LinkedHashMap map) {
        Iterator it = pairs.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            map.put(pair.getFirst(), pair.getSecond());
        }
    }

    /**
     * Empty input returns the shared empty map, and a single pair returns a singleton map. Only
     * two or more pairs get a new LinkedHashMap.
     */
    public static final Map toMap(ArrayList pairs) {
        Map emptyMap = MapsKt.emptyMap();
        int size = pairs.size();
        if (size == 0) {
            return emptyMap;
        }
        if (size != 1) {
            // mapCapacity sizes the table for the pair count, so filling it needs no regrowth.
            LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(pairs.size()));
            putAll(pairs, map);
            return map;
        }
        Pair pair = (Pair) pairs.get(0);
        // Throws if the list's only element is null.
        Intrinsics.checkNotNullParameter(pair, "pair");
        Map singletonMap = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "singletonMap(pair.first, pair.second)");
        return singletonMap;
    }
}
