/*
 * Provides app-wide singletons: an ActivityHolder, a Gson instance, a LayoutSizeProvider built
 * from the injected Context, and the UserGroupProvider binding.
 */
package com.fenriro.beauty.di.module

import android.content.Context
import com.fenriro.beauty.data.source.user.UserGroupProvider
import com.fenriro.beauty.data.source.user.UserGroupProviderImpl
import com.fenriro.beauty.presentation.ui.LayoutSizeProvider
import com.fenriro.billing.ActivityHolder
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {

    /**
     * One holder per component, so every class that injects it reads and writes the same object.
     */
    @Singleton
    @Provides
    fun provideActivityHolder(): ActivityHolder = ActivityHolder()

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun provideLayoutSizeProvider(context: Context): LayoutSizeProvider = LayoutSizeProvider(context)

    /**
     * Injectees that depend on the interface receive the constructor-injected
     * UserGroupProviderImpl.
     */
    @Provides
    @Singleton
    fun provideUserGroupProvider(impl: UserGroupProviderImpl): UserGroupProvider = impl
}
