/*
 * Builds ProfileRepositoryImpl objects from seven providers: schedulers, the Amazon manager, the
 * OneSignal manager, the API manager, prefs, the network manager and the advertising ID provider.
 * The constructor and create() only store the providers and never call them. get() resolves all
 * seven in constructor order and passes the values through newInstance. Each get() therefore gives
 * a new repository, and whether its managers are shared is up to the providers.
 */
package com.fenriro.beauty.data.repository;

import com.fenriro.beauty.data.source.amazon.AmazonManager;
import com.fenriro.beauty.data.source.api.ApiManager;
import com.fenriro.beauty.data.source.onesignal.OneSignalManager;
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;
import com.fenriro.beauty.data.source.system.AdvertisingIdProvider;
import com.fenriro.beauty.data.source.system.network.NetworkManager;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<AmazonManager> amazonManagerProvider;

  public final Provider<OneSignalManager> oneSignalManagerProvider;

  public final Provider<ApiManager> apiManagerProvider;

  public final Provider<PrefsManager> prefsManagerProvider;

  public final Provider<NetworkManager> networkManagerProvider;

  /**
   * The field is named like the dependency but is a Provider wrapping an AdvertisingIdProvider.
   * Calling get() on it yields the AdvertisingIdProvider object itself, not an advertising ID.
   */
  public final Provider<AdvertisingIdProvider> advertisingIdProvider;

  public ProfileRepositoryImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AmazonManager> amazonManagerProvider,
      Provider<OneSignalManager> oneSignalManagerProvider,
      Provider<ApiManager> apiManagerProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider) {
    this.schedulersProvider = schedulersProvider;
    this.amazonManagerProvider = amazonManagerProvider;
    this.oneSignalManagerProvider = oneSignalManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.advertisingIdProvider = advertisingIdProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // Seven providers are queried in the order schedulers, Amazon, OneSignal, API, prefs, network,
    // advertising ID. A failure in any of them stops construction before the repository exists.
    return newInstance(schedulersProvider.get(), amazonManagerProvider.get(), oneSignalManagerProvider.get(), apiManagerProvider.get(), prefsManagerProvider.get(), networkManagerProvider.get(), advertisingIdProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AmazonManager> amazonManagerProvider,
      Provider<OneSignalManager> oneSignalManagerProvider,
      Provider<ApiManager> apiManagerProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider) {
    // Returns a new factory per call, with no caching, so callers that want one factory must keep
    // the result themselves.
    return new ProfileRepositoryImpl_Factory(schedulersProvider, amazonManagerProvider, oneSignalManagerProvider, apiManagerProvider, prefsManagerProvider, networkManagerProvider, advertisingIdProvider);
  }

  public static ProfileRepositoryImpl newInstance(SchedulersProvider schedulersProvider,
      AmazonManager amazonManager, OneSignalManager oneSignalManager, ApiManager apiManager,
      PrefsManager prefsManager, NetworkManager networkManager,
      AdvertisingIdProvider advertisingIdProvider) {
    // Arguments follow the constructor's parameter order. All seven types differ, so a misordered
    // call fails to compile instead of wiring the wrong dependency.
    return new ProfileRepositoryImpl(schedulersProvider, amazonManager, oneSignalManager, apiManager, prefsManager, networkManager, advertisingIdProvider);
  }
}
