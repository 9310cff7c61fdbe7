/*
 * Builds SystemRepositoryImpl objects from four providers: an Android Context, schedulers, a
 * display manager and a network manager. The constructor and create only store the providers. get
 * resolves all four and forwards them, in that order, to newInstance, which just calls the
 * repository constructor.
 */
package com.fenriro.beauty.data.repository;

import android.content.Context;

import com.fenriro.beauty.data.source.system.display.DisplayManager;
import com.fenriro.beauty.data.source.system.network.NetworkManager;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SystemRepositoryImpl_Factory implements Factory<SystemRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<DisplayManager> displayManagerProvider;

  public final Provider<NetworkManager> networkManagerProvider;

  public SystemRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DisplayManager> displayManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
    this.displayManagerProvider = displayManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public SystemRepositoryImpl get() {
    // Every call resolves each provider again and constructs a new repository, so a Context
    // provider that returns different contexts gives repositories bound to different contexts.
    return newInstance(contextProvider.get(), schedulersProvider.get(), displayManagerProvider.get(), networkManagerProvider.get());
  }

  public static SystemRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DisplayManager> displayManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new SystemRepositoryImpl_Factory(contextProvider, schedulersProvider, displayManagerProvider, networkManagerProvider);
  }

  /**
   * Works without any providers, for example to build the repository by hand with a known Context.
   * No null checks are done here, so null arguments reach the constructor unchanged.
   */
  public static SystemRepositoryImpl newInstance(Context context,
      SchedulersProvider schedulersProvider, DisplayManager displayManager,
      NetworkManager networkManager) {
    return new SystemRepositoryImpl(context, schedulersProvider, displayManager, networkManager);
  }
}
