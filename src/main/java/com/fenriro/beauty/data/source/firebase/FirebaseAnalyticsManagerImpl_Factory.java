/*
 * Assembles FirebaseAnalyticsManagerImpl from three Firebase handles: FirebaseAnalytics,
 * FirebaseCrashlytics and FirebasePerformance. The factory keeps one Provider for each. get
 * resolves all three in the order analytics, crashlytics, performance, then calls newInstance,
 * which forwards them unchanged to the constructor in that order. Each get returns a new manager,
 * and whether the Firebase objects are shared depends only on what the providers return.
 */
package com.fenriro.beauty.data.source.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsManagerImpl_Factory implements Factory<FirebaseAnalyticsManagerImpl> {
  public final Provider<FirebaseAnalytics> analyticsProvider;

  public final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public final Provider<FirebasePerformance> performanceProvider;

  public FirebaseAnalyticsManagerImpl_Factory(Provider<FirebaseAnalytics> analyticsProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<FirebasePerformance> performanceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.performanceProvider = performanceProvider;
  }

  @Override
  public FirebaseAnalyticsManagerImpl get() {
    // If any provider throws, the later providers are not called and no manager is built.
    return newInstance(analyticsProvider.get(), crashlyticsProvider.get(), performanceProvider.get());
  }

  public static FirebaseAnalyticsManagerImpl_Factory create(
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<FirebasePerformance> performanceProvider) {
    return new FirebaseAnalyticsManagerImpl_Factory(analyticsProvider, crashlyticsProvider, performanceProvider);
  }

  /**
   * The parameter order must match the constructor. All three are distinct types, so a mismatch
   * fails to compile instead of silently swapping values.
   */
  public static FirebaseAnalyticsManagerImpl newInstance(FirebaseAnalytics analytics,
      FirebaseCrashlytics crashlytics, FirebasePerformance performance) {
    return new FirebaseAnalyticsManagerImpl(analytics, crashlytics, performance);
  }
}
