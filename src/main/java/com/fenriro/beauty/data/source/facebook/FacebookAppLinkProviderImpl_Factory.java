/*
 * Creates FacebookAppLinkProviderImpl objects from an Android Context supplied through a Provider.
 * get resolves the Context at call time, not when the factory is built, because create and the
 * constructor only store the provider.
 */
package com.fenriro.beauty.data.source.facebook;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookAppLinkProviderImpl_Factory implements Factory<FacebookAppLinkProviderImpl> {
  public final Provider<Context> contextProvider;

  public FacebookAppLinkProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FacebookAppLinkProviderImpl get() {
    // Each call builds a new provider object, and nothing here caches the result.
    return newInstance(contextProvider.get());
  }

  public static FacebookAppLinkProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new FacebookAppLinkProviderImpl_Factory(contextProvider);
  }

  public static FacebookAppLinkProviderImpl newInstance(Context context) {
    return new FacebookAppLinkProviderImpl(context);
  }
}
