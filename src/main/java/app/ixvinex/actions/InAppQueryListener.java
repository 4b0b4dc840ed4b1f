/*
 * Receives the one-time product details requested by GetMoreKeysActivity and sorts them by price.
 * Each product is wrapped in a SkuItem and appended to the list given at construction, and then
 * the activity builds its radio buttons from them.
 */
package app.ixvinex.actions;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.ixvinex.app.core.data.config.SkuItem;
import com.qualano.alessio.ixvinex.ui.activity.GetMoreKeysActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class InAppQueryListener implements ProductDetailsResponseListener {
    public final GetMoreKeysActivity activity;
    /**
     * Used only to build the warning text.
     */
    public final String type = "inapp";
    public final List results;

    public InAppQueryListener(GetMoreKeysActivity getMoreKeysActivity, ArrayList products) {
        this.activity = getMoreKeysActivity;
        this.results = products;
    }

    @Override // ProductDetailsResponseListener
    public final void onProductDetailsResponse(BillingResult queryResult, ArrayList products) {
        int responseCode = queryResult.responseCode;
        // Any code other than 0, the billing library's OK code, logs a warning and returns,
        // leaving the list and the buttons untouched.
        if (responseCode != 0) {
            String str = this.type;
            StringBuilder sb = new StringBuilder(str.length() + 53);
            sb.append("Unsuccessful query for type: ");
            sb.append(str);
            sb.append(". Error code: ");
            sb.append(responseCode);
            Log.w("GetMoreKeysActivity", sb.toString());
            return;
        }
        // A successful but empty response also leaves the buttons unbuilt.
        if (products.size() > 0) {
            // Cheapest first: products priced 1.99 and 0.99 end up in the order 0.99, 1.99 before
            // they are wrapped.
            Collections.sort(products, new ProductPriceComparator());
            Iterator it = products.iterator();
            while (it.hasNext()) {
                ProductDetails product = (ProductDetails) it.next();
                this.results.add(new SkuItem(product));
            }
            this.activity.populateRadioButtons();
        }
    }
}
