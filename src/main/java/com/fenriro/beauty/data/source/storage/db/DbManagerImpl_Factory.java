/*
 * Creates DbManagerImpl from a Gson serializer and an AppDatabase, both supplied by Providers. get
 * resolves Gson first and the database second, then passes them to newInstance, which builds a new
 * DbManagerImpl on every call.
 */
package com.fenriro.beauty.data.source.storage.db;

import com.fenriro.beauty.data.source.storage.db.room.AppDatabase;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbManagerImpl_Factory implements Factory<DbManagerImpl> {
  public final Provider<Gson> gsonProvider;

  public final Provider<AppDatabase> databaseProvider;

  public DbManagerImpl_Factory(Provider<Gson> gsonProvider, Provider<AppDatabase> databaseProvider) {
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DbManagerImpl get() {
    // The database provider is only called here, so building the factory through create or the
    // constructor never calls it.
    return newInstance(gsonProvider.get(), databaseProvider.get());
  }

  public static DbManagerImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<AppDatabase> databaseProvider) {
    return new DbManagerImpl_Factory(gsonProvider, databaseProvider);
  }

  public static DbManagerImpl newInstance(Gson gson, AppDatabase database) {
    return new DbManagerImpl(gson, database);
  }
}
