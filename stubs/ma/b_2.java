/* Stand-in for RxJava's IO scheduler (shrunk name ma.b_2): a growing pool that reuses idle threads. */
package ma;

public final class b_2 extends ba.d_2 {
    public b_2() {
        super(pool("io", 0));
    }
}
