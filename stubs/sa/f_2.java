/* Stand-in for Kotlin's EmptyMap (shrunk name sa.f_2): r is the one shared empty, read-only map. */
package sa;

import java.util.Collections;
import java.util.Map;

public final class f_2 {
    public static final Map r = Collections.emptyMap();
}
