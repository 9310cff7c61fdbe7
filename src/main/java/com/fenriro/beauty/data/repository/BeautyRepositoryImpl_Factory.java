/*
 * Builds BeautyRepositoryImpl objects from six injected providers: a Gson instance, then
 * schedulers, the effect player manager, file storage, user grouping and preferences. The factory
 * stores the providers at construction and resolves them only when get() runs. It then passes the
 * values to newInstance, which calls the repository constructor with them in the same order.
 */
package com.fenriro.beauty.data.repository;

import com.fenriro.beauty.data.source.storage.file.FileManager;
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;
import com.fenriro.beauty.data.source.user.UserGroupProvider;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;
import com.fenriro.effect_player.EffectPlayerManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeautyRepositoryImpl_Factory implements Factory<BeautyRepositoryImpl> {
  /**
   * Supplies the Gson object the repository receives. Gson comes first in every parameter list of
   * this factory and of the repository constructor.
   */
  public final Provider<Gson> gsonProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<EffectPlayerManager> effectPlayerManagerProvider;

  public final Provider<FileManager> fileManagerProvider;

  public final Provider<UserGroupProvider> userGroupProvider;

  public final Provider<PrefsManager> prefsManagerProvider;

  public BeautyRepositoryImpl_Factory(Provider<Gson> gsonProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<EffectPlayerManager> effectPlayerManagerProvider,
      Provider<FileManager> fileManagerProvider, Provider<UserGroupProvider> userGroupProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.gsonProvider = gsonProvider;
    this.schedulersProvider = schedulersProvider;
    this.effectPlayerManagerProvider = effectPlayerManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.userGroupProvider = userGroupProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public BeautyRepositoryImpl get() {
    // Makes six provider lookups per call, left to right from Gson to PrefsManager, and returns a
    // new BeautyRepositoryImpl each time.
    return newInstance(gsonProvider.get(), schedulersProvider.get(), effectPlayerManagerProvider.get(), fileManagerProvider.get(), userGroupProvider.get(), prefsManagerProvider.get());
  }

  public static BeautyRepositoryImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<EffectPlayerManager> effectPlayerManagerProvider,
      Provider<FileManager> fileManagerProvider, Provider<UserGroupProvider> userGroupProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new BeautyRepositoryImpl_Factory(gsonProvider, schedulersProvider, effectPlayerManagerProvider, fileManagerProvider, userGroupProvider, prefsManagerProvider);
  }

  /**
   * A direct construction path that bypasses the providers, so the argument order must match the
   * repository constructor.
   */
  public static BeautyRepositoryImpl newInstance(Gson gson, SchedulersProvider schedulersProvider,
      EffectPlayerManager effectPlayerManager, FileManager fileManager,
      UserGroupProvider userGroupProvider, PrefsManager prefsManager) {
    return new BeautyRepositoryImpl(gson, schedulersProvider, effectPlayerManager, fileManager, userGroupProvider, prefsManager);
  }
}
