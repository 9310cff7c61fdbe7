/*
 * Builds CheckShowWinbackUseCase objects: get reads a SubscriptionsRepository and a
 * WinbackRepository from the held providers and passes them to newInstance, which calls the use
 * case's constructor. Nothing is cached, so every get call creates a new use case.
 */
package com.fenriro.beauty.domain.interaction;

import com.fenriro.beauty.domain.repository.SubscriptionsRepository;
import com.fenriro.beauty.domain.repository.WinbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckShowWinbackUseCase_Factory implements Factory<CheckShowWinbackUseCase> {
  public final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  public final Provider<WinbackRepository> winbackRepositoryProvider;

  public CheckShowWinbackUseCase_Factory(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<WinbackRepository> winbackRepositoryProvider) {
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.winbackRepositoryProvider = winbackRepositoryProvider;
  }

  @Override
  public CheckShowWinbackUseCase get() {
    // The subscriptions provider is read before the winback one; the order matches the constructor
    // parameters.
    return newInstance(subscriptionsRepositoryProvider.get(), winbackRepositoryProvider.get());
  }

  public static CheckShowWinbackUseCase_Factory create(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<WinbackRepository> winbackRepositoryProvider) {
    // create only forwards to the constructor and keeps both providers for later get calls.
    return new CheckShowWinbackUseCase_Factory(subscriptionsRepositoryProvider, winbackRepositoryProvider);
  }

  public static CheckShowWinbackUseCase newInstance(
      SubscriptionsRepository subscriptionsRepository, WinbackRepository winbackRepository) {
    // A direct constructor call, so no null check is needed.
    return new CheckShowWinbackUseCase(subscriptionsRepository, winbackRepository);
  }
}
