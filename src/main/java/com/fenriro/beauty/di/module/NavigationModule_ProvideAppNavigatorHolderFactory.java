/*
 * Builds a Cicerone NavigatorHolder for the app router: get() first obtains an AppRouter from
 * routerProvider, then passes it to the module's provideAppNavigatorHolder. The router has to be
 * resolvable before the holder can be made, so an AppRouter binding is a prerequisite.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class NavigationModule_ProvideAppNavigatorHolderFactory implements Factory<NavigatorHolder> {
  public final NavigationModule module;

  public final Provider<AppRouter> routerProvider;

  public NavigationModule_ProvideAppNavigatorHolderFactory(NavigationModule module,
      Provider<AppRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public NavigatorHolder get() {
    // The router is resolved on every call, and any sharing comes from routerProvider's own scope.
    return provideAppNavigatorHolder(module, routerProvider.get());
  }

  public static NavigationModule_ProvideAppNavigatorHolderFactory create(NavigationModule module,
      Provider<AppRouter> routerProvider) {
    return new NavigationModule_ProvideAppNavigatorHolderFactory(module, routerProvider);
  }

  public static NavigatorHolder provideAppNavigatorHolder(NavigationModule instance,
      AppRouter router) {
    // A null holder from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppNavigatorHolder(router));
  }
}
