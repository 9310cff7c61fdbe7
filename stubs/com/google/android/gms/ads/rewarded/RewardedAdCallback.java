// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which Maven Central does not serve: only what this app calls.
package com.google.android.gms.ads.rewarded;

/**
 * Told what happens while an ad shows. No ad ever shows here, so it is never called.
 */
public abstract class RewardedAdCallback {

    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    public abstract void onUserEarnedReward(RewardItem reward);
}
