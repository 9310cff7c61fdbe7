/*
 * Builds two Cicerone navigation pairs, one app-level and one for the main flow; each singleton
 * router is passed to Cicerone.create, whose NavigatorHolder is bound under a name so injectees
 * can pick the right one.
 */
package com.fenriro.beauty.di.module

import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.beauty.presentation.navigation.AppRouter
import com.fenriro.beauty.presentation.navigation.main_flow.MainFlowRouter
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder

@Module
class NavigationModule {

    @Provides
    @Singleton
    fun provideAppRouter(schedulersProvider: SchedulersProvider): AppRouter = AppRouter(schedulersProvider)

    /**
     * Commands from the injected AppRouter reach the navigator set on this holder; the name
     * separates it from the main flow holder of the same type.
     */
    @Provides
    @Singleton
    @Named("AppNavigatorHolder")
    fun provideAppNavigatorHolder(appRouter: AppRouter): NavigatorHolder {
        return Cicerone.create(appRouter).navigatorHolder
    }

    @Provides
    @Singleton
    fun provideMainFlowRouter(): MainFlowRouter = MainFlowRouter()

    @Provides
    @Singleton
    @Named("MainFlowNavigatorHolder")
    fun provideMainFlowNavigationHolder(mainFlowRouter: MainFlowRouter): NavigatorHolder {
        return Cicerone.create(mainFlowRouter).navigatorHolder
    }
}
