/*
 * Produces AppRouter objects from a schedulers provider, which is resolved on every get() and
 * passed to the constructor through newInstance. Each call builds a new router, and the factory
 * itself keeps no instance.
 */
package com.fenriro.beauty.presentation.navigation;

import com.fenriro.beauty.domain.scheduler.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRouter_Factory implements Factory<AppRouter> {
    public final Provider<SchedulersProvider> schedulersProvider;

    public AppRouter_Factory(Provider<SchedulersProvider> schedulersProvider) {
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public AppRouter get() {
        return newInstance(schedulersProvider.get());
    }

    public static AppRouter_Factory create(Provider<SchedulersProvider> schedulersProvider) {
        return new AppRouter_Factory(schedulersProvider);
    }

    public static AppRouter newInstance(SchedulersProvider schedulersProvider) {
        return new AppRouter(schedulersProvider);
    }
}
