/*
 * Creates OnboardingRepositoryImpl objects from a prefs manager provider and an Android Context
 * provider. get() resolves both and passes them through newInstance. The factory holds the Context
 * provider rather than a Context, so no Context is fetched until a repository is built.
 */
package com.fenriro.beauty.data.repository;

import android.content.Context;

import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingRepositoryImpl_Factory implements Factory<OnboardingRepositoryImpl> {
  public final Provider<PrefsManager> prefsManagerProvider;

  public final Provider<Context> contextProvider;

  public OnboardingRepositoryImpl_Factory(Provider<PrefsManager> prefsManagerProvider,
      Provider<Context> contextProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OnboardingRepositoryImpl get() {
    // The prefs manager is resolved first, then the Context, matching the constructor's parameter
    // order.
    return newInstance(prefsManagerProvider.get(), contextProvider.get());
  }

  public static OnboardingRepositoryImpl_Factory create(
      Provider<PrefsManager> prefsManagerProvider, Provider<Context> contextProvider) {
    return new OnboardingRepositoryImpl_Factory(prefsManagerProvider, contextProvider);
  }

  public static OnboardingRepositoryImpl newInstance(PrefsManager prefsManager, Context context) {
    return new OnboardingRepositoryImpl(prefsManager, context);
  }
}
