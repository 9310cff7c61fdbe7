/*
 * Produces OneSignalManagerImpl objects from an Android Context. create stores the Context
 * provider, and each get reads it and calls newInstance. One factory can therefore yield many
 * managers, each holding whatever Context the provider returns at that moment.
 */
package com.fenriro.beauty.data.source.onesignal;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneSignalManagerImpl_Factory implements Factory<OneSignalManagerImpl> {
  public final Provider<Context> contextProvider;

  public OneSignalManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OneSignalManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static OneSignalManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new OneSignalManagerImpl_Factory(contextProvider);
  }

  public static OneSignalManagerImpl newInstance(Context context) {
    return new OneSignalManagerImpl(context);
  }
}
