/*
 * Turns a Context provider into PermissionsManagerImpl objects for Dagger; get reads the provider
 * and forwards the Context to newInstance, which calls the constructor.
 */
package com.fenriro.permissions;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsManagerImpl_Factory implements Factory<PermissionsManagerImpl> {
  public final Provider<Context> contextProvider;

  public PermissionsManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Every call reads the provider again and returns a new manager; no instance is kept.
   */
  @Override
  public PermissionsManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PermissionsManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new PermissionsManagerImpl_Factory(contextProvider);
  }

  public static PermissionsManagerImpl newInstance(Context context) {
    return new PermissionsManagerImpl(context);
  }
}
