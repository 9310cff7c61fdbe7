/*
 * Supplies a PrefsManager by resolving a PrefsManagerImpl from implProvider and handing it to the
 * module's providePrefsManager, which decides what is exposed under the PrefsManager type. get()
 * and the static helper take the same route, so the impl binding must resolve first.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;
import com.fenriro.beauty.data.source.storage.prefs.PrefsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidePrefsManagerFactory implements Factory<PrefsManager> {
  public final StorageModule module;

  public final Provider<PrefsManagerImpl> implProvider;

  public StorageModule_ProvidePrefsManagerFactory(StorageModule module,
      Provider<PrefsManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PrefsManager get() {
    // implProvider is consulted per call; this factory holds no manager.
    return providePrefsManager(module, implProvider.get());
  }

  public static StorageModule_ProvidePrefsManagerFactory create(StorageModule module,
      Provider<PrefsManagerImpl> implProvider) {
    return new StorageModule_ProvidePrefsManagerFactory(module, implProvider);
  }

  public static PrefsManager providePrefsManager(StorageModule instance, PrefsManagerImpl impl) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePrefsManager(impl));
  }
}
