/*
 * Builds EffectPlayerRepositoryImpl objects from an Android Context plus providers of schedulers,
 * the effect player manager and the file manager. The four providers are captured at construction.
 * On each get() they are resolved and passed to newInstance, which calls the repository
 * constructor in that same order.
 */
package com.fenriro.beauty.data.repository;

import android.content.Context;

import com.fenriro.beauty.data.source.storage.file.FileManager;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;
import com.fenriro.effect_player.EffectPlayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EffectPlayerRepositoryImpl_Factory implements Factory<EffectPlayerRepositoryImpl> {
  /**
   * Context is the only Android framework dependency here and comes first in every parameter list
   * of this factory.
   */
  public final Provider<Context> contextProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<EffectPlayerManager> effectPlayerManagerProvider;

  public final Provider<FileManager> fileManagerProvider;

  public EffectPlayerRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<EffectPlayerManager> effectPlayerManagerProvider,
      Provider<FileManager> fileManagerProvider) {
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
    this.effectPlayerManagerProvider = effectPlayerManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public EffectPlayerRepositoryImpl get() {
    // Each call builds a new repository from four fresh provider lookups, starting with the
    // Context.
    return newInstance(contextProvider.get(), schedulersProvider.get(), effectPlayerManagerProvider.get(), fileManagerProvider.get());
  }

  public static EffectPlayerRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<EffectPlayerManager> effectPlayerManagerProvider,
      Provider<FileManager> fileManagerProvider) {
    return new EffectPlayerRepositoryImpl_Factory(contextProvider, schedulersProvider, effectPlayerManagerProvider, fileManagerProvider);
  }

  /**
   * A static builder that skips the providers and forwards the four arguments to the constructor
   * unchanged.
   */
  public static EffectPlayerRepositoryImpl newInstance(Context context,
      SchedulersProvider schedulersProvider, EffectPlayerManager effectPlayerManager,
      FileManager fileManager) {
    return new EffectPlayerRepositoryImpl(context, schedulersProvider, effectPlayerManager, fileManager);
  }
}
