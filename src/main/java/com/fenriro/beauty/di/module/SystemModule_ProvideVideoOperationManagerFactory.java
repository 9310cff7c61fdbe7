/*
 * Supplies VideoOperationsManager: get fetches a VideoOperationsManagerImpl from the held provider
 * and passes it, with the stored SystemModule, to the static provideVideoOperationManager. That
 * method calls the module's method of the same name and returns its result only if it is non-null.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.beauty.data.source.system.media.VideoOperationsManager;
import com.fenriro.beauty.data.source.system.media.VideoOperationsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideVideoOperationManagerFactory implements Factory<VideoOperationsManager> {
  public final SystemModule systemModule;

  public final Provider<VideoOperationsManagerImpl> videoOperationsManagerImplProvider;

  public SystemModule_ProvideVideoOperationManagerFactory(SystemModule systemModule,
      Provider<VideoOperationsManagerImpl> videoOperationsManagerImplProvider) {
    this.systemModule = systemModule;
    this.videoOperationsManagerImplProvider = videoOperationsManagerImplProvider;
  }

  @Override
  public VideoOperationsManager get() {
    // No instance is cached here; each call reads the provider and calls the module again.
    return provideVideoOperationManager(systemModule, videoOperationsManagerImplProvider.get());
  }

  public static SystemModule_ProvideVideoOperationManagerFactory create(
      SystemModule systemModule,
      Provider<VideoOperationsManagerImpl> videoOperationsManagerImplProvider) {
    // create only forwards to the constructor, so both ways of building this class behave the
    // same.
    return new SystemModule_ProvideVideoOperationManagerFactory(systemModule, videoOperationsManagerImplProvider);
  }

  public static VideoOperationsManager provideVideoOperationManager(SystemModule systemModule,
      VideoOperationsManagerImpl videoOperationsManagerImpl) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(systemModule.provideVideoOperationManager(videoOperationsManagerImpl));
  }
}
