// Stand-in for Google Play Billing (com.android.billingclient.api), which Maven Central does not serve: only what this app calls.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {

    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
