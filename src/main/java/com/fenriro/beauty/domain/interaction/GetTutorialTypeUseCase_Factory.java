/*
 * Builds GetTutorialTypeUseCase objects: get reads a TutorialRepository and a SchedulersProvider
 * from the held providers and passes them to newInstance, which calls the use case's constructor.
 * Nothing is cached, so each get call returns a new use case.
 */
package com.fenriro.beauty.domain.interaction;

import com.fenriro.beauty.domain.repository.TutorialRepository;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTutorialTypeUseCase_Factory implements Factory<GetTutorialTypeUseCase> {
  public final Provider<TutorialRepository> tutorialRepositoryProvider;

  public final Provider<SchedulersProvider> schedulersProviderProvider;

  public GetTutorialTypeUseCase_Factory(Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<SchedulersProvider> schedulersProviderProvider) {
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
  }

  @Override
  public GetTutorialTypeUseCase get() {
    // The tutorial repository provider is read first, then the schedulers provider, in constructor
    // parameter order.
    return newInstance(tutorialRepositoryProvider.get(), schedulersProviderProvider.get());
  }

  public static GetTutorialTypeUseCase_Factory create(
      Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<SchedulersProvider> schedulersProviderProvider) {
    // create only forwards to the constructor.
    return new GetTutorialTypeUseCase_Factory(tutorialRepositoryProvider, schedulersProviderProvider);
  }

  public static GetTutorialTypeUseCase newInstance(TutorialRepository tutorialRepository,
      SchedulersProvider schedulersProvider) {
    // A direct constructor call, so the result is never null.
    return new GetTutorialTypeUseCase(tutorialRepository, schedulersProvider);
  }
}
