/*
 * Sets the injected fields of an AppActivity that the platform has already constructed. Five
 * Providers are captured by create or the constructor. injectMembers resolves each one per call
 * and hands the result to a matching static setter, which writes the activity field directly. The
 * static setters can also be called on their own to set a single field without touching the other
 * providers.
 */
package com.fenriro.beauty.presentation.ui;

import com.fenriro.beauty.data.source.facebook.FacebookAppLinkProvider;
import com.fenriro.beauty.presentation.navigation.AppRouter;
import com.fenriro.billing.ActivityHolder;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class AppActivity_MembersInjector implements MembersInjector<AppActivity> {
  public final Provider<NavigatorHolder> appNavigatorHolderProvider;

  public final Provider<LayoutSizeProvider> layoutSizeProvider;

  public final Provider<FacebookAppLinkProvider> facebookAppLinkProvider;

  public final Provider<ActivityHolder> activityHolderProvider;

  public final Provider<AppRouter> routerProvider;

  public AppActivity_MembersInjector(Provider<NavigatorHolder> appNavigatorHolderProvider,
      Provider<LayoutSizeProvider> layoutSizeProvider,
      Provider<FacebookAppLinkProvider> facebookAppLinkProvider,
      Provider<ActivityHolder> activityHolderProvider, Provider<AppRouter> routerProvider) {
    this.appNavigatorHolderProvider = appNavigatorHolderProvider;
    this.layoutSizeProvider = layoutSizeProvider;
    this.facebookAppLinkProvider = facebookAppLinkProvider;
    this.activityHolderProvider = activityHolderProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AppActivity> create(
      Provider<NavigatorHolder> appNavigatorHolderProvider,
      Provider<LayoutSizeProvider> layoutSizeProvider,
      Provider<FacebookAppLinkProvider> facebookAppLinkProvider,
      Provider<ActivityHolder> activityHolderProvider, Provider<AppRouter> routerProvider) {
    return new AppActivity_MembersInjector(appNavigatorHolderProvider, layoutSizeProvider, facebookAppLinkProvider, activityHolderProvider, routerProvider);
  }

  /**
   * Values are set in constructor-parameter order: navigator holder, layout size provider, app
   * link provider, activity holder, then router. They come from get at call time, so each
   * binding's scoping decides whether instances are shared.
   */
  @Override
  public void injectMembers(AppActivity instance) {
    injectAppNavigatorHolder(instance, appNavigatorHolderProvider.get());
    injectLayoutSizeProvider(instance, layoutSizeProvider.get());
    injectFacebookAppLinkProvider(instance, facebookAppLinkProvider.get());
    injectActivityHolder(instance, activityHolderProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * The Named qualifier ties this setter to the NavigatorHolder bound under that name. It keeps
   * this holder apart from other NavigatorHolder bindings, such as the main-flow one MainFragment
   * receives.
   */
  @Named("AppNavigatorHolder")
  @InjectedFieldSignature("com.fenriro.beauty.presentation.ui.AppActivity.appNavigatorHolder")
  public static void injectAppNavigatorHolder(AppActivity instance,
      NavigatorHolder appNavigatorHolder) {
    instance.appNavigatorHolder = appNavigatorHolder;
  }

  /**
   * InjectedFieldSignature records the exact field this setter writes. Each setter here assigns a
   * non-private AppActivity field with no checks, so a null argument is stored as null.
   */
  @InjectedFieldSignature("com.fenriro.beauty.presentation.ui.AppActivity.layoutSizeProvider")
  public static void injectLayoutSizeProvider(AppActivity instance,
      LayoutSizeProvider layoutSizeProvider) {
    instance.layoutSizeProvider = layoutSizeProvider;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.ui.AppActivity.facebookAppLinkProvider")
  public static void injectFacebookAppLinkProvider(AppActivity instance,
      FacebookAppLinkProvider facebookAppLinkProvider) {
    instance.facebookAppLinkProvider = facebookAppLinkProvider;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.ui.AppActivity.activityHolder")
  public static void injectActivityHolder(AppActivity instance, ActivityHolder activityHolder) {
    instance.activityHolder = activityHolder;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.ui.AppActivity.router")
  public static void injectRouter(AppActivity instance, AppRouter router) {
    instance.router = router;
  }
}
