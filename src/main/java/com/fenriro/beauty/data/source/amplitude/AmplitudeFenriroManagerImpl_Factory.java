/*
 * Builds AmplitudeFenriroManagerImpl objects from providers of an Android Context, an Amplitude
 * SDK client and an advertising ID provider. The constructor and create only store the three
 * providers. get resolves them in that order and forwards the values to newInstance, which calls
 * the manager's constructor.
 */
package com.fenriro.beauty.data.source.amplitude;

import android.content.Context;

import com.amplitude.api.AmplitudeClient;
import com.fenriro.beauty.data.source.system.AdvertisingIdProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AmplitudeFenriroManagerImpl_Factory implements Factory<AmplitudeFenriroManagerImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<AmplitudeClient> amplitudeClientProvider;

  /**
   * Holds a Provider of AdvertisingIdProvider, so get first calls this field's get to obtain the
   * AdvertisingIdProvider object itself.
   */
  public final Provider<AdvertisingIdProvider> advertisingIdProvider;

  public AmplitudeFenriroManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<AmplitudeClient> amplitudeClientProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider) {
    this.contextProvider = contextProvider;
    this.amplitudeClientProvider = amplitudeClientProvider;
    this.advertisingIdProvider = advertisingIdProvider;
  }

  @Override
  public AmplitudeFenriroManagerImpl get() {
    // Each call builds a new manager, and managers share the Amplitude client only if its provider
    // returns the same object.
    return newInstance(contextProvider.get(), amplitudeClientProvider.get(), advertisingIdProvider.get());
  }

  public static AmplitudeFenriroManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AmplitudeClient> amplitudeClientProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider) {
    return new AmplitudeFenriroManagerImpl_Factory(contextProvider, amplitudeClientProvider, advertisingIdProvider);
  }

  public static AmplitudeFenriroManagerImpl newInstance(Context context,
      AmplitudeClient amplitudeClient, AdvertisingIdProvider advertisingIdProvider) {
    return new AmplitudeFenriroManagerImpl(context, amplitudeClient, advertisingIdProvider);
  }
}
