// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which Maven Central does not serve: only what this app calls.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * There is no ad service to start, so initializing does nothing.
 */
public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
