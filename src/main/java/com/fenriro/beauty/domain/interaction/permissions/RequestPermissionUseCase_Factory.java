/*
 * Builds RequestPermissionUseCase objects for Dagger from a permissions repository provider and an
 * analytics repository provider. The constructor and create only store the two providers. No
 * repository is requested until get() runs. Each get() asks both providers for a value and passes
 * the results to newInstance. newInstance calls the use case constructor, so every get() returns a
 * new use case.
 */
package com.fenriro.beauty.domain.interaction.permissions;

import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.PermissionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestPermissionUseCase_Factory implements Factory<RequestPermissionUseCase> {
  /**
   * Providers are stored instead of repository values, so each lookup waits until get() is called.
   */
  public final Provider<PermissionsRepository> permissionsRepositoryProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public RequestPermissionUseCase_Factory(
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public RequestPermissionUseCase get() {
    // Providers are queried left to right, permissions first and then analytics, which matches
    // newInstance's parameter order.
    return newInstance(permissionsRepositoryProvider.get(), analyticsRepositoryProvider.get());
  }

  public static RequestPermissionUseCase_Factory create(
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new RequestPermissionUseCase_Factory(permissionsRepositoryProvider, analyticsRepositoryProvider);
  }

  public static RequestPermissionUseCase newInstance(PermissionsRepository permissionsRepository,
      AnalyticsRepository analyticsRepository) {
    return new RequestPermissionUseCase(permissionsRepository, analyticsRepository);
  }
}
