/*
 * Supplies AnalyticsRepositoryImpl instances by pulling eight dependencies from injected
 * providers: schedulers, Amazon, two Amplitude managers, a Firebase analytics manager, OneSignal,
 * the FirebaseAnalytics object itself and preferences. The providers are captured once at
 * construction. Each get() resolves all eight and passes them to newInstance, which forwards them
 * unchanged to the repository constructor. The factory keeps no other state, and newInstance
 * always uses new, so every get() yields a separate repository object even if some providers
 * return shared instances.
 */
package com.fenriro.beauty.data.repository;

import com.fenriro.beauty.data.source.amazon.AmazonManager;
import com.fenriro.beauty.data.source.amplitude.AmplitudeFenriroManager;
import com.fenriro.beauty.data.source.amplitude.AmplitudeManager;
import com.fenriro.beauty.data.source.firebase.FirebaseAnalyticsManager;
import com.fenriro.beauty.data.source.onesignal.OneSignalManager;
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsRepositoryImpl_Factory implements Factory<AnalyticsRepositoryImpl> {
  /**
   * Each field holds a provider rather than the resolved dependency, so resolution is deferred
   * until get() runs and repeats on every call.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<AmazonManager> amazonManagerProvider;

  public final Provider<AmplitudeManager> amplitudeManagerProvider;

  public final Provider<AmplitudeFenriroManager> amplitudeFenriroManagerProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final Provider<OneSignalManager> oneSignalManagerProvider;

  /**
   * Supplies the library FirebaseAnalytics object directly, separate from the
   * FirebaseAnalyticsManager provider above, so the repository receives both.
   */
  public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public final Provider<PrefsManager> prefsManagerProvider;

  public AnalyticsRepositoryImpl_Factory(
      Provider<SchedulersProvider> schedulersProvider, Provider<AmazonManager> amazonManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<AmplitudeFenriroManager> amplitudeFenriroManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<OneSignalManager> oneSignalManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.amazonManagerProvider = amazonManagerProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
    this.amplitudeFenriroManagerProvider = amplitudeFenriroManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.oneSignalManagerProvider = oneSignalManagerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public AnalyticsRepositoryImpl get() {
    // All eight providers are queried in parameter order on each call. If any get() throws, the
    // exception propagates and no repository is built.
    return newInstance(schedulersProvider.get(), amazonManagerProvider.get(), amplitudeManagerProvider.get(), amplitudeFenriroManagerProvider.get(), firebaseAnalyticsManagerProvider.get(), oneSignalManagerProvider.get(), firebaseAnalyticsProvider.get(), prefsManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eight providers in the same order.
   */
  public static AnalyticsRepositoryImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<AmazonManager> amazonManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<AmplitudeFenriroManager> amplitudeFenriroManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<OneSignalManager> oneSignalManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new AnalyticsRepositoryImpl_Factory(schedulersProvider, amazonManagerProvider, amplitudeManagerProvider, amplitudeFenriroManagerProvider, firebaseAnalyticsManagerProvider, oneSignalManagerProvider, firebaseAnalyticsProvider, prefsManagerProvider);
  }

  /**
   * Each argument is passed at the same position to the AnalyticsRepositoryImpl constructor, so
   * changing the parameter order here means changing it there too.
   */
  public static AnalyticsRepositoryImpl newInstance(SchedulersProvider schedulersProvider,
      AmazonManager amazonManager, AmplitudeManager amplitudeManager,
      AmplitudeFenriroManager amplitudeFenriroManager,
      FirebaseAnalyticsManager firebaseAnalyticsManager, OneSignalManager oneSignalManager,
      FirebaseAnalytics firebaseAnalytics, PrefsManager prefsManager) {
    return new AnalyticsRepositoryImpl(schedulersProvider, amazonManager, amplitudeManager, amplitudeFenriroManager, firebaseAnalyticsManager, oneSignalManager, firebaseAnalytics, prefsManager);
  }
}
