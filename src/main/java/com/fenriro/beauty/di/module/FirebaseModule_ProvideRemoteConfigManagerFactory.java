/*
 * Supplies a RemoteConfigManager by taking a RemoteConfigManagerImpl from implProvider and handing
 * it to the module's provideRemoteConfigManager, which chooses what is exposed under the interface
 * type. get() and the static helper share that path and its null check, so the impl binding must
 * resolve before the manager can be produced.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.beauty.data.source.firebase.RemoteConfigManager;
import com.fenriro.beauty.data.source.firebase.RemoteConfigManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideRemoteConfigManagerFactory implements Factory<RemoteConfigManager> {
  public final FirebaseModule module;

  public final Provider<RemoteConfigManagerImpl> implProvider;

  public FirebaseModule_ProvideRemoteConfigManagerFactory(FirebaseModule module,
      Provider<RemoteConfigManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RemoteConfigManager get() {
    // implProvider is asked on each call, and this factory keeps no instance of its own.
    return provideRemoteConfigManager(module, implProvider.get());
  }

  public static FirebaseModule_ProvideRemoteConfigManagerFactory create(FirebaseModule module,
      Provider<RemoteConfigManagerImpl> implProvider) {
    return new FirebaseModule_ProvideRemoteConfigManagerFactory(module, implProvider);
  }

  public static RemoteConfigManager provideRemoteConfigManager(FirebaseModule instance,
      RemoteConfigManagerImpl impl) {
    // A null return from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigManager(impl));
  }
}
