// Stand-in for Play billing's product details (shrunk name o2.g_2): id, title and the one-time offer (a()).
package o2;

public final class g_2 {
    public final String productId, title;
    private final a_2 offer;

    public g_2(String productId, String title, String price, long priceMicros) {
        this.productId = productId;
        this.title = title;
        offer = new a_2(price, priceMicros);
    }

    /** The one-time purchase offer. */
    public a_2 a() { return offer; }

    /** One-time offer: a is the formatted price, b the price in micros. */
    public static final class a_2 {
        public final String a;
        public final long b;

        a_2(String a, long b) { this.a = a; this.b = b; }
    }
}
