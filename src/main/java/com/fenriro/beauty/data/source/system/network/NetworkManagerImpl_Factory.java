/*
 * Builds a NetworkManagerImpl for Dagger by taking a Context from the stored provider on each
 * get() call and passing it to the constructor. Nothing is cached here, so every get() constructs
 * a new instance.
 */
package com.fenriro.beauty.data.source.system.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkManagerImpl_Factory implements Factory<NetworkManagerImpl> {
  public final Provider<Context> contextProvider;

  public NetworkManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new NetworkManagerImpl_Factory(contextProvider);
  }

  /**
   * Static entry point that skips the provider, so callers that already hold a Context can build
   * the instance directly.
   */
  public static NetworkManagerImpl newInstance(Context context) {
    return new NetworkManagerImpl(context);
  }
}
