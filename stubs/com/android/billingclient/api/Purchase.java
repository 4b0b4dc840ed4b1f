// Stand-in for Play billing's Purchase: a purchase token and its product id.
package com.android.billingclient.api;

public final class Purchase {
    private final String token, sku;

    public Purchase(String token, String sku) {
        this.token = token;
        this.sku = sku;
    }

    /** The purchase token. */
    public String getPurchaseToken() { return token; }

    /** The product id. */
    public String getSku() { return sku; }
}
