// Stand-in for Play billing's product details response listener.
package com.android.billingclient.api;

import java.util.ArrayList;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult result, ArrayList<ProductDetails> products);
}
