package com.fenriro.beauty.data.source.storage.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefsManagerImpl_Factory implements Factory<PrefsManagerImpl> {
  public final Provider<SharedPreferences> prefsProvider;

  public final Provider<Gson> gsonProvider;

  public PrefsManagerImpl_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<Gson> gsonProvider) {
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PrefsManagerImpl get() {
    // The preferences are resolved before Gson, and each call yields a new manager. Whether they
    // are shared rests on their own providers.
    return newInstance(prefsProvider.get(), gsonProvider.get());
  }

  public static PrefsManagerImpl_Factory create(Provider<SharedPreferences> prefsProvider,
      Provider<Gson> gsonProvider) {
    return new PrefsManagerImpl_Factory(prefsProvider, gsonProvider);
  }

  public static PrefsManagerImpl newInstance(SharedPreferences prefs, Gson gson) {
    return new PrefsManagerImpl(prefs, gson);
  }
}
