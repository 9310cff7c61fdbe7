/*
 * Supplies the AppsManager binding: get pulls an AppsManagerImpl from the held provider and hands
 * it, with the stored SystemModule, to the static provideAppsManager. That method calls the
 * module's provideAppsManager and rejects a null result.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.beauty.data.source.system.apps.AppsManager;
import com.fenriro.beauty.data.source.system.apps.AppsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideAppsManagerFactory implements Factory<AppsManager> {
  public final SystemModule systemModule;

  public final Provider<AppsManagerImpl> appsManagerImplProvider;

  public SystemModule_ProvideAppsManagerFactory(SystemModule systemModule,
      Provider<AppsManagerImpl> appsManagerImplProvider) {
    this.systemModule = systemModule;
    this.appsManagerImplProvider = appsManagerImplProvider;
  }

  @Override
  public AppsManager get() {
    // The provider is asked again on every call and this class keeps no instance of its own, so
    // whether the same AppsManagerImpl comes back depends on that provider.
    return provideAppsManager(systemModule, appsManagerImplProvider.get());
  }

  public static SystemModule_ProvideAppsManagerFactory create(SystemModule systemModule,
      Provider<AppsManagerImpl> appsManagerImplProvider) {
    return new SystemModule_ProvideAppsManagerFactory(systemModule, appsManagerImplProvider);
  }

  public static AppsManager provideAppsManager(SystemModule systemModule,
      AppsManagerImpl appsManagerImpl) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a caller of get never receives null.
    return Preconditions.checkNotNullFromProvides(systemModule.provideAppsManager(appsManagerImpl));
  }
}
