/*
 * Supplies SurfaceDelegateImpl objects. get() resolves the single surface repository provider and
 * passes it to the constructor through newInstance, building a new delegate on every call. create
 * only wraps the provider, and no member injection step follows.
 */
package com.fenriro.beauty.presentation.delegate;

import com.fenriro.beauty.domain.repository.SurfaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurfaceDelegateImpl_Factory implements Factory<SurfaceDelegateImpl> {
    public final Provider<SurfaceRepository> surfaceRepositoryProvider;

    public SurfaceDelegateImpl_Factory(Provider<SurfaceRepository> surfaceRepositoryProvider) {
        this.surfaceRepositoryProvider = surfaceRepositoryProvider;
    }

    @Override
    public SurfaceDelegateImpl get() {
        // The delegate is fully built by its constructor; nothing is set on it afterward.
        return newInstance(surfaceRepositoryProvider.get());
    }

    public static SurfaceDelegateImpl_Factory create(
            Provider<SurfaceRepository> surfaceRepositoryProvider) {
        return new SurfaceDelegateImpl_Factory(surfaceRepositoryProvider);
    }

    public static SurfaceDelegateImpl newInstance(SurfaceRepository surfaceRepository) {
        return new SurfaceDelegateImpl(surfaceRepository);
    }
}
