/*
 * Builds AdsRepositoryImpl objects from two injected providers, one for FirebaseAdsManager and one
 * for PrefsManager. The constructor or create stores the providers, and nothing is resolved until
 * get() runs. Each get() asks both providers for a value and passes the results to newInstance,
 * which calls the AdsRepositoryImpl constructor.
 */
package com.fenriro.beauty.data.repository;

import com.fenriro.beauty.data.source.firebase.FirebaseAdsManager;
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsRepositoryImpl_Factory implements Factory<AdsRepositoryImpl> {
  public final Provider<FirebaseAdsManager> firebaseAdsManagerProvider;

  public final Provider<PrefsManager> prefsManagerProvider;

  public AdsRepositoryImpl_Factory(Provider<FirebaseAdsManager> firebaseAdsManagerProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.firebaseAdsManagerProvider = firebaseAdsManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public AdsRepositoryImpl get() {
    // Java evaluates arguments left to right, so the Firebase ads provider is queried before the
    // prefs provider on every call.
    return newInstance(firebaseAdsManagerProvider.get(), prefsManagerProvider.get());
  }

  public static AdsRepositoryImpl_Factory create(
      Provider<FirebaseAdsManager> firebaseAdsManagerProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new AdsRepositoryImpl_Factory(firebaseAdsManagerProvider, prefsManagerProvider);
  }

  public static AdsRepositoryImpl newInstance(FirebaseAdsManager firebaseAdsManager,
      PrefsManager prefsManager) {
    return new AdsRepositoryImpl(firebaseAdsManager, prefsManager);
  }
}
