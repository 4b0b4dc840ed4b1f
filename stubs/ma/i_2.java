/* Stand-in for RxJava's single scheduler (shrunk name ma.i_2): registered, never run (see ba.d_2). */
package ma;

public final class i_2 extends ba.d_2 {
}
