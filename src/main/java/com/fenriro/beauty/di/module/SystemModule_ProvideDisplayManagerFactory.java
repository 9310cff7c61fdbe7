/*
 * Supplies DisplayManager by pairing the stored SystemModule with a DisplayManagerImpl taken from
 * the held provider. get fetches that implementation and delegates to the static
 * provideDisplayManager, which returns the module's result only after a non-null check.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.beauty.data.source.system.display.DisplayManager;
import com.fenriro.beauty.data.source.system.display.DisplayManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideDisplayManagerFactory implements Factory<DisplayManager> {
  public final SystemModule systemModule;

  public final Provider<DisplayManagerImpl> displayManagerImplProvider;

  public SystemModule_ProvideDisplayManagerFactory(SystemModule systemModule,
      Provider<DisplayManagerImpl> displayManagerImplProvider) {
    this.systemModule = systemModule;
    this.displayManagerImplProvider = displayManagerImplProvider;
  }

  @Override
  public DisplayManager get() {
    // The provider is read fresh on every call; this class holds no DisplayManager between calls.
    return provideDisplayManager(systemModule, displayManagerImplProvider.get());
  }

  public static SystemModule_ProvideDisplayManagerFactory create(SystemModule systemModule,
      Provider<DisplayManagerImpl> displayManagerImplProvider) {
    return new SystemModule_ProvideDisplayManagerFactory(systemModule, displayManagerImplProvider);
  }

  public static DisplayManager provideDisplayManager(SystemModule systemModule,
      DisplayManagerImpl displayManagerImpl) {
    // If the module's provideDisplayManager returns null, checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(systemModule.provideDisplayManager(displayManagerImpl));
  }
}
