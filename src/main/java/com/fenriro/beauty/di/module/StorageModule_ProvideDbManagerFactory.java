/*
 * Supplies a DbManager by taking a DbManagerImpl from implProvider and passing it to the module's
 * provideDbManager, which chooses what is exposed under the DbManager type. get() and the static
 * helper share one path and one null check.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.beauty.data.source.storage.db.DbManager;
import com.fenriro.beauty.data.source.storage.db.DbManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideDbManagerFactory implements Factory<DbManager> {
  public final StorageModule module;

  public final Provider<DbManagerImpl> implProvider;

  public StorageModule_ProvideDbManagerFactory(StorageModule module,
      Provider<DbManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public DbManager get() {
    // The impl is fetched on each call and this factory stores nothing.
    return provideDbManager(module, implProvider.get());
  }

  public static StorageModule_ProvideDbManagerFactory create(StorageModule module,
      Provider<DbManagerImpl> implProvider) {
    return new StorageModule_ProvideDbManagerFactory(module, implProvider);
  }

  public static DbManager provideDbManager(StorageModule instance, DbManagerImpl impl) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDbManager(impl));
  }
}
