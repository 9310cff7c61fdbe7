package com.fenriro.beauty.data.source.system.media;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MediaPlayerManagerImpl from the injected Context. Nothing is cached here, so every get()
 * re-reads the provider and constructs a new object.
 */
public final class MediaPlayerManagerImpl_Factory implements Factory<MediaPlayerManagerImpl> {
  public final Provider<Context> contextProvider;

  public MediaPlayerManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaPlayerManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static MediaPlayerManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new MediaPlayerManagerImpl_Factory(contextProvider);
  }

  public static MediaPlayerManagerImpl newInstance(Context context) {
    return new MediaPlayerManagerImpl(context);
  }
}
