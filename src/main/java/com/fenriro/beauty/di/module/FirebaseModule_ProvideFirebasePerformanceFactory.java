/*
 * Gives Dagger a FirebasePerformance by calling the module's no-argument
 * provideFirebasePerformance, with get() delegating to the static helper so both share one null
 * check.
 */
package com.fenriro.beauty.di.module;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirebasePerformanceFactory implements Factory<FirebasePerformance> {
  public final FirebaseModule module;

  public FirebaseModule_ProvideFirebasePerformanceFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebasePerformance get() {
    // Nothing is cached by this factory, so every get() asks the module again.
    return provideFirebasePerformance(module);
  }

  public static FirebaseModule_ProvideFirebasePerformanceFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirebasePerformanceFactory(module);
  }

  public static FirebasePerformance provideFirebasePerformance(FirebaseModule instance) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebasePerformance());
  }
}
