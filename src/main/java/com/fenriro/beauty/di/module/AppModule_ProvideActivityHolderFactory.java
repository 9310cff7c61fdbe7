/*
 * Supplies the ActivityHolder from AppModule and has no other dependencies. get() calls the
 * module's provideActivityHolder through the static helper and throws NullPointerException if it
 * returns null. Each get() invokes the module method again, so that method decides whether the
 * holder is shared.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.billing.ActivityHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideActivityHolderFactory implements Factory<ActivityHolder> {
  public final AppModule module;

  public AppModule_ProvideActivityHolderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ActivityHolder get() {
    return provideActivityHolder(module);
  }

  public static AppModule_ProvideActivityHolderFactory create(AppModule module) {
    return new AppModule_ProvideActivityHolderFactory(module);
  }

  public static ActivityHolder provideActivityHolder(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityHolder());
  }
}
