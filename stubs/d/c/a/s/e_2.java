// Stand-in for Glide's RequestOptions (shrunk name d.c.a.s.e_2): a(resId) sets the placeholder shown while loading.
package d.c.a.s;

public final class e_2 {
    public int placeholder;

    public e_2 a(int resId) {
        placeholder = resId;
        return this;
    }
}
