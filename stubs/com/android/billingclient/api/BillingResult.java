// Stand-in for Play billing's BillingResult: responseCode is the response code (0 = OK, 1 = user cancelled).
package com.android.billingclient.api;

public final class BillingResult {
    public final int responseCode;

    public BillingResult(int responseCode) { this.responseCode = responseCode; }
}
