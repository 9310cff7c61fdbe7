// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), which Maven Central does not serve: only what this app calls.
package com.google.firebase.crashlytics;

/**
 * Reports and records nothing: log lines, exceptions and the collection switch are dropped.
 */
public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }

    public void log(String message) {
    }

    public void recordException(Throwable throwable) {
    }
}
