/*
 * Maps FirebaseAdsManager to FirebaseModule's result for a FirebaseAdsManagerImpl. get() pulls the
 * implementation from implProvider, passes it to the module's provideFirebaseAdsManager, and
 * returns it if non-null, otherwise throws NullPointerException. Nothing is cached, so each call
 * requests the implementation again and invokes the module method again.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.beauty.data.source.firebase.FirebaseAdsManager;
import com.fenriro.beauty.data.source.firebase.FirebaseAdsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseAdsManagerFactory implements Factory<FirebaseAdsManager> {
  public final FirebaseModule module;

  public final Provider<FirebaseAdsManagerImpl> implProvider;

  public FirebaseModule_ProvideFirebaseAdsManagerFactory(FirebaseModule module,
      Provider<FirebaseAdsManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FirebaseAdsManager get() {
    return provideFirebaseAdsManager(module, implProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseAdsManagerFactory create(FirebaseModule module,
      Provider<FirebaseAdsManagerImpl> implProvider) {
    // create only records the module and provider, and no implementation is requested until get()
    // runs.
    return new FirebaseModule_ProvideFirebaseAdsManagerFactory(module, implProvider);
  }

  public static FirebaseAdsManager provideFirebaseAdsManager(FirebaseModule instance,
      FirebaseAdsManagerImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAdsManager(impl));
  }
}
