/*
 * Creates PhotosLeftRepositoryImpl objects from a single prefs manager provider. get() resolves
 * the provider and calls the constructor through newInstance.
 */
package com.fenriro.beauty.data.repository;

import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotosLeftRepositoryImpl_Factory implements Factory<PhotosLeftRepositoryImpl> {
  public final Provider<PrefsManager> prefsManagerProvider;

  public PhotosLeftRepositoryImpl_Factory(Provider<PrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public PhotosLeftRepositoryImpl get() {
    // The provider is queried on each call, and a new repository is returned every time.
    return newInstance(prefsManagerProvider.get());
  }

  public static PhotosLeftRepositoryImpl_Factory create(
      Provider<PrefsManager> prefsManagerProvider) {
    return new PhotosLeftRepositoryImpl_Factory(prefsManagerProvider);
  }

  public static PhotosLeftRepositoryImpl newInstance(PrefsManager prefsManager) {
    return new PhotosLeftRepositoryImpl(prefsManager);
  }
}
