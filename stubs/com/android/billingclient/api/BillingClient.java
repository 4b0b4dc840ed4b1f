/*
 * Stand-in for the Play billing client: a local store that lists its products,
 * answers every purchase as cancelled by the user (code 1) unless a test sets `paid`, keeps the
 * purchases made in the app's private preferences (as the store keeps them on the account) and
 * consumes them. Every answer comes on the main thread, later, as the real client's do.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BillingClient {
    /** Set only by tests: purchases then go through as paid. */
    public static boolean paid;

    // id, title, price, price in micros
    static final String[][] PRODUCTS = {
            {"unlock_all", "Unlock all", "€9.99", "9990000"},
            {"dieci", "10 keys", "€0.99", "990000"},
            {"trenta", "30 keys", "€2.49", "2490000"},
            {"cinquanta", "50 keys", "€3.99", "3990000"},
            {"cento", "100 keys", "€6.99", "6990000"},
            {"duecinquanta", "250 keys", "€14.99", "14990000"}};

    public interface Listener {
        void onSetupFinished(BillingResult result);

        void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);

        void onConsumed(BillingResult result, String token);
    }

    private final Listener listener;
    private final SharedPreferences owned;
    private final Handler main = new Handler(Looper.getMainLooper());

    public BillingClient(Context context, Listener listener) {
        this.listener = listener;
        owned = context.getSharedPreferences("billing_standin_purchases", Context.MODE_PRIVATE);
    }

    public void startConnection() {
        main.post(() -> listener.onSetupFinished(new BillingResult(0)));
    }

    public void endConnection() {
        main.removeCallbacksAndMessages(null);
    }

    /** The purchases made and not consumed yet. */
    public List<Purchase> queryPurchases() {
        List<Purchase> list = new ArrayList<>();
        for (Map.Entry<String, ?> e : owned.getAll().entrySet()) list.add(new Purchase(e.getKey(), (String) e.getValue()));
        return list;
    }

    public void queryProductDetails(List<String> ids, ProductDetailsResponseListener responseListener) {
        ArrayList<ProductDetails> found = new ArrayList<>();
        for (String[] p : PRODUCTS) {
            if (ids.contains(p[0])) found.add(new ProductDetails(p[0], p[1], p[2], Long.parseLong(p[3])));
        }
        main.post(() -> responseListener.onProductDetailsResponse(new BillingResult(0), found));
    }

    public void launchBillingFlow(Activity activity, String productId) {
        if (!paid) {
            main.post(() -> listener.onPurchasesUpdated(new BillingResult(1), null));
            return;
        }
        String token = UUID.randomUUID().toString();
        owned.edit().putString(token, productId).commit();
        List<Purchase> bought = new ArrayList<>();
        bought.add(new Purchase(token, productId));
        main.post(() -> listener.onPurchasesUpdated(new BillingResult(0), bought));
    }

    /** Consumes the purchase so it can be bought again; 8 = not owned. */
    public void consume(String token) {
        int code = owned.contains(token) ? 0 : 8;
        owned.edit().remove(token).commit();
        main.post(() -> listener.onConsumed(new BillingResult(code), token));
    }
}
