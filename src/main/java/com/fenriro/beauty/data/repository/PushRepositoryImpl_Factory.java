/*
 * Creates PushRepositoryImpl objects from a OneSignal manager provider and a schedulers provider.
 * get() resolves both, OneSignal first, and passes them through newInstance. create() stores the
 * providers in a new factory.
 */
package com.fenriro.beauty.data.repository;

import com.fenriro.beauty.data.source.onesignal.OneSignalManager;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushRepositoryImpl_Factory implements Factory<PushRepositoryImpl> {
  public final Provider<OneSignalManager> oneSignalManagerProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public PushRepositoryImpl_Factory(Provider<OneSignalManager> oneSignalManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.oneSignalManagerProvider = oneSignalManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PushRepositoryImpl get() {
    // Both providers are called again on each invocation, and the result is always a new
    // repository.
    return newInstance(oneSignalManagerProvider.get(), schedulersProvider.get());
  }

  public static PushRepositoryImpl_Factory create(
      Provider<OneSignalManager> oneSignalManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new PushRepositoryImpl_Factory(oneSignalManagerProvider, schedulersProvider);
  }

  public static PushRepositoryImpl newInstance(OneSignalManager oneSignalManager,
      SchedulersProvider schedulersProvider) {
    // The OneSignal manager comes before schedulers here, unlike most repositories in this
    // package, matching this constructor's own parameter order.
    return new PushRepositoryImpl(oneSignalManager, schedulersProvider);
  }
}
