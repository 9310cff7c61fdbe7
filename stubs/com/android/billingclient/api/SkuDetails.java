// Stand-in for Google Play Billing (com.android.billingclient.api), which Maven Central does not serve: only what this app calls.
package com.android.billingclient.api;

/**
 * Details of a product, built from the id the code asked about, with plain fixed values: a price
 * of 0.99 USD, no free trial, and a one-month period for subscriptions (none for in-app products).
 */
public final class SkuDetails {

    private final String sku;
    private final String type;

    SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return "$0.99";
    }

    public long getPriceAmountMicros() {
        return 990_000L;
    }

    public String getPriceCurrencyCode() {
        return "USD";
    }

    public String getTitle() {
        return sku;
    }

    public String getDescription() {
        return "";
    }

    /**
     * An ISO-8601 period; empty for an in-app product.
     */
    public String getSubscriptionPeriod() {
        return BillingClient.SkuType.SUBS.equals(type) ? "P1M" : "";
    }

    /**
     * An ISO-8601 period; empty, as there is no free trial.
     */
    public String getFreeTrialPeriod() {
        return "";
    }
}
