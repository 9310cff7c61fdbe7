/*
 * Wraps the singleton SurfaceRepository in a new SurfaceDelegateImpl; the method has no scope, so
 * each injection gets a fresh delegate.
 */
package com.fenriro.beauty.di.module

import com.fenriro.beauty.domain.repository.SurfaceRepository
import com.fenriro.beauty.presentation.delegate.SurfaceDelegateImpl
import com.fenriro.beauty.presentation.presenter.SurfaceDelegate

import dagger.Module
import dagger.Provides

@Module
class SurfaceModule {

    @Provides
    fun provideSurfaceDelegate(surfaceRepository: SurfaceRepository): SurfaceDelegate =
        SurfaceDelegateImpl(surfaceRepository)
}
