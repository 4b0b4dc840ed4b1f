/* Stand-in for Kotlin's MapsKt base (shrunk name l_2): g is the capacity a hash map needs for n entries. */
package androidx.appcompat.widget;

public class l_2 {
    /** Initial capacity that holds n entries at load factor 0.75 without growing. */
    public static int g(int n) {
        if (n < 3) return n + 1;
        return n < (1 << 30) ? (int) (n / 0.75f + 1f) : Integer.MAX_VALUE;
    }
}
