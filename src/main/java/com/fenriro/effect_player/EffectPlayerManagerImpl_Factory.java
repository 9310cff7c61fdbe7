/*
 * Supplies EffectPlayerManagerImpl objects through Dagger's Factory interface: create stores a
 * Context provider and a LogRecordCallback provider, and get draws one value from each and passes
 * them to newInstance, the single place the constructor runs.
 */
package com.fenriro.effect_player;

import android.content.Context;

import com.fenriro.sdk.utils.LogRecordCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EffectPlayerManagerImpl_Factory implements Factory<EffectPlayerManagerImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<LogRecordCallback> callbackProvider;

  public EffectPlayerManagerImpl_Factory(
      Provider<Context> contextProvider, Provider<LogRecordCallback> callbackProvider) {
    this.contextProvider = contextProvider;
    this.callbackProvider = callbackProvider;
  }

  /**
   * Both providers are queried on every call, context first, so each get builds a new manager
   * instead of returning a cached one.
   */
  @Override
  public EffectPlayerManagerImpl get() {
    return newInstance(contextProvider.get(), callbackProvider.get());
  }

  public static EffectPlayerManagerImpl_Factory create(
      Provider<Context> contextProvider, Provider<LogRecordCallback> callbackProvider) {
    return new EffectPlayerManagerImpl_Factory(contextProvider, callbackProvider);
  }

  public static EffectPlayerManagerImpl newInstance(
      Context context, LogRecordCallback callback) {
    return new EffectPlayerManagerImpl(context, callback);
  }
}
