/*
 * Supplies the AppDatabase by fetching a Context from contextProvider and passing it to the
 * module's provideAppDatabase, which builds the database from it. get() and the static helper
 * share this path and its null check.
 */
package com.fenriro.beauty.di.module;

import android.content.Context;

import com.fenriro.beauty.data.source.storage.db.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  public final StorageModule module;

  public final Provider<Context> contextProvider;

  public StorageModule_ProvideAppDatabaseFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // No database is cached here, so every get() calls the module again; any single shared
    // instance depends on scoping outside this factory.
    return provideAppDatabase(module, contextProvider.get());
  }

  public static StorageModule_ProvideAppDatabaseFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideAppDatabase(StorageModule instance, Context context) {
    // A null database from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
  }
}
