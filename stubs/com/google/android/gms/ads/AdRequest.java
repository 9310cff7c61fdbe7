// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which Maven Central does not serve: only what this app calls.
package com.google.android.gms.ads;

/**
 * An ad request, and the error codes a failed load reports.
 */
public final class AdRequest {

    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
