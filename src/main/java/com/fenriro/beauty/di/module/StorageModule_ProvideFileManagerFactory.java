/*
 * Supplies a FileManager by resolving a FileManagerImpl from implProvider and handing it to the
 * module's provideFileManager, which picks what is exposed under the FileManager type. get() and
 * the static helper share this path, so the impl binding must resolve first.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.beauty.data.source.storage.file.FileManager;
import com.fenriro.beauty.data.source.storage.file.FileManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideFileManagerFactory implements Factory<FileManager> {
  public final StorageModule module;

  public final Provider<FileManagerImpl> implProvider;

  public StorageModule_ProvideFileManagerFactory(StorageModule module,
      Provider<FileManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FileManager get() {
    // Each call asks implProvider again; nothing is cached here.
    return provideFileManager(module, implProvider.get());
  }

  public static StorageModule_ProvideFileManagerFactory create(StorageModule module,
      Provider<FileManagerImpl> implProvider) {
    return new StorageModule_ProvideFileManagerFactory(module, implProvider);
  }

  public static FileManager provideFileManager(StorageModule instance, FileManagerImpl impl) {
    // A null from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFileManager(impl));
  }
}
