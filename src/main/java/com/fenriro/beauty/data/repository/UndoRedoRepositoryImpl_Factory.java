/*
 * Supplies UndoRedoRepositoryImpl objects whose only dependency is schedulers, resolved from the
 * stored provider on each get call and passed to newInstance.
 */
package com.fenriro.beauty.data.repository;

import com.fenriro.beauty.domain.scheduler.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class UndoRedoRepositoryImpl_Factory implements Factory<UndoRedoRepositoryImpl> {
  public final Provider<SchedulersProvider> schedulersProvider;

  public UndoRedoRepositoryImpl_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public UndoRedoRepositoryImpl get() {
    // Two get calls return two separate repositories, so state held inside one is not seen by the
    // other unless the caller reuses the same instance.
    return newInstance(schedulersProvider.get());
  }

  public static UndoRedoRepositoryImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new UndoRedoRepositoryImpl_Factory(schedulersProvider);
  }

  public static UndoRedoRepositoryImpl newInstance(SchedulersProvider schedulersProvider) {
    return new UndoRedoRepositoryImpl(schedulersProvider);
  }
}
