/*
 * Builds ShareManager.Impl instances for Dagger injection. Each get() call pulls a fresh Context
 * from the stored provider and constructs a new Impl with it, so nothing is cached here.
 */
package com.fenriro.share;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareManager_Impl_Factory implements Factory<ShareManager.Impl> {
  public final Provider<Context> contextProvider;

  public ShareManager_Impl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareManager.Impl get() {
    return newInstance(contextProvider.get());
  }

  public static ShareManager_Impl_Factory create(Provider<Context> contextProvider) {
    return new ShareManager_Impl_Factory(contextProvider);
  }

  public static ShareManager.Impl newInstance(Context context) {
    return new ShareManager.Impl(context);
  }
}
