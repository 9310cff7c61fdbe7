/*
 * Supplies a ParallaxRepository by taking a ParallaxRepositoryImpl from implProvider and handing
 * it to the module's provideParallaxRepository, which decides what object stands behind the
 * repository type. get() and the static helper follow the same path, so the impl binding must
 * resolve first.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.beauty.parallax.data.ParallaxRepository;
import com.fenriro.beauty.parallax.data.ParallaxRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParallaxModule_ProvideParallaxRepositoryFactory implements Factory<ParallaxRepository> {
  /**
   * Module holding provideParallaxRepository; the same instance is used for every get().
   */
  public final ParallaxModule module;

  public final Provider<ParallaxRepositoryImpl> implProvider;

  public ParallaxModule_ProvideParallaxRepositoryFactory(ParallaxModule module,
      Provider<ParallaxRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ParallaxRepository get() {
    // The impl is requested on every call; any reuse depends on implProvider's scope.
    return provideParallaxRepository(module, implProvider.get());
  }

  public static ParallaxModule_ProvideParallaxRepositoryFactory create(ParallaxModule module,
      Provider<ParallaxRepositoryImpl> implProvider) {
    return new ParallaxModule_ProvideParallaxRepositoryFactory(module, implProvider);
  }

  public static ParallaxRepository provideParallaxRepository(ParallaxModule instance,
      ParallaxRepositoryImpl impl) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideParallaxRepository(impl));
  }
}
