// Stand-in for Play billing's Purchase (shrunk name d.b.a.a.i_2): a purchase token and its product id.
package d.b.a.a;

public final class i_2 {
    private final String token, sku;

    public i_2(String token, String sku) {
        this.token = token;
        this.sku = sku;
    }

    /** The purchase token. */
    public String a() { return token; }

    /** The product id. */
    public String b() { return sku; }
}
