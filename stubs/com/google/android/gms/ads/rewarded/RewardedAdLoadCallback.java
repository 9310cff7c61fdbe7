// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which Maven Central does not serve: only what this app calls.
package com.google.android.gms.ads.rewarded;

/**
 * Told how a load ended. Here only failures are ever reported.
 */
public abstract class RewardedAdLoadCallback {

    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
