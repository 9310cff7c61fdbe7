package com.fenriro.beauty.data.source.system.display;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DisplayManagerImpl from the injected Context. Nothing is cached here, so every get() re-
 * reads the provider and constructs a new object.
 */
public final class DisplayManagerImpl_Factory implements Factory<DisplayManagerImpl> {
  public final Provider<Context> contextProvider;

  public DisplayManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DisplayManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DisplayManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new DisplayManagerImpl_Factory(contextProvider);
  }

  public static DisplayManagerImpl newInstance(Context context) {
    return new DisplayManagerImpl(context);
  }
}
