/*
 * Supplies EditingPhotoRepositoryImpl instances built from three dependencies: schedulers, the
 * effect player manager and the file manager. The providers are kept in final fields. get()
 * resolves all three and calls newInstance, which constructs the repository, while create offers
 * the same setup as the constructor.
 */
package com.fenriro.beauty.data.repository;

import com.fenriro.beauty.data.source.storage.file.FileManager;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;
import com.fenriro.effect_player.EffectPlayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditingPhotoRepositoryImpl_Factory implements Factory<EditingPhotoRepositoryImpl> {
  /**
   * Holds a provider rather than a scheduler object, so a lookup happens on every get().
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<EffectPlayerManager> effectPlayerManagerProvider;

  public final Provider<FileManager> fileManagerProvider;

  public EditingPhotoRepositoryImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<EffectPlayerManager> effectPlayerManagerProvider,
      Provider<FileManager> fileManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.effectPlayerManagerProvider = effectPlayerManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public EditingPhotoRepositoryImpl get() {
    // Resolves schedulers, then the effect player, then the file manager; a failing provider
    // aborts the build.
    return newInstance(schedulersProvider.get(), effectPlayerManagerProvider.get(), fileManagerProvider.get());
  }

  public static EditingPhotoRepositoryImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<EffectPlayerManager> effectPlayerManagerProvider,
      Provider<FileManager> fileManagerProvider) {
    return new EditingPhotoRepositoryImpl_Factory(schedulersProvider, effectPlayerManagerProvider, fileManagerProvider);
  }

  /**
   * Used by get(), and can also be called directly with already-resolved dependencies.
   */
  public static EditingPhotoRepositoryImpl newInstance(SchedulersProvider schedulersProvider,
      EffectPlayerManager effectPlayerManager, FileManager fileManager) {
    return new EditingPhotoRepositoryImpl(schedulersProvider, effectPlayerManager, fileManager);
  }
}
