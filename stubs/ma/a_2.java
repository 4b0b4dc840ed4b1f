/* Stand-in for RxJava's computation scheduler (shrunk name ma.a_2): registered, never run (see ba.d_2). */
package ma;

public final class a_2 extends ba.d_2 {
}
