/*
 * Gives Dagger an unqualified Amplitude client from the library's getInstance call and binds
 * AmplitudeManager to AmplitudeManagerImpl, one instance each per component.
 */
package com.fenriro.beauty.di.module

import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.fenriro.beauty.data.source.amplitude.AmplitudeManager
import com.fenriro.beauty.data.source.amplitude.AmplitudeManagerImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AmplitudeModule {

    @Provides
    @Singleton
    fun provideAmplitudeClient(): AmplitudeClient = Amplitude.getInstance()

    @Provides
    @Singleton
    fun provideAmplitudeManager(impl: AmplitudeManagerImpl): AmplitudeManager = impl
}
