/*
 * Creates CountryRepositoryImpl objects that need only an Android Context, which get() obtains
 * from the stored provider and passes through newInstance to the constructor.
 */
package com.fenriro.beauty.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryRepositoryImpl_Factory implements Factory<CountryRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public CountryRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryRepositoryImpl get() {
    // The Context is fetched on each call, so each repository gets whatever the provider returns
    // at that moment.
    return newInstance(contextProvider.get());
  }

  public static CountryRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new CountryRepositoryImpl_Factory(contextProvider);
  }

  public static CountryRepositoryImpl newInstance(Context context) {
    return new CountryRepositoryImpl(context);
  }
}
