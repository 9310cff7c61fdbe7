/*
 * Creates PermissionsRepositoryImpl objects from a permissions manager provider and a prefs
 * manager provider. get() resolves both and forwards them to the constructor through newInstance.
 * create() stores the providers in a new factory.
 */
package com.fenriro.beauty.data.repository;

import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;
import com.fenriro.permissions.PermissionsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsRepositoryImpl_Factory implements Factory<PermissionsRepositoryImpl> {
  public final Provider<PermissionsManager> permissionsManagerProvider;

  public final Provider<PrefsManager> prefsManagerProvider;

  public PermissionsRepositoryImpl_Factory(Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public PermissionsRepositoryImpl get() {
    // A new repository is built on each call, and both providers are queried again each time.
    return newInstance(permissionsManagerProvider.get(), prefsManagerProvider.get());
  }

  public static PermissionsRepositoryImpl_Factory create(
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new PermissionsRepositoryImpl_Factory(permissionsManagerProvider, prefsManagerProvider);
  }

  public static PermissionsRepositoryImpl newInstance(PermissionsManager permissionsManager,
      PrefsManager prefsManager) {
    // The permissions manager comes first, then prefs. Both are distinct types, so swapped
    // arguments would not compile.
    return new PermissionsRepositoryImpl(permissionsManager, prefsManager);
  }
}
