/*
 * Builds a MasksPresenter for Dagger from five Providers that are stored at construction. Each
 * get() asks every provider once and passes four of the values to the presenter's constructor
 * through newInstance. The fifth value, the router, is set after construction through
 * BasePresenter_MembersInjector. Because get() calls the constructor, it returns a new presenter
 * object on every call.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.EffectPlayerRepository;
import com.fenriro.beauty.domain.repository.EffectsRepository;
import com.fenriro.beauty.domain.repository.SystemRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasksPresenter_Factory implements Factory<MasksPresenter> {
  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<EffectPlayerRepository> effectPlayerRepositoryProvider;

  public final Provider<EffectsRepository> effectsRepositoryProvider;

  public final Provider<SystemRepository> systemRepositoryProvider;

  /**
   * This is the only provider whose value does not go to the constructor; get() hands it to
   * BasePresenter_MembersInjector.injectRouter instead.
   */
  public final Provider<AppRouter> appRouterProvider;

  /**
   * The constructor only stores the references, so nothing is built or queried until get() runs.
   */
  public MasksPresenter_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<EffectPlayerRepository> effectPlayerRepositoryProvider,
      Provider<EffectsRepository> effectsRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<AppRouter> appRouterProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.effectPlayerRepositoryProvider = effectPlayerRepositoryProvider;
    this.effectsRepositoryProvider = effectsRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public MasksPresenter get() {
    // The four provider calls run left to right. If any of them throws, get() fails before a
    // presenter exists.
    MasksPresenter instance = newInstance(analyticsRepositoryProvider.get(), effectPlayerRepositoryProvider.get(), effectsRepositoryProvider.get(), systemRepositoryProvider.get());
    // This runs only after the constructor has returned, so nothing the MasksPresenter constructor
    // does can see the router passed here.
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
    return instance;
  }

  /**
   * This does the same as the constructor. The parameters are positional, so callers must keep the
   * order analytics, effect player, effects, system, router.
   */
  public static MasksPresenter_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<EffectPlayerRepository> effectPlayerRepositoryProvider,
      Provider<EffectsRepository> effectsRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider, Provider<AppRouter> appRouterProvider) {
    return new MasksPresenter_Factory(analyticsRepositoryProvider, effectPlayerRepositoryProvider, effectsRepositoryProvider, systemRepositoryProvider, appRouterProvider);
  }

  /**
   * This builds the presenter without the router. A caller that uses it directly must still inject
   * the router afterwards, as get() does.
   */
  public static MasksPresenter newInstance(AnalyticsRepository analyticsRepository,
      EffectPlayerRepository effectPlayerRepository, EffectsRepository effectsRepository,
      SystemRepository systemRepository) {
    return new MasksPresenter(analyticsRepository, effectPlayerRepository, effectsRepository, systemRepository);
  }
}
