// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf), which Maven Central does not serve: only what this app calls.
package com.google.firebase.perf;

/**
 * Measures and sends nothing. Only the collection switch is kept, so it reads back as set.
 */
public final class FirebasePerformance {

    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private volatile boolean performanceCollectionEnabled;

    private FirebasePerformance() {
    }

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public boolean isPerformanceCollectionEnabled() {
        return performanceCollectionEnabled;
    }

    public void setPerformanceCollectionEnabled(boolean enabled) {
        performanceCollectionEnabled = enabled;
    }
}
