package com.fenriro.beauty.data.source.system.apps;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AppsManagerImpl from the injected Context. Nothing is cached here, so every get() re-
 * reads the provider and constructs a new object.
 */
public final class AppsManagerImpl_Factory implements Factory<AppsManagerImpl> {
  public final Provider<Context> contextProvider;

  public AppsManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppsManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AppsManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new AppsManagerImpl_Factory(contextProvider);
  }

  public static AppsManagerImpl newInstance(Context context) {
    return new AppsManagerImpl(context);
  }
}
