/*
 * Supplies UserGroupProviderImpl instances to Dagger by reading SharedPreferences from the stored
 * provider on every get() and handing them to the constructor. No instance is kept, so each call
 * yields a new object.
 */
package com.fenriro.beauty.data.source.user;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserGroupProviderImpl_Factory implements Factory<UserGroupProviderImpl> {
  public final Provider<SharedPreferences> preferencesProvider;

  public UserGroupProviderImpl_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserGroupProviderImpl get() {
    // The preferences provider is queried per call, so the new instance receives whichever
    // SharedPreferences the provider returns at that moment.
    return newInstance(preferencesProvider.get());
  }

  public static UserGroupProviderImpl_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new UserGroupProviderImpl_Factory(preferencesProvider);
  }

  public static UserGroupProviderImpl newInstance(SharedPreferences preferences) {
    return new UserGroupProviderImpl(preferences);
  }
}
