/*
 * Delegates AmplitudeClient creation to AmplitudeModule. get() calls the static
 * provideAmplitudeClient with the stored module, which invokes the module method and throws
 * NullPointerException if it yields null.
 */
package com.fenriro.beauty.di.module;

import com.amplitude.api.AmplitudeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Same shape as the AmplitudeFenriroModule client factory, but bound through AmplitudeModule. Both
 * produce AmplitudeClient.
 */
public final class AmplitudeModule_ProvideAmplitudeClientFactory implements Factory<AmplitudeClient> {
  public final AmplitudeModule module;

  public AmplitudeModule_ProvideAmplitudeClientFactory(AmplitudeModule module) {
    this.module = module;
  }

  @Override
  public AmplitudeClient get() {
    return provideAmplitudeClient(module);
  }

  public static AmplitudeModule_ProvideAmplitudeClientFactory create(AmplitudeModule module) {
    // create only wraps the module, so no client is built until get() runs.
    return new AmplitudeModule_ProvideAmplitudeClientFactory(module);
  }

  public static AmplitudeClient provideAmplitudeClient(AmplitudeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAmplitudeClient());
  }
}
