package com.fenriro.beauty.data.source.storage.file;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileManagerImpl_Factory implements Factory<FileManagerImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public FileManagerImpl_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FileManagerImpl get() {
    // The Context is resolved before Gson, and each call yields a new manager.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static FileManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new FileManagerImpl_Factory(contextProvider, gsonProvider);
  }

  public static FileManagerImpl newInstance(Context context, Gson gson) {
    return new FileManagerImpl(context, gson);
  }
}
