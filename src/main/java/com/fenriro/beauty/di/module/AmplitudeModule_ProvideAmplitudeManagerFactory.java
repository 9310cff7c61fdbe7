/*
 * Binds AmplitudeManager by asking implProvider for an AmplitudeManagerImpl on every get() and
 * passing it through AmplitudeModule.provideAmplitudeManager. The result is null-checked before it
 * is returned. The stored module is reused across calls, while both the implementation lookup and
 * the module call repeat each time.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.beauty.data.source.amplitude.AmplitudeManager;
import com.fenriro.beauty.data.source.amplitude.AmplitudeManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Maps AmplitudeManager to the module's result for AmplitudeManagerImpl. It is independent of the
 * AmplitudeFenriroManager binding.
 */
public final class AmplitudeModule_ProvideAmplitudeManagerFactory implements Factory<AmplitudeManager> {
  public final AmplitudeModule module;

  public final Provider<AmplitudeManagerImpl> implProvider;

  public AmplitudeModule_ProvideAmplitudeManagerFactory(AmplitudeModule module,
      Provider<AmplitudeManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AmplitudeManager get() {
    // The implementation is resolved before the module method runs, so a failure in building
    // AmplitudeManagerImpl surfaces here rather than inside the module.
    return provideAmplitudeManager(module, implProvider.get());
  }

  public static AmplitudeModule_ProvideAmplitudeManagerFactory create(AmplitudeModule module,
      Provider<AmplitudeManagerImpl> implProvider) {
    return new AmplitudeModule_ProvideAmplitudeManagerFactory(module, implProvider);
  }

  public static AmplitudeManager provideAmplitudeManager(AmplitudeModule instance,
      AmplitudeManagerImpl impl) {
    // Throws NullPointerException if provideAmplitudeManager returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAmplitudeManager(impl));
  }
}
