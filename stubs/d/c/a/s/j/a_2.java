// Stand-in for Glide's DrawableCrossFadeFactory (shrunk name d.c.a.s.j.a_2): a cross-fade's duration in ms and whether it is on.
package d.c.a.s.j;

public final class a_2 {
    public a_2(int durationMillis, boolean crossFadeEnabled) {}
}
