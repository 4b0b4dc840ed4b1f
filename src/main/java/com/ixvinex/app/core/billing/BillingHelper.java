/*
 * Wraps one BillingClient for an activity and passes its callbacks on to a BillingListener. The
 * owner calls connect, which sets connectionState to 1 and starts the connection. onSetupFinished
 * then sets the state to 2 on response code 0, or back to 0 on any other code. Only on success
 * does it tell the listener that setup is done and hand over the purchases the client already
 * holds. New purchases arrive through onPurchasesUpdated and consume results through onConsumed,
 * while dispose sets state 3 and ends the connection.
 */
package com.ixvinex.app.core.billing;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;

/**
 * Connects a screen to the billing client: on setup it reports the purchases already made, then
 * every new purchase, and the result of acknowledging (consuming) one.
 */
public final class BillingHelper implements BillingClient.Listener {

    public interface BillingListener {
        void onPurchaseResult(String token, int responseCode);

        void onPurchasesUpdated(List<Purchase> purchases);

        void onSetupFinished();
    }

    /** 0 disconnected, 1 connecting, 2 connected, 3 disposed. */
    public int connectionState;
    private final Activity activity;
    private final BillingListener listener;
    private final BillingClient client;

    public BillingHelper(Activity activity, BillingListener listener) {
        this.activity = activity;
        this.listener = listener;
        client = new BillingClient(activity.getApplicationContext(), this);
    }

    public void connect() {
        connectionState = 1;
        client.startConnection();
    }

    public void dispose() {
        connectionState = 3;
        client.endConnection();
    }

    public void querySkuDetails(String type, List<String> skus, ProductDetailsResponseListener responseListener) {
        client.queryProductDetails(skus, responseListener);
    }

    public void launchPurchaseFlow(String sku, ArrayList<String> oldSkus, String type) {
        client.launchBillingFlow(activity, sku);
    }

    public void acknowledgePurchase(String token) {
        client.consume(token);
    }

    @Override
    public void onSetupFinished(BillingResult result) {
        // Any nonzero code leaves the helper at 0, disconnected, so only a later call to connect
        // tries again.
        connectionState = result.responseCode == 0 ? 2 : 0;
        if (result.responseCode == 0) {
            listener.onSetupFinished();
            // Purchases made before this connection reach the listener right after
            // onSetupFinished, through the same onPurchasesUpdated it hears for new purchases.
            listener.onPurchasesUpdated(client.queryPurchases());
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // A null purchase list counts as a failure even with code 0. In either failure case the
        // listener hears nothing, and only a log line records the code.
        if (result.responseCode == 0 && purchases != null) {
            listener.onPurchasesUpdated(purchases);
        } else {
            Log.i("BillingHelper", "Purchase not made, response code " + result.responseCode);
        }
    }

    @Override
    public void onConsumed(BillingResult result, String token) {
        // The listener gets every consume result, failures included, together with the token so it
        // can tell which purchase the result belongs to.
        listener.onPurchaseResult(token, result.responseCode);
    }
}
