/*
 * Gives Dagger a GalleryAppFolderProvider from the module's no-argument
 * provideGalleryAppFolderProvider, with get() delegating to the static helper so both share one
 * null check.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.gallery.GalleryAppFolderProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageModule_ProvideGalleryAppFolderProviderFactory implements Factory<GalleryAppFolderProvider> {
  public final StorageModule module;

  public StorageModule_ProvideGalleryAppFolderProviderFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public GalleryAppFolderProvider get() {
    // No instance is kept, so every get() reaches the module again.
    return provideGalleryAppFolderProvider(module);
  }

  public static StorageModule_ProvideGalleryAppFolderProviderFactory create(StorageModule module) {
    return new StorageModule_ProvideGalleryAppFolderProviderFactory(module);
  }

  public static GalleryAppFolderProvider provideGalleryAppFolderProvider(StorageModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryAppFolderProvider());
  }
}
