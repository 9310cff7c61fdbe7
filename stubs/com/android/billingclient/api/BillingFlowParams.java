// Stand-in for Google Play Billing (com.android.billingclient.api), which Maven Central does not serve: only what this app calls.
package com.android.billingclient.api;

/**
 * What a purchase flow is for. The flow here always ends unpaid, so the product is not read.
 */
public final class BillingFlowParams {

    private BillingFlowParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams();
        }
    }
}
