/*
 * Supplies BillingManager from three inputs: get reads a Context, a SchedulersProvider and an
 * ActivityHolder from the held providers and passes them, with the stored SystemModule, to the
 * static provideBillingManager. That method calls the module's provideBillingManager and rejects a
 * null result. The constructor and create only store their arguments. Nothing is cached here, so
 * each get call asks the module for a BillingManager again.
 */
package com.fenriro.beauty.di.module;

import android.content.Context;

import com.fenriro.beauty.domain.scheduler.SchedulersProvider;
import com.fenriro.billing.ActivityHolder;
import com.fenriro.billing.BillingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideBillingManagerFactory implements Factory<BillingManager> {
  public final SystemModule systemModule;

  public final Provider<Context> contextProvider;

  public final Provider<SchedulersProvider> schedulersProviderProvider;

  public final Provider<ActivityHolder> activityHolderProvider;

  public SystemModule_ProvideBillingManagerFactory(SystemModule systemModule,
      Provider<Context> contextProvider, Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<ActivityHolder> activityHolderProvider) {
    this.systemModule = systemModule;
    this.contextProvider = contextProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.activityHolderProvider = activityHolderProvider;
  }

  @Override
  public BillingManager get() {
    // Java evaluates arguments left to right, so the context provider is read before the
    // schedulers and activity-holder providers, and a failure in an earlier provider stops the
    // later ones from being read.
    return provideBillingManager(systemModule, contextProvider.get(), schedulersProviderProvider.get(), activityHolderProvider.get());
  }

  public static SystemModule_ProvideBillingManagerFactory create(SystemModule systemModule,
      Provider<Context> contextProvider, Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<ActivityHolder> activityHolderProvider) {
    return new SystemModule_ProvideBillingManagerFactory(systemModule, contextProvider, schedulersProviderProvider, activityHolderProvider);
  }

  public static BillingManager provideBillingManager(SystemModule systemModule, Context context,
      SchedulersProvider schedulersProvider, ActivityHolder activityHolder) {
    // A null from systemModule.provideBillingManager becomes a NullPointerException here instead
    // of reaching the caller.
    return Preconditions.checkNotNullFromProvides(systemModule.provideBillingManager(context, schedulersProvider, activityHolder));
  }
}
