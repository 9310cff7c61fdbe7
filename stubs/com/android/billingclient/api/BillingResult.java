// Stand-in for Google Play Billing (com.android.billingclient.api), which Maven Central does not serve: only what this app calls.
package com.android.billingclient.api;

/**
 * The outcome of a billing call, as one of the BillingClient.BillingResponseCode values.
 */
public final class BillingResult {

    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
