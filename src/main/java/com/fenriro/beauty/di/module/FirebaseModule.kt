/*
 * Hands the Firebase SDK objects to Dagger and binds the app's ads, analytics and remote config
 * managers to their implementations. The SDK objects come from their static getInstance calls,
 * which use the default Firebase app; only analytics needs the Context. Scoping each as a
 * singleton means the managers and other injectees in one component share these objects.
 */
package com.fenriro.beauty.di.module

import android.content.Context
import com.fenriro.beauty.data.source.firebase.FirebaseAdsManager
import com.fenriro.beauty.data.source.firebase.FirebaseAdsManagerImpl
import com.fenriro.beauty.data.source.firebase.FirebaseAnalyticsManager
import com.fenriro.beauty.data.source.firebase.FirebaseAnalyticsManagerImpl
import com.fenriro.beauty.data.source.firebase.RemoteConfigManager
import com.fenriro.beauty.data.source.firebase.RemoteConfigManagerImpl
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class FirebaseModule {

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)

    @Provides
    @Singleton
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    @Provides
    @Singleton
    fun provideFirebasePerformance(): FirebasePerformance = FirebasePerformance.getInstance()

    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Each Impl is built by Dagger through its injectable constructor and exposed only through its
     * interface.
     */
    @Provides
    @Singleton
    fun provideFirebaseAdsManager(impl: FirebaseAdsManagerImpl): FirebaseAdsManager = impl

    @Provides
    @Singleton
    fun provideFirebaseAnalyticsManager(impl: FirebaseAnalyticsManagerImpl): FirebaseAnalyticsManager = impl

    @Provides
    @Singleton
    fun provideRemoteConfigManager(impl: RemoteConfigManagerImpl): RemoteConfigManager = impl
}
