/*
 * Exposes platform-facing managers to Dagger as singletons: billing, installed apps, display,
 * media playback, network, permissions, sharing and video operations. Most methods only return the
 * injected implementation under its interface, caching it for the life of the component. Billing
 * is the exception and is constructed by hand. Context, SchedulersProvider and ActivityHolder must
 * be bound elsewhere in the graph.
 */
package com.fenriro.beauty.di.module

import android.content.Context

import com.fenriro.beauty.data.source.system.apps.AppsManager
import com.fenriro.beauty.data.source.system.apps.AppsManagerImpl
import com.fenriro.beauty.data.source.system.display.DisplayManager
import com.fenriro.beauty.data.source.system.display.DisplayManagerImpl
import com.fenriro.beauty.data.source.system.media.MediaPlayerManager
import com.fenriro.beauty.data.source.system.media.MediaPlayerManagerImpl
import com.fenriro.beauty.data.source.system.media.VideoOperationsManager
import com.fenriro.beauty.data.source.system.media.VideoOperationsManagerImpl
import com.fenriro.beauty.data.source.system.network.NetworkManager
import com.fenriro.beauty.data.source.system.network.NetworkManagerImpl
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.billing.ActivityHolder
import com.fenriro.billing.BillingManager
import com.fenriro.billing.BillingManagerImpl
import com.fenriro.permissions.PermissionsManager
import com.fenriro.permissions.PermissionsManagerImpl
import com.fenriro.share.ShareManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class SystemModule {

    /**
     * BillingManagerImpl is built directly instead of being injected. It receives the main()
     * scheduler from the singleton SchedulersProvider rather than the provider itself, and this
     * one billing instance then serves the whole component.
     */
    @Singleton
    @Provides
    fun provideBillingManager(
        context: Context,
        schedulersProvider: SchedulersProvider,
        activityHolder: ActivityHolder
    ): BillingManager = BillingManagerImpl(
        context,
        schedulersProvider.main(),
        activityHolder
    )

    @Singleton
    @Provides
    fun provideAppsManager(impl: AppsManagerImpl): AppsManager = impl

    @Singleton
    @Provides
    fun provideDisplayManager(impl: DisplayManagerImpl): DisplayManager = impl

    @Singleton
    @Provides
    fun provideMediaPlayerManager(impl: MediaPlayerManagerImpl): MediaPlayerManager = impl

    @Singleton
    @Provides
    fun provideNetworkManager(impl: NetworkManagerImpl): NetworkManager = impl

    @Singleton
    @Provides
    fun providePermissionsManager(impl: PermissionsManagerImpl): PermissionsManager = impl

    @Singleton
    @Provides
    fun provideShareManager(impl: ShareManager.Impl): ShareManager = impl

    @Singleton
    @Provides
    fun provideVideoOperationManager(impl: VideoOperationsManagerImpl): VideoOperationsManager =
        impl
}
