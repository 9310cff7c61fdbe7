/*
 * Binds OneSignalManager to OneSignalManagerImpl as one instance per component; @Binds lets Dagger
 * write the mapping, so the method stays abstract.
 */
package com.fenriro.beauty.di.module

import com.fenriro.beauty.data.source.onesignal.OneSignalManager
import com.fenriro.beauty.data.source.onesignal.OneSignalManagerImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class OneSignalModule {
    @Singleton
    @Binds
    abstract fun provideOneSignalManager(impl: OneSignalManagerImpl): OneSignalManager
}
