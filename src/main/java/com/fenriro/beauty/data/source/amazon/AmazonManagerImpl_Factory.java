/*
 * Creates AmazonManagerImpl objects from a provider of the AWS SDK's CognitoCredentialsProvider,
 * stored at construction and resolved on each get call.
 */
package com.fenriro.beauty.data.source.amazon;

import com.amazonaws.auth.CognitoCredentialsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AmazonManagerImpl_Factory implements Factory<AmazonManagerImpl> {
  public final Provider<CognitoCredentialsProvider> cognitoCredentialsProvider;

  public AmazonManagerImpl_Factory(
      Provider<CognitoCredentialsProvider> cognitoCredentialsProvider) {
    this.cognitoCredentialsProvider = cognitoCredentialsProvider;
  }

  @Override
  public AmazonManagerImpl get() {
    // The credentials object comes straight from the provider with no caching or checks here, so
    // every manager gets whatever that provider returns at call time.
    return newInstance(cognitoCredentialsProvider.get());
  }

  public static AmazonManagerImpl_Factory create(
      Provider<CognitoCredentialsProvider> cognitoCredentialsProvider) {
    return new AmazonManagerImpl_Factory(cognitoCredentialsProvider);
  }

  public static AmazonManagerImpl newInstance(
      CognitoCredentialsProvider cognitoCredentialsProvider) {
    return new AmazonManagerImpl(cognitoCredentialsProvider);
  }
}
