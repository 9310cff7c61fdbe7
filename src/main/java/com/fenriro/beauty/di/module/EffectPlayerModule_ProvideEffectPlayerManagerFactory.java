/*
 * Binds EffectPlayerManager from EffectPlayerModule. Each get() obtains an EffectPlayerManagerImpl
 * from implProvider, passes it to the module's provideEffectPlayerManager, and returns the result
 * after a non-null check. The module reference is held for the factory's lifetime, while the
 * implementation is requested again on each call.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.effect_player.EffectPlayerManager;
import com.fenriro.effect_player.EffectPlayerManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EffectPlayerModule_ProvideEffectPlayerManagerFactory implements Factory<EffectPlayerManager> {
  public final EffectPlayerModule module;

  public final Provider<EffectPlayerManagerImpl> implProvider;

  public EffectPlayerModule_ProvideEffectPlayerManagerFactory(EffectPlayerModule module,
      Provider<EffectPlayerManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public EffectPlayerManager get() {
    // The implementation is resolved before the module method runs, so a failure there stops the
    // call before provideEffectPlayerManager is reached.
    return provideEffectPlayerManager(module, implProvider.get());
  }

  public static EffectPlayerModule_ProvideEffectPlayerManagerFactory create(
      EffectPlayerModule module, Provider<EffectPlayerManagerImpl> implProvider) {
    return new EffectPlayerModule_ProvideEffectPlayerManagerFactory(module, implProvider);
  }

  public static EffectPlayerManager provideEffectPlayerManager(EffectPlayerModule instance,
      EffectPlayerManagerImpl impl) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEffectPlayerManager(impl));
  }
}
