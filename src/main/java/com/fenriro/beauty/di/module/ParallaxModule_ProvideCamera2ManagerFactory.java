/*
 * Supplies Android's camera2 CameraManager: get() takes a Context from contextProvider and passes
 * it to the module's provideCamera2Manager, which returns the manager for that Context. get() and
 * the static helper share one path and one null check.
 */
package com.fenriro.beauty.di.module;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParallaxModule_ProvideCamera2ManagerFactory implements Factory<CameraManager> {
  public final ParallaxModule module;

  public final Provider<Context> contextProvider;

  public ParallaxModule_ProvideCamera2ManagerFactory(ParallaxModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraManager get() {
    // The Context is fetched per call and never stored by this factory.
    return provideCamera2Manager(module, contextProvider.get());
  }

  public static ParallaxModule_ProvideCamera2ManagerFactory create(ParallaxModule module,
      Provider<Context> contextProvider) {
    return new ParallaxModule_ProvideCamera2ManagerFactory(module, contextProvider);
  }

  public static CameraManager provideCamera2Manager(ParallaxModule instance, Context context) {
    // If the module yields null, NullPointerException is thrown here rather than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideCamera2Manager(context));
  }
}
