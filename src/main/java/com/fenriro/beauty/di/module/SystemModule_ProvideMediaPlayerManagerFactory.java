/*
 * Supplies MediaPlayerManager: get takes a MediaPlayerManagerImpl from the held provider and
 * routes it through the stored SystemModule via the static provideMediaPlayerManager, whose result
 * must be non-null.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.beauty.data.source.system.media.MediaPlayerManager;
import com.fenriro.beauty.data.source.system.media.MediaPlayerManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideMediaPlayerManagerFactory implements Factory<MediaPlayerManager> {
  public final SystemModule systemModule;

  public final Provider<MediaPlayerManagerImpl> mediaPlayerManagerImplProvider;

  public SystemModule_ProvideMediaPlayerManagerFactory(SystemModule systemModule,
      Provider<MediaPlayerManagerImpl> mediaPlayerManagerImplProvider) {
    this.systemModule = systemModule;
    this.mediaPlayerManagerImplProvider = mediaPlayerManagerImplProvider;
  }

  @Override
  public MediaPlayerManager get() {
    // No instance is kept here, so each call repeats the provider read and the module call.
    return provideMediaPlayerManager(systemModule, mediaPlayerManagerImplProvider.get());
  }

  /**
   * create does the same as the constructor: both only keep the module and the provider for later
   * get calls.
   */
  public static SystemModule_ProvideMediaPlayerManagerFactory create(SystemModule systemModule,
      Provider<MediaPlayerManagerImpl> mediaPlayerManagerImplProvider) {
    return new SystemModule_ProvideMediaPlayerManagerFactory(systemModule, mediaPlayerManagerImplProvider);
  }

  public static MediaPlayerManager provideMediaPlayerManager(SystemModule systemModule,
      MediaPlayerManagerImpl mediaPlayerManagerImpl) {
    // checkNotNullFromProvides throws NullPointerException when the module hands back null, so a
    // MediaPlayerManager from this path is never null.
    return Preconditions.checkNotNullFromProvides(systemModule.provideMediaPlayerManager(mediaPlayerManagerImpl));
  }
}
