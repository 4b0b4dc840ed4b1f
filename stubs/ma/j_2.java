/*
 * Stand-in for RxJava's trampoline scheduler (shrunk name ma.j_2): runs each task on the calling
 * thread. a is not a constant, so reading it initializes the class.
 */
package ma;

public final class j_2 extends ba.d_2 {
    public static final j_2 b = new j_2();
    public static int a = 1;

    private j_2() {
        super(Runnable::run);
    }
}
