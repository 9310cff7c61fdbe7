/*
 * Supplies PermissionsManager: get takes a PermissionsManagerImpl from the held provider and
 * passes it, with the stored SystemModule, to the static providePermissionsManager. That method
 * calls the module's providePermissionsManager and returns its result only if it is non-null.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.permissions.PermissionsManager;
import com.fenriro.permissions.PermissionsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvidePermissionsManagerFactory implements Factory<PermissionsManager> {
  public final SystemModule systemModule;

  public final Provider<PermissionsManagerImpl> permissionsManagerImplProvider;

  public SystemModule_ProvidePermissionsManagerFactory(SystemModule systemModule,
      Provider<PermissionsManagerImpl> permissionsManagerImplProvider) {
    this.systemModule = systemModule;
    this.permissionsManagerImplProvider = permissionsManagerImplProvider;
  }

  @Override
  public PermissionsManager get() {
    // The provider is consulted on every call; reuse of one PermissionsManagerImpl depends on that
    // provider, not on this class.
    return providePermissionsManager(systemModule, permissionsManagerImplProvider.get());
  }

  public static SystemModule_ProvidePermissionsManagerFactory create(SystemModule systemModule,
      Provider<PermissionsManagerImpl> permissionsManagerImplProvider) {
    return new SystemModule_ProvidePermissionsManagerFactory(systemModule, permissionsManagerImplProvider);
  }

  public static PermissionsManager providePermissionsManager(SystemModule systemModule,
      PermissionsManagerImpl permissionsManagerImpl) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(systemModule.providePermissionsManager(permissionsManagerImpl));
  }
}
