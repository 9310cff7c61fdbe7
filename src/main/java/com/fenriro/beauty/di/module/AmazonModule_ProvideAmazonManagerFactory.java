/*
 * Exposes the AmazonModule binding that maps AmazonManager to an AmazonManagerImpl. get() takes
 * the implementation from its provider, hands it to the module's provideAmazonManager, and returns
 * the module's result after a null check. The module instance is held for the factory's lifetime,
 * while the implementation is fetched again on every call.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.beauty.data.source.amazon.AmazonManager;
import com.fenriro.beauty.data.source.amazon.AmazonManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AmazonModule_ProvideAmazonManagerFactory implements Factory<AmazonManager> {
  public final AmazonModule module;

  public final Provider<AmazonManagerImpl> implProvider;

  public AmazonModule_ProvideAmazonManagerFactory(AmazonModule module,
      Provider<AmazonManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AmazonManager get() {
    return provideAmazonManager(module, implProvider.get());
  }

  public static AmazonModule_ProvideAmazonManagerFactory create(AmazonModule module,
      Provider<AmazonManagerImpl> implProvider) {
    return new AmazonModule_ProvideAmazonManagerFactory(module, implProvider);
  }

  public static AmazonManager provideAmazonManager(AmazonModule instance, AmazonManagerImpl impl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches the object graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAmazonManager(impl));
  }
}
