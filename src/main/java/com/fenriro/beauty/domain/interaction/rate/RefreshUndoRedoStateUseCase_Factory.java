/*
 * Builds RefreshUndoRedoStateUseCase from an undo/redo repository, a beauty repository and a
 * SchedulersProvider. One of these three dependencies is not a repository. The field
 * schedulersProvider holds a Provider of a SchedulersProvider, not the SchedulersProvider itself.
 * get() resolves all three and hands them to newInstance, which constructs a new use case each
 * time.
 */
package com.fenriro.beauty.domain.interaction.rate;

import com.fenriro.beauty.domain.repository.BeautyRepository;
import com.fenriro.beauty.domain.repository.UndoRedoRepository;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshUndoRedoStateUseCase_Factory implements Factory<RefreshUndoRedoStateUseCase> {
  public final Provider<UndoRedoRepository> undoRedoRepositoryProvider;

  public final Provider<BeautyRepository> beautyRepositoryProvider;

  /**
   * The type is Provider<SchedulersProvider>; calling get() on it yields the SchedulersProvider
   * that is passed on to the use case.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public RefreshUndoRedoStateUseCase_Factory(
      Provider<UndoRedoRepository> undoRedoRepositoryProvider,
      Provider<BeautyRepository> beautyRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.undoRedoRepositoryProvider = undoRedoRepositoryProvider;
    this.beautyRepositoryProvider = beautyRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RefreshUndoRedoStateUseCase get() {
    return newInstance(undoRedoRepositoryProvider.get(), beautyRepositoryProvider.get(), schedulersProvider.get());
  }

  public static RefreshUndoRedoStateUseCase_Factory create(
      Provider<UndoRedoRepository> undoRedoRepositoryProvider,
      Provider<BeautyRepository> beautyRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new RefreshUndoRedoStateUseCase_Factory(undoRedoRepositoryProvider, beautyRepositoryProvider, schedulersProvider);
  }

  public static RefreshUndoRedoStateUseCase newInstance(UndoRedoRepository undoRedoRepository,
      BeautyRepository beautyRepository, SchedulersProvider schedulersProvider) {
    // The parameter named schedulersProvider here is the resolved SchedulersProvider, not the
    // Provider that wraps it.
    return new RefreshUndoRedoStateUseCase(undoRedoRepository, beautyRepository, schedulersProvider);
  }
}
