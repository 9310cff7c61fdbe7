// Stand-in for Google Play Billing (com.android.billingclient.api), which Maven Central does not serve: only what this app calls.
package com.android.billingclient.api;

import java.util.List;

/**
 * A held purchase. Only a test records one, through BillingClient.recordPurchaseForTest.
 */
public final class Purchase {

    private final String skuType;
    private final String sku;
    private final String purchaseToken;
    private final long purchaseTime;
    private volatile boolean acknowledged;

    Purchase(String skuType, String sku, String purchaseToken, long purchaseTime) {
        this.skuType = skuType;
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
    }

    String getSkuType() {
        return skuType;
    }

    void acknowledge() {
        acknowledged = true;
    }

    public String getSku() {
        return sku;
    }

    /**
     * The purchase token doubles as the order id: nothing was ordered from a store.
     */
    public String getOrderId() {
        return purchaseToken;
    }

    /**
     * The package is not known to a recorded purchase, so this is empty.
     */
    public String getPackageName() {
        return "";
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    /**
     * A recorded purchase is always PURCHASED.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public boolean isAutoRenewing() {
        return BillingClient.SkuType.SUBS.equals(skuType);
    }

    public static final class PurchaseState {

        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }

    /**
     * The purchases a query found.
     */
    public static final class PurchasesResult {

        private final List<Purchase> purchasesList;

        PurchasesResult(List<Purchase> purchasesList) {
            this.purchasesList = purchasesList;
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}
