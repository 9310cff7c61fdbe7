/*
 * Provides the AppRouter by fetching a SchedulersProvider and handing it to the module's
 * provideAppRouter, so the router is built with whatever schedulers the graph binds. get() and the
 * static helper share this path and its null check.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.beauty.domain.scheduler.SchedulersProvider;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideAppRouterFactory implements Factory<AppRouter> {
  /**
   * Module whose provideAppRouter does the construction; the same instance serves every get().
   */
  public final NavigationModule module;

  public final Provider<SchedulersProvider> schedulersProvider;

  public NavigationModule_ProvideAppRouterFactory(NavigationModule module,
      Provider<SchedulersProvider> schedulersProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AppRouter get() {
    // The schedulers are fetched per call and not stored by this factory.
    return provideAppRouter(module, schedulersProvider.get());
  }

  public static NavigationModule_ProvideAppRouterFactory create(NavigationModule module,
      Provider<SchedulersProvider> schedulersProvider) {
    return new NavigationModule_ProvideAppRouterFactory(module, schedulersProvider);
  }

  public static AppRouter provideAppRouter(NavigationModule instance,
      SchedulersProvider schedulersProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRouter(schedulersProvider));
  }
}
