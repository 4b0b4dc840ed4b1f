/*
 * Orders product details by one-time purchase price in micros, lowest first. Each product must
 * carry one-time offer details.
 */
package app.ixvinex.actions;

import java.util.Comparator;

import com.android.billingclient.api.ProductDetails;

public final class ProductPriceComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        ProductDetails first = (ProductDetails) obj;
        ProductDetails second = (ProductDetails) obj2;
        // Uses < and > rather than subtraction because the long difference would not fit the int
        // result. For example, 990000 against 1990000 gives -1.
        if (first.getOneTimePurchaseOfferDetails().priceAmountMicros < second.getOneTimePurchaseOfferDetails().priceAmountMicros) {
            return -1;
        }
        return first.getOneTimePurchaseOfferDetails().priceAmountMicros > second.getOneTimePurchaseOfferDetails().priceAmountMicros ? 1 : 0;
    }
}
