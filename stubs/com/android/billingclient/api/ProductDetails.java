// Stand-in for Play billing's ProductDetails: id, title and the one-time offer.
package com.android.billingclient.api;

public final class ProductDetails {
    public final String productId, title;
    private final OneTimePurchaseOfferDetails offer;

    public ProductDetails(String productId, String title, String price, long priceMicros) {
        this.productId = productId;
        this.title = title;
        offer = new OneTimePurchaseOfferDetails(price, priceMicros);
    }

    /** The one-time purchase offer. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() { return offer; }

    /** One-time offer: the formatted price and the price in micros. */
    public static final class OneTimePurchaseOfferDetails {
        public final String formattedPrice;
        public final long priceAmountMicros;

        OneTimePurchaseOfferDetails(String formattedPrice, long priceAmountMicros) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
        }
    }
}
