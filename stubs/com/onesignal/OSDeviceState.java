// Stand-in for the OneSignal SDK (com.onesignal), which Maven Central does not serve: only what this app calls.
package com.onesignal;

public final class OSDeviceState {

    private final String userId;

    OSDeviceState(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
