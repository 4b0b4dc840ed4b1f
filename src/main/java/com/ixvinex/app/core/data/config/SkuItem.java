package com.ixvinex.app.core.data.config;

/** A product of the store as the buy dialog lists it: its id and "title - price". */
public final class SkuItem {
    public final String sku;
    private final String label;

    public SkuItem(o2.g_2 product) {
        sku = product.productId;
        label = product.title + " - " + product.a().a;
    }

    @Override
    public String toString() {
        return label;
    }
}
