/* Stand-in for RxJava's IO scheduler (shrunk name ma.b_2): registered, never run (see ba.d_2). */
package ma;

public final class b_2 extends ba.d_2 {
}
