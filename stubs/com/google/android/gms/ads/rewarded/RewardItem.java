// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which Maven Central does not serve: only what this app calls.
package com.google.android.gms.ads.rewarded;

/**
 * A reward for watching an ad. None is ever granted.
 */
public interface RewardItem {
}
