/*
 * Supplies a FirebaseAnalyticsManager to Dagger by taking a FirebaseAnalyticsManagerImpl from
 * implProvider and passing it to the module's provideFirebaseAnalyticsManager, which decides what
 * object is exposed under the interface type. get() and the static helper run the same path, so
 * both apply the same non-null rule.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.beauty.data.source.firebase.FirebaseAnalyticsManager;
import com.fenriro.beauty.data.source.firebase.FirebaseAnalyticsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseAnalyticsManagerFactory implements Factory<FirebaseAnalyticsManager> {
  public final FirebaseModule module;

  public final Provider<FirebaseAnalyticsManagerImpl> implProvider;

  public FirebaseModule_ProvideFirebaseAnalyticsManagerFactory(FirebaseModule module,
      Provider<FirebaseAnalyticsManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FirebaseAnalyticsManager get() {
    // The impl is requested on every call and nothing is cached here, so any reuse of one instance
    // depends on implProvider.
    return provideFirebaseAnalyticsManager(module, implProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseAnalyticsManagerFactory create(FirebaseModule module,
      Provider<FirebaseAnalyticsManagerImpl> implProvider) {
    return new FirebaseModule_ProvideFirebaseAnalyticsManagerFactory(module, implProvider);
  }

  public static FirebaseAnalyticsManager provideFirebaseAnalyticsManager(FirebaseModule instance,
      FirebaseAnalyticsManagerImpl impl) {
    // If the module method returns null, NullPointerException is thrown here instead of null
    // reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalyticsManager(impl));
  }
}
