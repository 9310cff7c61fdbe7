/*
 * Builds PortraitsRepositoryImpl objects from seven providers: Android Context, Gson, schedulers,
 * API manager, file manager, effect player manager and prefs manager. The constructor and create()
 * only store the providers. get() resolves all seven at once and passes them through newInstance
 * to the repository constructor, whose parameter order every method here follows.
 */
package com.fenriro.beauty.data.repository;

import android.content.Context;

import com.fenriro.beauty.data.source.api.ApiManager;
import com.fenriro.beauty.data.source.storage.file.FileManager;
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;
import com.fenriro.effect_player.EffectPlayerManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortraitsRepositoryImpl_Factory implements Factory<PortraitsRepositoryImpl> {
  /**
   * Holds a Context provider rather than a Context, so the Context is fetched only when get()
   * runs.
   */
  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<ApiManager> apiManagerProvider;

  public final Provider<FileManager> fileManagerProvider;

  public final Provider<EffectPlayerManager> effectPlayerManagerProvider;

  public final Provider<PrefsManager> prefsManagerProvider;

  public PortraitsRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<ApiManager> apiManagerProvider, Provider<FileManager> fileManagerProvider,
      Provider<EffectPlayerManager> effectPlayerManagerProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.schedulersProvider = schedulersProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.effectPlayerManagerProvider = effectPlayerManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public PortraitsRepositoryImpl get() {
    // Providers are read left to right in constructor order, from Context through prefs. If any
    // provider throws, no repository is built and the exception reaches the caller. Each call
    // yields a new repository.
    return newInstance(contextProvider.get(), gsonProvider.get(), schedulersProvider.get(), apiManagerProvider.get(), fileManagerProvider.get(), effectPlayerManagerProvider.get(), prefsManagerProvider.get());
  }

  public static PortraitsRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<ApiManager> apiManagerProvider, Provider<FileManager> fileManagerProvider,
      Provider<EffectPlayerManager> effectPlayerManagerProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    // Creates a new factory on every call. No factory is reused across calls.
    return new PortraitsRepositoryImpl_Factory(contextProvider, gsonProvider, schedulersProvider, apiManagerProvider, fileManagerProvider, effectPlayerManagerProvider, prefsManagerProvider);
  }

  public static PortraitsRepositoryImpl newInstance(Context context, Gson gson,
      SchedulersProvider schedulersProvider, ApiManager apiManager, FileManager fileManager,
      EffectPlayerManager effectPlayerManager, PrefsManager prefsManager) {
    // Accepts ready values, including the shared Gson instance, so a repository can be built
    // without any providers.
    return new PortraitsRepositoryImpl(context, gson, schedulersProvider, apiManager, fileManager, effectPlayerManager, prefsManager);
  }
}
