/* Stand-in for RxJava's computation scheduler (shrunk name ma.a_2): one thread per processor. */
package ma;

public final class a_2 extends ba.d_2 {
    public a_2() {
        super(pool("computation", Runtime.getRuntime().availableProcessors()));
    }
}
