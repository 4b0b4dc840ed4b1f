/* Stand-in for RxJava's new-thread scheduler (shrunk name ma.c_2): registered, never run (see ba.d_2). */
package ma;

public final class c_2 extends ba.d_2 {
}
