/*
 * Hands Dagger the AmplitudeClient built by AmplitudeFenriroModule. The module is its only input,
 * so get() delegates to the static provideAmplitudeClient, which calls the module method and
 * throws NullPointerException if it returns null.
 */
package com.fenriro.beauty.di.module;

import com.amplitude.api.AmplitudeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AmplitudeFenriroModule_ProvideAmplitudeClientFactory implements Factory<AmplitudeClient> {
  public final AmplitudeFenriroModule module;

  public AmplitudeFenriroModule_ProvideAmplitudeClientFactory(AmplitudeFenriroModule module) {
    this.module = module;
  }

  @Override
  public AmplitudeClient get() {
    return provideAmplitudeClient(module);
  }

  public static AmplitudeFenriroModule_ProvideAmplitudeClientFactory create(
      AmplitudeFenriroModule module) {
    return new AmplitudeFenriroModule_ProvideAmplitudeClientFactory(module);
  }

  /**
   * The static form lets a caller that already holds the module get the client without
   * constructing a factory.
   */
  public static AmplitudeClient provideAmplitudeClient(AmplitudeFenriroModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAmplitudeClient());
  }
}
