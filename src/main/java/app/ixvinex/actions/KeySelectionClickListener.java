/*
 * Starts the purchase of the product whose radio button is checked when the dialog button is
 * pressed. The purchase runs at once if the billing manager is connected; otherwise it is handed
 * to connect.
 */
package app.ixvinex.actions;

import android.content.DialogInterface;

import billing.BillingManager;
import billing.PurchaseTask;

import com.android.billingclient.api.ProductDetails;
import com.qualano.alessio.ixvinex.ui.activity.GetMoreKeysActivity;

import java.util.ArrayList;

public final class KeySelectionClickListener implements DialogInterface.OnClickListener {
    public final GetMoreKeysActivity activity;

    public KeySelectionClickListener(GetMoreKeysActivity getMoreKeysActivity) {
        this.activity = getMoreKeysActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The which argument is ignored, so only the radio group decides the product.
        GetMoreKeysActivity getMoreKeysActivity = this.activity;
        ArrayList<ProductDetails> products = getMoreKeysActivity.products;
        // With no products loaded there is nothing to buy, and the click does nothing.
        if (products == null || products.isEmpty()) {
            return;
        }
        // Radio button ids start at 583, one per product
        ProductDetails product = getMoreKeysActivity.products.get(getMoreKeysActivity.radioGroup.getCheckedRadioButtonId() - 583);
        BillingManager billingManager = getMoreKeysActivity.billingManager;
        PurchaseTask purchaseTask = new PurchaseTask(billingManager, product);
        if (billingManager.connected) {
            purchaseTask.run();
        } else {
            billingManager.connect(purchaseTask);
        }
    }
}
