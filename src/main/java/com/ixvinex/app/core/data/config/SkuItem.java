package com.ixvinex.app.core.data.config;

import com.android.billingclient.api.ProductDetails;


/** A product of the store as the buy dialog lists it: its id and "title - price". */
public final class SkuItem {
    public final String sku;
    private final String label;

    public SkuItem(ProductDetails product) {
        sku = product.productId;
        label = product.title + " - " + product.getOneTimePurchaseOfferDetails().formattedPrice;
    }

    @Override
    public String toString() {
        return label;
    }
}
