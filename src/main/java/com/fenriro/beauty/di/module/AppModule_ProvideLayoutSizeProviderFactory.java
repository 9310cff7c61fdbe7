/*
 * Creates the LayoutSizeProvider binding by taking a Context from contextProvider on each get()
 * and passing it to AppModule.provideLayoutSizeProvider. The result is null-checked before it is
 * returned. Because the Context is resolved per call, the provider receives whichever Context the
 * binding supplies at that time.
 */
package com.fenriro.beauty.di.module;

import android.content.Context;

import com.fenriro.beauty.presentation.ui.LayoutSizeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLayoutSizeProviderFactory implements Factory<LayoutSizeProvider> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideLayoutSizeProviderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LayoutSizeProvider get() {
    return provideLayoutSizeProvider(module, contextProvider.get());
  }

  /**
   * create stores both references without calling the Context provider.
   */
  public static AppModule_ProvideLayoutSizeProviderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLayoutSizeProviderFactory(module, contextProvider);
  }

  public static LayoutSizeProvider provideLayoutSizeProvider(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutSizeProvider(context));
  }
}
