/* Stand-in for AdMob's AdRequest under the shrunk name f4.e_2: the request of d.f.b.b.a.d_2, made from its Builder (a_2). */
package f4;

import d.f.b.b.a.d_2;

public final class e_2 extends d_2 {
    public e_2(a_2 builder) { super(builder); }

    public static final class a_2 extends d_2.a_2 {}
}
