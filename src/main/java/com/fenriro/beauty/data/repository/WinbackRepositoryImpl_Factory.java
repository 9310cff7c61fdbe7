/*
 * Builds WinbackRepositoryImpl objects from a single PrefsManager provider, which create or the
 * constructor stores and get resolves each time it runs.
 */
package com.fenriro.beauty.data.repository;

import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class WinbackRepositoryImpl_Factory implements Factory<WinbackRepositoryImpl> {
  public final Provider<PrefsManager> prefsManagerProvider;

  public WinbackRepositoryImpl_Factory(Provider<PrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public WinbackRepositoryImpl get() {
    // Whether repositories share one PrefsManager depends on the provider, which this line asks
    // afresh on every call.
    return newInstance(prefsManagerProvider.get());
  }

  public static WinbackRepositoryImpl_Factory create(Provider<PrefsManager> prefsManagerProvider) {
    return new WinbackRepositoryImpl_Factory(prefsManagerProvider);
  }

  public static WinbackRepositoryImpl newInstance(PrefsManager prefsManager) {
    return new WinbackRepositoryImpl(prefsManager);
  }
}
