/*
 * Creates MediaPlayerRepositoryImpl objects from a single media player manager provider. get()
 * resolves that provider and calls the constructor through newInstance, and create() just stores
 * the provider in a new factory.
 */
package com.fenriro.beauty.data.repository;

import com.fenriro.beauty.data.source.system.media.MediaPlayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaPlayerRepositoryImpl_Factory implements Factory<MediaPlayerRepositoryImpl> {
  public final Provider<MediaPlayerManager> mediaPlayerManagerProvider;

  public MediaPlayerRepositoryImpl_Factory(
      Provider<MediaPlayerManager> mediaPlayerManagerProvider) {
    this.mediaPlayerManagerProvider = mediaPlayerManagerProvider;
  }

  @Override
  public MediaPlayerRepositoryImpl get() {
    // The provider is asked again on every call. Whether the same manager comes back each time
    // depends on how it is bound.
    return newInstance(mediaPlayerManagerProvider.get());
  }

  public static MediaPlayerRepositoryImpl_Factory create(
      Provider<MediaPlayerManager> mediaPlayerManagerProvider) {
    return new MediaPlayerRepositoryImpl_Factory(mediaPlayerManagerProvider);
  }

  public static MediaPlayerRepositoryImpl newInstance(MediaPlayerManager mediaPlayerManager) {
    return new MediaPlayerRepositoryImpl(mediaPlayerManager);
  }
}
