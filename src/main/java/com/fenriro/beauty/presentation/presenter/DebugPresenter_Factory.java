/*
 * Creates one DebugPresenter per get() call from eight providers. Seven repositories are resolved
 * and passed to the constructor, and the router, held by the last provider, is set afterwards
 * through BasePresenter_MembersInjector. The static create only builds the factory and newInstance
 * only performs construction, so the providers are resolved when get() runs, not when the factory
 * is made.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.repository.BeautyFeaturesRepository;
import com.fenriro.beauty.domain.repository.EffectPlayerRepository;
import com.fenriro.beauty.domain.repository.EffectsRepository;
import com.fenriro.beauty.domain.repository.FpsRepository;
import com.fenriro.beauty.domain.repository.ReferralRepository;
import com.fenriro.beauty.domain.repository.ShareRepository;
import com.fenriro.beauty.domain.repository.SubscriptionsRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugPresenter_Factory implements Factory<DebugPresenter> {
  public final Provider<FpsRepository> fpsRepositoryProvider;

  public final Provider<ShareRepository> shareRepositoryProvider;

  public final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  public final Provider<ReferralRepository> referralRepositoryProvider;

  public final Provider<EffectPlayerRepository> effectPlayerRepositoryProvider;

  public final Provider<EffectsRepository> effectsRepositoryProvider;

  public final Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider;

  public final Provider<AppRouter> routerProvider;

  /**
   * Keeps the providers without calling them or checking them for null. A null provider surfaces
   * only as a NullPointerException on the first get().
   */
  public DebugPresenter_Factory(Provider<FpsRepository> fpsRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<EffectPlayerRepository> effectPlayerRepositoryProvider,
      Provider<EffectsRepository> effectsRepositoryProvider,
      Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider,
      Provider<AppRouter> routerProvider) {
    this.fpsRepositoryProvider = fpsRepositoryProvider;
    this.shareRepositoryProvider = shareRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.referralRepositoryProvider = referralRepositoryProvider;
    this.effectPlayerRepositoryProvider = effectPlayerRepositoryProvider;
    this.effectsRepositoryProvider = effectsRepositoryProvider;
    this.beautyFeaturesRepositoryProvider = beautyFeaturesRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DebugPresenter get() {
    // Java evaluates the arguments left to right, so the repositories are fetched in this order:
    // fps, share, subscriptions, referral, effect player, effects, beauty features. If one get()
    // throws, no presenter is created and the router provider is never asked.
    DebugPresenter instance = newInstance(fpsRepositoryProvider.get(), shareRepositoryProvider.get(), subscriptionsRepositoryProvider.get(), referralRepositoryProvider.get(), effectPlayerRepositoryProvider.get(), effectsRepositoryProvider.get(), beautyFeaturesRepositoryProvider.get());
    // The router comes after construction, so it is not available inside the presenter's
    // constructor.
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static DebugPresenter_Factory create(Provider<FpsRepository> fpsRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<EffectPlayerRepository> effectPlayerRepositoryProvider,
      Provider<EffectsRepository> effectsRepositoryProvider,
      Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider,
      Provider<AppRouter> routerProvider) {
    return new DebugPresenter_Factory(fpsRepositoryProvider, shareRepositoryProvider, subscriptionsRepositoryProvider, referralRepositoryProvider, effectPlayerRepositoryProvider, effectsRepositoryProvider, beautyFeaturesRepositoryProvider, routerProvider);
  }

  /**
   * Direct construction without the router. Its parameters are the types of the first seven
   * providers, in the same order get() passes them, and callers must set the router themselves.
   */
  public static DebugPresenter newInstance(FpsRepository fpsRepository,
      ShareRepository shareRepository, SubscriptionsRepository subscriptionsRepository,
      ReferralRepository referralRepository, EffectPlayerRepository effectPlayerRepository,
      EffectsRepository effectsRepository, BeautyFeaturesRepository beautyFeaturesRepository) {
    return new DebugPresenter(fpsRepository, shareRepository, subscriptionsRepository, referralRepository, effectPlayerRepository, effectsRepository, beautyFeaturesRepository);
  }
}
