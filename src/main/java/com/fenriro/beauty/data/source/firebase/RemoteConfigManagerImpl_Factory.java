/*
 * Builds RemoteConfigManagerImpl around a FirebaseRemoteConfig obtained from a Provider. The
 * factory stores only that provider. get resolves it on each call and passes the result to
 * newInstance, giving a new manager each time.
 */
package com.fenriro.beauty.data.source.firebase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigManagerImpl_Factory implements Factory<RemoteConfigManagerImpl> {
  public final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public RemoteConfigManagerImpl_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RemoteConfigManagerImpl get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static RemoteConfigManagerImpl_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new RemoteConfigManagerImpl_Factory(remoteConfigProvider);
  }

  /**
   * This is the direct path for callers that already hold a FirebaseRemoteConfig, with no provider
   * involved.
   */
  public static RemoteConfigManagerImpl newInstance(FirebaseRemoteConfig remoteConfig) {
    return new RemoteConfigManagerImpl(remoteConfig);
  }
}
