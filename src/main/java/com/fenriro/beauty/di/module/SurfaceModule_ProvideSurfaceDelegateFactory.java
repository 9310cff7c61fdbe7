/*
 * Supplies a SurfaceDelegate by resolving a SurfaceRepository from repositoryProvider and handing
 * it to the module's provideSurfaceDelegate, so the delegate is built around whatever repository
 * the graph binds. get() and the static helper share this path and its null check.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.beauty.domain.repository.SurfaceRepository;
import com.fenriro.beauty.presentation.presenter.SurfaceDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurfaceModule_ProvideSurfaceDelegateFactory implements Factory<SurfaceDelegate> {
  /**
   * Module whose provideSurfaceDelegate builds the delegate; the same instance serves every get().
   */
  public final SurfaceModule module;

  public final Provider<SurfaceRepository> repositoryProvider;

  public SurfaceModule_ProvideSurfaceDelegateFactory(SurfaceModule module,
      Provider<SurfaceRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SurfaceDelegate get() {
    // The repository is resolved on each call, and any sharing depends on repositoryProvider.
    return provideSurfaceDelegate(module, repositoryProvider.get());
  }

  public static SurfaceModule_ProvideSurfaceDelegateFactory create(SurfaceModule module,
      Provider<SurfaceRepository> repositoryProvider) {
    return new SurfaceModule_ProvideSurfaceDelegateFactory(module, repositoryProvider);
  }

  public static SurfaceDelegate provideSurfaceDelegate(SurfaceModule instance,
      SurfaceRepository repository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSurfaceDelegate(repository));
  }
}
