/*
 * Binds FacebookAppLinkProvider to FacebookAppLinkProviderImpl as a singleton.
 */
package com.fenriro.beauty.di.module

import com.fenriro.beauty.data.source.facebook.FacebookAppLinkProvider
import com.fenriro.beauty.data.source.facebook.FacebookAppLinkProviderImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class FacebookModule {

    @Singleton
    @Binds
    abstract fun provideFacebookManager(impl: FacebookAppLinkProviderImpl): FacebookAppLinkProvider
}
