/*
 * Sets the two injected fields of an existing MainFragment: the NavigatorHolder bound under the
 * main-flow name, and the LayoutSizeProvider. The providers are stored at construction and read
 * with get on every injectMembers call. Each result is passed to a static setter that assigns the
 * field directly.
 */
package com.fenriro.beauty.presentation.ui.fragment;

import com.fenriro.beauty.presentation.ui.LayoutSizeProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  public final Provider<NavigatorHolder> mainFlowNavigatorHolderProvider;

  public final Provider<LayoutSizeProvider> layoutSizeProvider;

  public MainFragment_MembersInjector(
      Provider<NavigatorHolder> mainFlowNavigatorHolderProvider,
      Provider<LayoutSizeProvider> layoutSizeProvider) {
    this.mainFlowNavigatorHolderProvider = mainFlowNavigatorHolderProvider;
    this.layoutSizeProvider = layoutSizeProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<NavigatorHolder> mainFlowNavigatorHolderProvider,
      Provider<LayoutSizeProvider> layoutSizeProvider) {
    return new MainFragment_MembersInjector(mainFlowNavigatorHolderProvider, layoutSizeProvider);
  }

  /**
   * The navigator holder is set before the layout size provider, and both are read fresh from
   * their providers on each call.
   */
  @Override
  public void injectMembers(MainFragment instance) {
    injectMainFlowNavigatorHolder(instance, mainFlowNavigatorHolderProvider.get());
    injectLayoutSizeProvider(instance, layoutSizeProvider.get());
  }

  /**
   * The Named value must match the qualifier on the binding and on the fragment field. Otherwise
   * this holder could not be told apart from the AppNavigatorHolder binding that AppActivity uses.
   */
  @Named("MainFlowNavigatorHolder")
  @InjectedFieldSignature("com.fenriro.beauty.presentation.ui.fragment.MainFragment.mainFlowNavigatorHolder")
  public static void injectMainFlowNavigatorHolder(MainFragment instance,
      NavigatorHolder mainFlowNavigatorHolder) {
    instance.mainFlowNavigatorHolder = mainFlowNavigatorHolder;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.ui.fragment.MainFragment.layoutSizeProvider")
  public static void injectLayoutSizeProvider(MainFragment instance,
      LayoutSizeProvider layoutSizeProvider) {
    instance.layoutSizeProvider = layoutSizeProvider;
  }
}
