/*
 * Supplies NetworkManager: get fetches a NetworkManagerImpl from the held provider and passes it,
 * with the stored SystemModule, to the static provideNetworkManager. That method returns the
 * module's result after checking it is not null.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.beauty.data.source.system.network.NetworkManager;
import com.fenriro.beauty.data.source.system.network.NetworkManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideNetworkManagerFactory implements Factory<NetworkManager> {
  public final SystemModule systemModule;

  public final Provider<NetworkManagerImpl> networkManagerImplProvider;

  public SystemModule_ProvideNetworkManagerFactory(SystemModule systemModule,
      Provider<NetworkManagerImpl> networkManagerImplProvider) {
    this.systemModule = systemModule;
    this.networkManagerImplProvider = networkManagerImplProvider;
  }

  @Override
  public NetworkManager get() {
    // Each call reads the provider anew, and this class stores nothing between calls.
    return provideNetworkManager(systemModule, networkManagerImplProvider.get());
  }

  public static SystemModule_ProvideNetworkManagerFactory create(SystemModule systemModule,
      Provider<NetworkManagerImpl> networkManagerImplProvider) {
    return new SystemModule_ProvideNetworkManagerFactory(systemModule, networkManagerImplProvider);
  }

  public static NetworkManager provideNetworkManager(SystemModule systemModule,
      NetworkManagerImpl networkManagerImpl) {
    // A null from the module's provideNetworkManager is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(systemModule.provideNetworkManager(networkManagerImpl));
  }
}
