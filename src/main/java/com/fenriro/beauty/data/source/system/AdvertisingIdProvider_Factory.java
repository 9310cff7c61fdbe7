package com.fenriro.beauty.data.source.system;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AdvertisingIdProvider from the injected Context. Nothing is cached here, so every get()
 * re-reads the provider and constructs a new object.
 */
public final class AdvertisingIdProvider_Factory implements Factory<AdvertisingIdProvider> {
  public final Provider<Context> contextProvider;

  public AdvertisingIdProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdvertisingIdProvider get() {
    return newInstance(contextProvider.get());
  }

  public static AdvertisingIdProvider_Factory create(Provider<Context> contextProvider) {
    return new AdvertisingIdProvider_Factory(contextProvider);
  }

  public static AdvertisingIdProvider newInstance(Context context) {
    return new AdvertisingIdProvider(context);
  }
}
