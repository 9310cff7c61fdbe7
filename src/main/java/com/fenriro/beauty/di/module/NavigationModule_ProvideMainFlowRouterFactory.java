/*
 * Hands Dagger a MainFlowRouter from the module's no-argument provideMainFlowRouter, with get()
 * delegating to the static helper so both share one null check.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.beauty.presentation.navigation.main_flow.MainFlowRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideMainFlowRouterFactory implements Factory<MainFlowRouter> {
  public final NavigationModule module;

  public NavigationModule_ProvideMainFlowRouterFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public MainFlowRouter get() {
    // Nothing is cached here, so each get() asks the module again.
    return provideMainFlowRouter(module);
  }

  public static NavigationModule_ProvideMainFlowRouterFactory create(NavigationModule module) {
    return new NavigationModule_ProvideMainFlowRouterFactory(module);
  }

  public static MainFlowRouter provideMainFlowRouter(NavigationModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainFlowRouter());
  }
}
