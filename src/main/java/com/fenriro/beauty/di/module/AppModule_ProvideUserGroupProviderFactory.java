/*
 * Maps UserGroupProvider to AppModule's result for a UserGroupProviderImpl. get() asks
 * implProvider for the implementation, hands it to provideUserGroupProvider, and returns the
 * non-null result. UserGroupProviderImpl_Factory constructs that implementation type from
 * SharedPreferences.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.beauty.data.source.user.UserGroupProvider;
import com.fenriro.beauty.data.source.user.UserGroupProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserGroupProviderFactory implements Factory<UserGroupProvider> {
  public final AppModule module;

  public final Provider<UserGroupProviderImpl> implProvider;

  public AppModule_ProvideUserGroupProviderFactory(AppModule module,
      Provider<UserGroupProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UserGroupProvider get() {
    return provideUserGroupProvider(module, implProvider.get());
  }

  public static AppModule_ProvideUserGroupProviderFactory create(AppModule module,
      Provider<UserGroupProviderImpl> implProvider) {
    return new AppModule_ProvideUserGroupProviderFactory(module, implProvider);
  }

  public static UserGroupProvider provideUserGroupProvider(AppModule instance,
      UserGroupProviderImpl impl) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null UserGroupProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideUserGroupProvider(impl));
  }
}
