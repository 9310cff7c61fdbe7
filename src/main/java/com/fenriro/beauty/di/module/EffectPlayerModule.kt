/*
 * Wires the effect player: SDK log records go to Crashlytics through CrashlyticsLogCallback, and
 * EffectPlayerManager resolves to its injected implementation, one instance each.
 */
package com.fenriro.beauty.di.module

import com.fenriro.effect_player.EffectPlayerManager
import com.fenriro.effect_player.EffectPlayerManagerImpl
import com.fenriro.sdk.utils.LogRecordCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class EffectPlayerModule {

    /**
     * Needs a FirebaseCrashlytics binding, such as the one FirebaseModule provides.
     */
    @Provides
    @Singleton
    fun provideLogRecordCallback(
        firebaseCrashlytics: FirebaseCrashlytics,
    ): LogRecordCallback = CrashlyticsLogCallback(firebaseCrashlytics)

    @Provides
    @Singleton
    fun provideEffectPlayerManager(impl: EffectPlayerManagerImpl): EffectPlayerManager = impl
}
