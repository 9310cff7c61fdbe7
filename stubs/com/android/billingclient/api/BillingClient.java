// Stand-in for Google Play Billing (com.android.billingclient.api), which Maven Central does not serve: only what this app calls.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A billing client that answers unpaid. It connects at once, lists details for whatever product
 * ids it is asked about, and holds no purchase: a purchase flow ends as cancelled by the user,
 * with no purchase. Only a test may record a purchase, through {@link #recordPurchaseForTest}.
 * All answers are given at once, on the calling thread.
 */
public final class BillingClient {

    /**
     * Purchases recorded by tests, shared by all clients as a device's purchases would be.
     */
    private static final List<Purchase> recordedPurchases = new ArrayList<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * For tests only; main code never calls this. Records a purchase of the given product, in the
     * PURCHASED state and not yet acknowledged, and returns it. Later queries of that product type
     * return it until it is consumed.
     */
    public static Purchase recordPurchaseForTest(String skuType, String sku) {
        Purchase purchase = new Purchase(skuType, sku, UUID.randomUUID().toString(),
                System.currentTimeMillis());
        synchronized (recordedPurchases) {
            recordedPurchases.add(purchase);
        }
        return purchase;
    }

    public void startConnection(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> skuDetailsList = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            skuDetailsList.add(new SkuDetails(sku, params.getType()));
        }
        listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), skuDetailsList);
    }

    /**
     * The flow starts, and ends unpaid: the listener hears USER_CANCELED with no purchases.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        purchasesUpdatedListener.onPurchasesUpdated(
                new BillingResult(BillingResponseCode.USER_CANCELED), null);
        return new BillingResult(BillingResponseCode.OK);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> purchases = new ArrayList<>();
        synchronized (recordedPurchases) {
            for (Purchase purchase : recordedPurchases) {
                if (purchase.getSkuType().equals(skuType)) {
                    purchases.add(purchase);
                }
            }
        }
        return new Purchase.PurchasesResult(purchases);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
            AcknowledgePurchaseResponseListener listener) {
        Purchase purchase = findRecorded(params.getPurchaseToken());
        if (purchase == null) {
            listener.onAcknowledgePurchaseResponse(
                    new BillingResult(BillingResponseCode.ITEM_NOT_OWNED));
        } else {
            purchase.acknowledge();
            listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK));
        }
    }

    /**
     * A consumed purchase is no longer held.
     */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        String purchaseToken = params.getPurchaseToken();
        Purchase purchase = findRecorded(purchaseToken);
        if (purchase == null) {
            listener.onConsumeResponse(
                    new BillingResult(BillingResponseCode.ITEM_NOT_OWNED), purchaseToken);
        } else {
            synchronized (recordedPurchases) {
                recordedPurchases.remove(purchase);
            }
            listener.onConsumeResponse(new BillingResult(BillingResponseCode.OK), purchaseToken);
        }
    }

    private static Purchase findRecorded(String purchaseToken) {
        synchronized (recordedPurchases) {
            for (Purchase purchase : recordedPurchases) {
                if (purchase.getPurchaseToken().equals(purchaseToken)) {
                    return purchase;
                }
            }
        }
        return null;
    }

    public static final class Builder {

        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {

        public static final int SERVICE_UNAVAILABLE = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {

        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }
}
