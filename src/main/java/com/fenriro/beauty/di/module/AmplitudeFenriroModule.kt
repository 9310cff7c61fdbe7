/*
 * Gives Dagger an Amplitude client under the name newAmplitude and binds AmplitudeFenriroManager
 * to its implementation, each as a single instance per component.
 */
package com.fenriro.beauty.di.module

import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.fenriro.beauty.data.source.amplitude.AmplitudeFenriroManager
import com.fenriro.beauty.data.source.amplitude.AmplitudeFenriroManagerImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class AmplitudeFenriroModule {

    /**
     * The qualifier gives this client its own key, apart from AmplitudeModule's unqualified one,
     * so injection points must carry the same name to receive it.
     */
    @Provides
    @Named("newAmplitude")
    @Singleton
    fun provideAmplitudeClient(): AmplitudeClient = Amplitude.getInstance()

    @Provides
    @Singleton
    fun provideAmplitudeManager(impl: AmplitudeFenriroManagerImpl): AmplitudeFenriroManager = impl
}
