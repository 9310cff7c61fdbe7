/*
 * Supplies an OrientationManager by pulling a Context from contextProvider and passing it to the
 * module's provideOrientationManager. A Context binding must therefore exist in the graph before
 * this can produce anything; get() and the static helper share the same null check.
 */
package com.fenriro.beauty.di.module;

import android.content.Context;

import com.fenriro.beauty.parallax.gyroscope.OrientationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParallaxModule_ProvideOrientationManagerFactory implements Factory<OrientationManager> {
  public final ParallaxModule module;

  public final Provider<Context> contextProvider;

  public ParallaxModule_ProvideOrientationManagerFactory(ParallaxModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrientationManager get() {
    // The Context is resolved anew on each call, and this factory keeps no manager of its own.
    return provideOrientationManager(module, contextProvider.get());
  }

  public static ParallaxModule_ProvideOrientationManagerFactory create(ParallaxModule module,
      Provider<Context> contextProvider) {
    return new ParallaxModule_ProvideOrientationManagerFactory(module, contextProvider);
  }

  public static OrientationManager provideOrientationManager(ParallaxModule instance,
      Context context) {
    // A null from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrientationManager(context));
  }
}
