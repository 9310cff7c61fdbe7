/*
 * Builds LoadAdUseCase objects for Dagger from three providers: one for ads, one for system and
 * one for analytics repositories. The constructor only stores the providers and resolves nothing.
 * Only get() reads them, taking one value from each and passing the values through newInstance to
 * the use case constructor.
 */
package com.fenriro.beauty.domain.interaction;

import com.fenriro.beauty.domain.repository.AdsRepository;
import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.SystemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadAdUseCase_Factory implements Factory<LoadAdUseCase> {
  public final Provider<AdsRepository> adsRepositoryProvider;

  public final Provider<SystemRepository> systemRepositoryProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public LoadAdUseCase_Factory(
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public LoadAdUseCase get() {
    // Java evaluates arguments left to right, so the ads provider is asked first, then system,
    // then analytics. Each call returns a new LoadAdUseCase, and whether the repositories are
    // shared across calls depends on the providers.
    return newInstance(adsRepositoryProvider.get(), systemRepositoryProvider.get(), analyticsRepositoryProvider.get());
  }

  public static LoadAdUseCase_Factory create(
      javax.inject.Provider<AdsRepository> adsRepositoryProvider,
      javax.inject.Provider<SystemRepository> systemRepositoryProvider,
      javax.inject.Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    // The providers are stored without a null check, so a null provider fails with a
    // NullPointerException only when get() later calls it.
    return new LoadAdUseCase_Factory(adsRepositoryProvider, systemRepositoryProvider, analyticsRepositoryProvider);
  }

  public static LoadAdUseCase newInstance(AdsRepository adsRepository,
      SystemRepository systemRepository, AnalyticsRepository analyticsRepository) {
    return new LoadAdUseCase(adsRepository, systemRepository, analyticsRepository);
  }
}
