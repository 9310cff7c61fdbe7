/*
 * Resolves AmplitudeFenriroManager for Dagger in two steps. get() first obtains an
 * AmplitudeFenriroManagerImpl from implProvider, then passes it to the module's
 * provideAmplitudeManager and returns the non-null result. The module reference is fixed at
 * construction, while the implementation is fetched on each call, so its lifetime depends on how
 * that provider behaves.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.beauty.data.source.amplitude.AmplitudeFenriroManager;
import com.fenriro.beauty.data.source.amplitude.AmplitudeFenriroManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Maps AmplitudeFenriroManager to the module's result for AmplitudeFenriroManagerImpl. This binding
 * is separate from AmplitudeModule's, which uses the AmplitudeManager types.
 */
public final class AmplitudeFenriroModule_ProvideAmplitudeManagerFactory implements Factory<AmplitudeFenriroManager> {
  public final AmplitudeFenriroModule module;

  /**
   * Supplies the implementation argument, and it is queried on every get() call rather than once
   * at construction.
   */
  public final Provider<AmplitudeFenriroManagerImpl> implProvider;

  public AmplitudeFenriroModule_ProvideAmplitudeManagerFactory(AmplitudeFenriroModule module,
      Provider<AmplitudeFenriroManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AmplitudeFenriroManager get() {
    return provideAmplitudeManager(module, implProvider.get());
  }

  public static AmplitudeFenriroModule_ProvideAmplitudeManagerFactory create(
      AmplitudeFenriroModule module, Provider<AmplitudeFenriroManagerImpl> implProvider) {
    return new AmplitudeFenriroModule_ProvideAmplitudeManagerFactory(module, implProvider);
  }

  public static AmplitudeFenriroManager provideAmplitudeManager(AmplitudeFenriroModule instance,
      AmplitudeFenriroManagerImpl impl) {
    // A null from the module method raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAmplitudeManager(impl));
  }
}
