// Stand-in for Play billing's BillingResult (shrunk name o2.d_2): a is the response code (0 = OK, 1 = user cancelled).
package o2;

public final class d_2 {
    public final int a;

    public d_2(int responseCode) { a = responseCode; }
}
