/*
 * Supplies the parallax feature's system services and repository as singletons, taken from the
 * injected Context or bound to ParallaxRepositoryImpl.
 */
package com.fenriro.beauty.di.module

import android.content.Context
import android.hardware.SensorManager
import android.hardware.camera2.CameraManager
import com.fenriro.beauty.parallax.data.ParallaxRepository
import com.fenriro.beauty.parallax.data.ParallaxRepositoryImpl
import com.fenriro.beauty.parallax.gyroscope.OrientationManager
import com.fenriro.beauty.parallax.gyroscope.OrientationManagerImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ParallaxModule {

    /**
     * The cast throws if getSystemService returns null for the camera service.
     */
    @Provides
    @Singleton
    fun provideCamera2Manager(context: Context): CameraManager =
        context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    /**
     * The orientation comes from the system sensor service of the injected Context.
     */
    @Provides
    @Singleton
    fun provideOrientationManager(context: Context): OrientationManager =
        OrientationManagerImpl(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)

    /**
     * Binds the interface to its implementation; Singleton keeps one shared instance.
     */
    @Provides
    @Singleton
    fun provideParallaxRepository(impl: ParallaxRepositoryImpl): ParallaxRepository = impl
}
