/* Stand-in for RxJava's single scheduler (shrunk name ma.i_2): one thread, tasks in order. */
package ma;

public final class i_2 extends ba.d_2 {
    public i_2() {
        super(pool("single", 1));
    }
}
