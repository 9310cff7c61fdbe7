/*
 * Supplies a GalleryManager by taking a GalleryManager.Impl, the nested type declared inside
 * GalleryManager, from implProvider and passing it to the module's provideGalleryManager. get()
 * and the static helper share this path and its null check.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.gallery.GalleryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideGalleryManagerFactory implements Factory<GalleryManager> {
  public final StorageModule module;

  public final Provider<GalleryManager.Impl> implProvider;

  public StorageModule_ProvideGalleryManagerFactory(StorageModule module,
      Provider<GalleryManager.Impl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GalleryManager get() {
    // The Impl is requested on every call and this factory caches nothing.
    return provideGalleryManager(module, implProvider.get());
  }

  public static StorageModule_ProvideGalleryManagerFactory create(StorageModule module,
      Provider<GalleryManager.Impl> implProvider) {
    return new StorageModule_ProvideGalleryManagerFactory(module, implProvider);
  }

  public static GalleryManager provideGalleryManager(StorageModule instance, GalleryManager.Impl impl) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryManager(impl));
  }
}
