/* Stand-in for AdMob's AdRequest under the shrunk name f4.e_2, made from its Builder (a_2); the AdView stand-in loads it. */
package f4;

public final class e_2 {
    public e_2(a_2 builder) {}

    public static final class a_2 {}
}
