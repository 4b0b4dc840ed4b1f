/* Stand-in for RxJava's new-thread scheduler (shrunk name ma.c_2): a fresh thread for every task. */
package ma;

public final class c_2 extends ba.d_2 {
    public c_2() {
        super(task -> new Thread(task, "new-thread").start());
    }
}
