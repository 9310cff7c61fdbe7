/*
 * Produces the CognitoCredentialsProvider binding from AmazonModule. Each get() takes a Context
 * from its provider, asks the module's provideCognitoCredentialsProvider to build the credentials
 * provider from it, and rejects a null result. No result is cached, so repeated calls invoke the
 * module method again.
 */
package com.fenriro.beauty.di.module;

import android.content.Context;

import com.amazonaws.auth.CognitoCredentialsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AmazonModule_ProvideCognitoCredentialsProviderFactory implements Factory<CognitoCredentialsProvider> {
  public final AmazonModule module;

  public final Provider<Context> contextProvider;

  public AmazonModule_ProvideCognitoCredentialsProviderFactory(AmazonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CognitoCredentialsProvider get() {
    // The Context is resolved before the module runs, so a failure in the Context provider stops
    // the call before provideCognitoCredentialsProvider is reached.
    return provideCognitoCredentialsProvider(module, contextProvider.get());
  }

  public static AmazonModule_ProvideCognitoCredentialsProviderFactory create(AmazonModule module,
      Provider<Context> contextProvider) {
    return new AmazonModule_ProvideCognitoCredentialsProviderFactory(module, contextProvider);
  }

  public static CognitoCredentialsProvider provideCognitoCredentialsProvider(AmazonModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCognitoCredentialsProvider(context));
  }
}
