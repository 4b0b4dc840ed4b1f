/* Stand-in for Kotlin's Pair (shrunk name ra.c_2): r is the first value, s the second. */
package ra;

public final class c_2 {
    public final Object r;
    public final Object s;

    public c_2(Object r, Object s) {
        this.r = r;
        this.s = s;
    }
}
