// Stand-in for AdMob's AdRequest (shrunk name d.f.b.b.a.d_2), built by a_2; a is the request's inner form that ads load.
package d.f.b.b.a;

public class d_2 {
    public final a_2 a;

    public d_2(a_2 builder) { a = builder; }

    /** AdRequest.Builder: a() builds the request. */
    public static class a_2 {
        public d_2 a() { return new d_2(this); }
    }
}
