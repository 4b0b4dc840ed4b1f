// Stand-in for Glide's TransitionOptions (shrunk name d.c.a.l_2): b is the transition factory; the stand-in shows images without it.
package d.c.a;

public abstract class l_2 {
    public d.c.a.s.j.a_2 b;
}
