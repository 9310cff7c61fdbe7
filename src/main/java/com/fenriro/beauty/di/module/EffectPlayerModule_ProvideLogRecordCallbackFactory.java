/*
 * Builds the LogRecordCallback binding through EffectPlayerModule. get() fetches a
 * FirebaseCrashlytics instance from crashlyticsProvider on every call and passes it to
 * provideLogRecordCallback. The module method decides what the callback does with Crashlytics.
 * This factory only supplies the argument and rejects a null result with NullPointerException.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.sdk.utils.LogRecordCallback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EffectPlayerModule_ProvideLogRecordCallbackFactory implements Factory<LogRecordCallback> {
  public final EffectPlayerModule module;

  /**
   * Read only inside get(), so constructing this factory does not obtain a Crashlytics instance.
   */
  public final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public EffectPlayerModule_ProvideLogRecordCallbackFactory(EffectPlayerModule module,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.module = module;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public LogRecordCallback get() {
    return provideLogRecordCallback(module, crashlyticsProvider.get());
  }

  public static EffectPlayerModule_ProvideLogRecordCallbackFactory create(
      EffectPlayerModule module, Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new EffectPlayerModule_ProvideLogRecordCallbackFactory(module, crashlyticsProvider);
  }

  public static LogRecordCallback provideLogRecordCallback(EffectPlayerModule instance,
      FirebaseCrashlytics crashlytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogRecordCallback(crashlytics));
  }
}
