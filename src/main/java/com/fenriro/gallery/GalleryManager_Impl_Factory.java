/*
 * Supplies GalleryManager.Impl objects through Dagger's Factory interface: the factory keeps a
 * Context provider and a GalleryAppFolderProvider provider, and get reads one value from each and
 * forwards them through newInstance to the Impl constructor.
 */
package com.fenriro.gallery;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryManager_Impl_Factory implements Factory<GalleryManager.Impl> {
  public final Provider<Context> contextProvider;

  public final Provider<GalleryAppFolderProvider> appFolderProvider;

  public GalleryManager_Impl_Factory(
      Provider<Context> contextProvider,
      Provider<GalleryAppFolderProvider> appFolderProvider) {
    this.contextProvider = contextProvider;
    this.appFolderProvider = appFolderProvider;
  }

  /**
   * Nothing is cached here; each call asks both providers again and builds a fresh Impl.
   */
  @Override
  public GalleryManager.Impl get() {
    return newInstance(contextProvider.get(), appFolderProvider.get());
  }

  public static GalleryManager_Impl_Factory create(
      Provider<Context> contextProvider,
      Provider<GalleryAppFolderProvider> appFolderProvider) {
    return new GalleryManager_Impl_Factory(contextProvider, appFolderProvider);
  }

  public static GalleryManager.Impl newInstance(Context context, GalleryAppFolderProvider appFolder) {
    return new GalleryManager.Impl(context, appFolder);
  }
}
