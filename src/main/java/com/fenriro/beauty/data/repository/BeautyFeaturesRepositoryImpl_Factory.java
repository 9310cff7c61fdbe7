/*
 * Produces BeautyFeaturesRepositoryImpl instances from providers of schedulers, the effect player
 * manager, the file manager and preferences. get() resolves the four providers in that order and
 * delegates to newInstance, which invokes the repository constructor with the resolved values.
 * create is a static alias for the constructor, and the factory holds no state beyond its four
 * final provider fields.
 */
package com.fenriro.beauty.data.repository;

import com.fenriro.beauty.data.source.storage.file.FileManager;
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;
import com.fenriro.effect_player.EffectPlayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeautyFeaturesRepositoryImpl_Factory implements Factory<BeautyFeaturesRepositoryImpl> {
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<EffectPlayerManager> effectPlayerManagerProvider;

  public final Provider<FileManager> fileManagerProvider;

  public final Provider<PrefsManager> prefsManagerProvider;

  public BeautyFeaturesRepositoryImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<EffectPlayerManager> effectPlayerManagerProvider,
      Provider<FileManager> fileManagerProvider, Provider<PrefsManager> prefsManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.effectPlayerManagerProvider = effectPlayerManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public BeautyFeaturesRepositoryImpl get() {
    // The providers are resolved anew on every call, so two get() calls each build a separate
    // repository.
    return newInstance(schedulersProvider.get(), effectPlayerManagerProvider.get(), fileManagerProvider.get(), prefsManagerProvider.get());
  }

  public static BeautyFeaturesRepositoryImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<EffectPlayerManager> effectPlayerManagerProvider,
      Provider<FileManager> fileManagerProvider, Provider<PrefsManager> prefsManagerProvider) {
    return new BeautyFeaturesRepositoryImpl_Factory(schedulersProvider, effectPlayerManagerProvider, fileManagerProvider, prefsManagerProvider);
  }

  /**
   * Can be used without any provider by passing the four already-resolved dependencies directly,
   * in the constructor's order.
   */
  public static BeautyFeaturesRepositoryImpl newInstance(SchedulersProvider schedulersProvider,
      EffectPlayerManager effectPlayerManager, FileManager fileManager,
      PrefsManager prefsManager) {
    return new BeautyFeaturesRepositoryImpl(schedulersProvider, effectPlayerManager, fileManager, prefsManager);
  }
}
