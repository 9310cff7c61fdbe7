/*
 * Creates ReferralRepositoryImpl objects from a schedulers provider and a prefs manager provider.
 * get() resolves both and forwards them through newInstance to the constructor. create() just
 * wraps the providers in a new factory.
 */
package com.fenriro.beauty.data.repository;

import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralRepositoryImpl_Factory implements Factory<ReferralRepositoryImpl> {
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<PrefsManager> prefsManagerProvider;

  public ReferralRepositoryImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public ReferralRepositoryImpl get() {
    // Schedulers are resolved before prefs, and each call gives a separate repository instance.
    return newInstance(schedulersProvider.get(), prefsManagerProvider.get());
  }

  public static ReferralRepositoryImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<PrefsManager> prefsManagerProvider) {
    return new ReferralRepositoryImpl_Factory(schedulersProvider, prefsManagerProvider);
  }

  public static ReferralRepositoryImpl newInstance(SchedulersProvider schedulersProvider,
      PrefsManager prefsManager) {
    return new ReferralRepositoryImpl(schedulersProvider, prefsManager);
  }
}
