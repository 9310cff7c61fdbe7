/*
 * Supplies ShareManager from the nested ShareManager.Impl type: get fetches an Impl from the held
 * provider and passes it, with the stored SystemModule, to the static provideShareManager, which
 * rejects a null result.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.share.ShareManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideShareManagerFactory implements Factory<ShareManager> {
  public final SystemModule systemModule;

  public final Provider<ShareManager.Impl> shareManagerImplProvider;

  public SystemModule_ProvideShareManagerFactory(SystemModule systemModule,
      Provider<ShareManager.Impl> shareManagerImplProvider) {
    this.systemModule = systemModule;
    this.shareManagerImplProvider = shareManagerImplProvider;
  }

  @Override
  public ShareManager get() {
    // The provider is read on every call and this class keeps no instance.
    return provideShareManager(systemModule, shareManagerImplProvider.get());
  }

  public static SystemModule_ProvideShareManagerFactory create(SystemModule systemModule,
      Provider<ShareManager.Impl> shareManagerImplProvider) {
    return new SystemModule_ProvideShareManagerFactory(systemModule, shareManagerImplProvider);
  }

  public static ShareManager provideShareManager(SystemModule systemModule,
      ShareManager.Impl shareManagerImpl) {
    // A null from the module method surfaces as a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(systemModule.provideShareManager(shareManagerImpl));
  }
}
