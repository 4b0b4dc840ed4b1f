package com.ixvinex.app.core.billing;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import d.b.a.a.i_2;
import o2.c_2;
import o2.d_2;
import o2.h_2;

/**
 * Connects a screen to the billing client: on setup it reports the purchases already made, then
 * every new purchase, and the result of acknowledging (consuming) one.
 */
public final class BillingHelper implements c_2.Listener {

    public interface BillingListener {
        void onPurchaseResult(String token, int responseCode);

        void onPurchasesUpdated(List<i_2> purchases);

        void onSetupFinished();
    }

    /** 0 disconnected, 1 connecting, 2 connected, 3 disposed. */
    public int connectionState;
    private final Activity activity;
    private final BillingListener listener;
    private final c_2 client;

    public BillingHelper(Activity activity, BillingListener listener) {
        this.activity = activity;
        this.listener = listener;
        client = new c_2(activity.getApplicationContext(), this);
    }

    public void connect() {
        connectionState = 1;
        client.startConnection();
    }

    public void dispose() {
        connectionState = 3;
        client.endConnection();
    }

    public void querySkuDetails(String type, List<String> skus, h_2 responseListener) {
        client.queryProductDetails(skus, responseListener);
    }

    public void launchPurchaseFlow(String sku, ArrayList<String> oldSkus, String type) {
        client.launchBillingFlow(activity, sku);
    }

    public void acknowledgePurchase(String token) {
        client.consume(token);
    }

    @Override
    public void onSetupFinished(d_2 result) {
        connectionState = result.a == 0 ? 2 : 0;
        if (result.a == 0) {
            listener.onSetupFinished();
            listener.onPurchasesUpdated(client.queryPurchases());
        }
    }

    @Override
    public void onPurchasesUpdated(d_2 result, List<i_2> purchases) {
        if (result.a == 0 && purchases != null) {
            listener.onPurchasesUpdated(purchases);
        } else {
            Log.i("BillingHelper", "Purchase not made, response code " + result.a);
        }
    }

    @Override
    public void onConsumed(d_2 result, String token) {
        listener.onPurchaseResult(token, result.a);
    }
}
