/*
 * Binds SchedulersProviderImpl as the single shared SchedulersProvider; SystemModule takes its
 * main() scheduler from this instance for billing.
 */
package com.fenriro.beauty.di.module

import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.beauty.domain.scheduler.SchedulersProviderImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class SchedulerModule {

    @Binds
    @Singleton
    abstract fun provideSchedulersProvider(impl: SchedulersProviderImpl): SchedulersProvider
}
