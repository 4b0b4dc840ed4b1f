// Stand-in for Glide's DrawableTransitionOptions (shrunk name d.c.a.o.p.d.c_2).
package d.c.a.o.p.d;

public final class c_2 extends d.c.a.l_2 {}
