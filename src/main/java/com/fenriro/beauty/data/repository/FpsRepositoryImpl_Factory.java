/*
 * Builds FpsRepositoryImpl objects from providers of schedulers, the effect player manager and the
 * file manager, the same three dependencies the editing-photo factory in this package uses. get()
 * resolves them in that order and calls newInstance, which invokes the repository constructor.
 * create is a static equivalent of the constructor.
 */
package com.fenriro.beauty.data.repository;

import com.fenriro.beauty.data.source.storage.file.FileManager;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;
import com.fenriro.effect_player.EffectPlayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FpsRepositoryImpl_Factory implements Factory<FpsRepositoryImpl> {
  /**
   * Final and set once in the constructor, so every get() draws from the same scheduler source.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<EffectPlayerManager> effectPlayerManagerProvider;

  public final Provider<FileManager> fileManagerProvider;

  public FpsRepositoryImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<EffectPlayerManager> effectPlayerManagerProvider,
      Provider<FileManager> fileManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.effectPlayerManagerProvider = effectPlayerManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public FpsRepositoryImpl get() {
    // Returns a new repository on each call, built from three fresh provider lookups.
    return newInstance(schedulersProvider.get(), effectPlayerManagerProvider.get(), fileManagerProvider.get());
  }

  public static FpsRepositoryImpl_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<EffectPlayerManager> effectPlayerManagerProvider,
      Provider<FileManager> fileManagerProvider) {
    return new FpsRepositoryImpl_Factory(schedulersProvider, effectPlayerManagerProvider, fileManagerProvider);
  }

  /**
   * Forwards the arguments by position to the FpsRepositoryImpl constructor and can be called
   * directly without providers.
   */
  public static FpsRepositoryImpl newInstance(SchedulersProvider schedulersProvider,
      EffectPlayerManager effectPlayerManager, FileManager fileManager) {
    return new FpsRepositoryImpl(schedulersProvider, effectPlayerManager, fileManager);
  }
}
