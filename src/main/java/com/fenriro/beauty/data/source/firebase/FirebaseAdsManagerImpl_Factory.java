/*
 * Wires FirebaseAdsManagerImpl with an Android Context and a SchedulersProvider. Both dependencies
 * are held as Providers and resolved only inside get, which passes them to newInstance and returns
 * a new manager per call. create and the public constructor are equivalent ways to build the
 * factory.
 */
package com.fenriro.beauty.data.source.firebase;

import android.content.Context;

import com.fenriro.beauty.domain.scheduler.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAdsManagerImpl_Factory implements Factory<FirebaseAdsManagerImpl> {
  public final Provider<Context> contextProvider;

  /**
   * Despite its name, this field is a Provider of SchedulersProvider, so get calls get on it to
   * obtain the actual SchedulersProvider instance.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public FirebaseAdsManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public FirebaseAdsManagerImpl get() {
    return newInstance(contextProvider.get(), schedulersProvider.get());
  }

  public static FirebaseAdsManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new FirebaseAdsManagerImpl_Factory(contextProvider, schedulersProvider);
  }

  public static FirebaseAdsManagerImpl newInstance(Context context,
      SchedulersProvider schedulersProvider) {
    return new FirebaseAdsManagerImpl(context, schedulersProvider);
  }
}
