/*
 * Builds the NavigatorHolder tied to the main-flow router: a MainFlowRouter is taken from
 * routerProvider and passed to the module's provideMainFlowNavigationHolder. It yields the same
 * NavigatorHolder type as the app-level holder factory, differing only in which router and which
 * module method are used.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.beauty.presentation.navigation.main_flow.MainFlowRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class NavigationModule_ProvideMainFlowNavigationHolderFactory implements Factory<NavigatorHolder> {
  public final NavigationModule module;

  public final Provider<MainFlowRouter> routerProvider;

  public NavigationModule_ProvideMainFlowNavigationHolderFactory(NavigationModule module,
      Provider<MainFlowRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public NavigatorHolder get() {
    // The router is resolved on every call; this factory caches nothing.
    return provideMainFlowNavigationHolder(module, routerProvider.get());
  }

  public static NavigationModule_ProvideMainFlowNavigationHolderFactory create(
      NavigationModule module, Provider<MainFlowRouter> routerProvider) {
    return new NavigationModule_ProvideMainFlowNavigationHolderFactory(module, routerProvider);
  }

  public static NavigatorHolder provideMainFlowNavigationHolder(NavigationModule instance,
      MainFlowRouter router) {
    // A null holder from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMainFlowNavigationHolder(router));
  }
}
