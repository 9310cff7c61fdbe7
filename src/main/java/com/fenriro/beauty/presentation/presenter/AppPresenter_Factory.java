/*
 * Builds AppPresenter objects from twenty-two providers. get() resolves twenty-one of them in a
 * fixed order and passes them to the constructor through newInstance. It then fetches the
 * AppRouter and sets it through BasePresenter_MembersInjector, so the presenter is complete only
 * after that second step. create only stores the providers, and newInstance builds a presenter
 * from resolved values without any router injection. The same positional order of the twenty-one
 * dependencies appears in the fields, the constructor, create, get and newInstance.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;
import com.fenriro.beauty.domain.interaction.LoadAdUseCase;
import com.fenriro.beauty.domain.interaction.StartEditingUseCase;
import com.fenriro.beauty.domain.interaction.UpdateGalleryItemsUseCase;
import com.fenriro.beauty.domain.interaction.premium.UpdatePremiumStatusUseCase;
import com.fenriro.beauty.domain.interaction.rate.RefreshUndoRedoStateUseCase;
import com.fenriro.beauty.domain.repository.AdsRepository;
import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.AppInitRepository;
import com.fenriro.beauty.domain.repository.BeautyRepository;
import com.fenriro.beauty.domain.repository.EditingPhotoRepository;
import com.fenriro.beauty.domain.repository.EffectPlayerRepository;
import com.fenriro.beauty.domain.repository.PermissionsRepository;
import com.fenriro.beauty.domain.repository.PhotoSeriesRepository;
import com.fenriro.beauty.domain.repository.ProfileRepository;
import com.fenriro.beauty.domain.repository.PushRepository;
import com.fenriro.beauty.domain.repository.SettingsRepository;
import com.fenriro.beauty.domain.repository.SubscriptionCaseRepository;
import com.fenriro.beauty.domain.repository.SystemRepository;
import com.fenriro.beauty.domain.repository.TutorialRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;
import com.fenriro.beauty.presentation.navigation.main_flow.MainFlowRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPresenter_Factory implements Factory<AppPresenter> {
    /**
     * A constructor dependency, separate from the AppRouter held in routerProvider, which is
     * injected only after the presenter exists. The two routers come from different providers and
     * are never substituted for each other here.
     */
    public final Provider<MainFlowRouter> mainFlowRouterProvider;

    public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

    public final Provider<BeautyRepository> beautyRepositoryProvider;

    public final Provider<EffectPlayerRepository> effectPlayerRepositoryProvider;

    public final Provider<PermissionsRepository> permissionsRepositoryProvider;

    public final Provider<ProfileRepository> profileRepositoryProvider;

    public final Provider<SystemRepository> systemRepositoryProvider;

    public final Provider<PhotoSeriesRepository> photoSeriesRepositoryProvider;

    public final Provider<PushRepository> pushRepositoryProvider;

    public final Provider<UpdateGalleryItemsUseCase> updateGalleryItemsUseCaseProvider;

    public final Provider<UpdatePremiumStatusUseCase> updatePremiumStatusUseCaseProvider;

    public final Provider<LoadAdUseCase> loadAdUseCaseProvider;

    public final Provider<AdsRepository> adsRepositoryProvider;

    public final Provider<AppInitRepository> appInitRepositoryProvider;

    public final Provider<SettingsRepository> settingsRepositoryProvider;

    public final Provider<RefreshUndoRedoStateUseCase> refreshUndoRedoStateUseCaseProvider;

    public final Provider<TutorialRepository> tutorialRepositoryProvider;

    public final Provider<StartEditingUseCase> startEditingUseCaseProvider;

    public final Provider<SubscriptionCaseRepository> subscriptionCaseRepositoryProvider;

    public final Provider<EditingPhotoRepository> editingPhotoRepositoryProvider;

    /**
     * Last of the twenty-one constructor dependencies; it is fetched after every repository and
     * use case provider in get().
     */
    public final Provider<PrefsManager> prefsManagerProvider;

    /**
     * The only provider not passed to the constructor; get() uses it after newInstance returns.
     */
    public final Provider<AppRouter> routerProvider;

    /**
     * Only stores the providers; none is called here, so building the factory creates no
     * repository, use case or router. The parameter order must match create, because create
     * forwards its arguments positionally.
     */
    public AppPresenter_Factory(Provider<MainFlowRouter> mainFlowRouterProvider,
            Provider<AnalyticsRepository> analyticsRepositoryProvider,
            Provider<BeautyRepository> beautyRepositoryProvider,
            Provider<EffectPlayerRepository> effectPlayerRepositoryProvider,
            Provider<PermissionsRepository> permissionsRepositoryProvider,
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<SystemRepository> systemRepositoryProvider,
            Provider<PhotoSeriesRepository> photoSeriesRepositoryProvider,
            Provider<PushRepository> pushRepositoryProvider,
            Provider<UpdateGalleryItemsUseCase> updateGalleryItemsUseCaseProvider,
            Provider<UpdatePremiumStatusUseCase> updatePremiumStatusUseCaseProvider,
            Provider<LoadAdUseCase> loadAdUseCaseProvider,
            Provider<AdsRepository> adsRepositoryProvider,
            Provider<AppInitRepository> appInitRepositoryProvider,
            Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<RefreshUndoRedoStateUseCase> refreshUndoRedoStateUseCaseProvider,
            Provider<TutorialRepository> tutorialRepositoryProvider,
            Provider<StartEditingUseCase> startEditingUseCaseProvider,
            Provider<SubscriptionCaseRepository> subscriptionCaseRepositoryProvider,
            Provider<EditingPhotoRepository> editingPhotoRepositoryProvider,
            Provider<PrefsManager> prefsManagerProvider,
            Provider<AppRouter> routerProvider) {
        // The fields are final, so a factory keeps the same twenty-two providers for its whole
        // life.
        this.mainFlowRouterProvider = mainFlowRouterProvider;
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
        this.beautyRepositoryProvider = beautyRepositoryProvider;
        this.effectPlayerRepositoryProvider = effectPlayerRepositoryProvider;
        this.permissionsRepositoryProvider = permissionsRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.systemRepositoryProvider = systemRepositoryProvider;
        this.photoSeriesRepositoryProvider = photoSeriesRepositoryProvider;
        this.pushRepositoryProvider = pushRepositoryProvider;
        this.updateGalleryItemsUseCaseProvider = updateGalleryItemsUseCaseProvider;
        this.updatePremiumStatusUseCaseProvider = updatePremiumStatusUseCaseProvider;
        this.loadAdUseCaseProvider = loadAdUseCaseProvider;
        this.adsRepositoryProvider = adsRepositoryProvider;
        this.appInitRepositoryProvider = appInitRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.refreshUndoRedoStateUseCaseProvider = refreshUndoRedoStateUseCaseProvider;
        this.tutorialRepositoryProvider = tutorialRepositoryProvider;
        this.startEditingUseCaseProvider = startEditingUseCaseProvider;
        this.subscriptionCaseRepositoryProvider = subscriptionCaseRepositoryProvider;
        this.editingPhotoRepositoryProvider = editingPhotoRepositoryProvider;
        this.prefsManagerProvider = prefsManagerProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public AppPresenter get() {
        // Java evaluates these arguments left to right, so the MainFlowRouter is fetched first and
        // the PrefsManager last. If any provider throws, the providers after it are not called and
        // no presenter is built. Every call fetches from all twenty-one providers and returns a
        // new AppPresenter.
        AppPresenter instance =
                newInstance(
                        mainFlowRouterProvider.get(),
                        analyticsRepositoryProvider.get(),
                        beautyRepositoryProvider.get(),
                        effectPlayerRepositoryProvider.get(),
                        permissionsRepositoryProvider.get(),
                        profileRepositoryProvider.get(),
                        systemRepositoryProvider.get(),
                        photoSeriesRepositoryProvider.get(),
                        pushRepositoryProvider.get(),
                        updateGalleryItemsUseCaseProvider.get(),
                        updatePremiumStatusUseCaseProvider.get(),
                        loadAdUseCaseProvider.get(),
                        adsRepositoryProvider.get(),
                        appInitRepositoryProvider.get(),
                        settingsRepositoryProvider.get(),
                        refreshUndoRedoStateUseCaseProvider.get(),
                        tutorialRepositoryProvider.get(),
                        startEditingUseCaseProvider.get(),
                        subscriptionCaseRepositoryProvider.get(),
                        editingPhotoRepositoryProvider.get(),
                        prefsManagerProvider.get());
        // Done after construction, so AppPresenter's constructor cannot use the AppRouter. Any
        // code that needs it must run once this call has finished.
        BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
        // The returned presenter has both its constructor dependencies and its router set.
        return instance;
    }

    /**
     * Static entry point for wiring; it forwards the twenty-two providers to the constructor in
     * the same order and resolves none of them.
     */
    public static AppPresenter_Factory create(
            Provider<MainFlowRouter> mainFlowRouterProvider,
            Provider<AnalyticsRepository> analyticsRepositoryProvider,
            Provider<BeautyRepository> beautyRepositoryProvider,
            Provider<EffectPlayerRepository> effectPlayerRepositoryProvider,
            Provider<PermissionsRepository> permissionsRepositoryProvider,
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<SystemRepository> systemRepositoryProvider,
            Provider<PhotoSeriesRepository> photoSeriesRepositoryProvider,
            Provider<PushRepository> pushRepositoryProvider,
            Provider<UpdateGalleryItemsUseCase> updateGalleryItemsUseCaseProvider,
            Provider<UpdatePremiumStatusUseCase> updatePremiumStatusUseCaseProvider,
            Provider<LoadAdUseCase> loadAdUseCaseProvider,
            Provider<AdsRepository> adsRepositoryProvider,
            Provider<AppInitRepository> appInitRepositoryProvider,
            Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<RefreshUndoRedoStateUseCase> refreshUndoRedoStateUseCaseProvider,
            Provider<TutorialRepository> tutorialRepositoryProvider,
            Provider<StartEditingUseCase> startEditingUseCaseProvider,
            Provider<SubscriptionCaseRepository> subscriptionCaseRepositoryProvider,
            Provider<EditingPhotoRepository> editingPhotoRepositoryProvider,
            Provider<PrefsManager> prefsManagerProvider,
            Provider<AppRouter> routerProvider) {
        return new AppPresenter_Factory(
                mainFlowRouterProvider,
                analyticsRepositoryProvider,
                beautyRepositoryProvider,
                effectPlayerRepositoryProvider,
                permissionsRepositoryProvider,
                profileRepositoryProvider,
                systemRepositoryProvider,
                photoSeriesRepositoryProvider,
                pushRepositoryProvider,
                updateGalleryItemsUseCaseProvider,
                updatePremiumStatusUseCaseProvider,
                loadAdUseCaseProvider,
                adsRepositoryProvider,
                appInitRepositoryProvider,
                settingsRepositoryProvider,
                refreshUndoRedoStateUseCaseProvider,
                tutorialRepositoryProvider,
                startEditingUseCaseProvider,
                subscriptionCaseRepositoryProvider,
                editingPhotoRepositoryProvider,
                prefsManagerProvider,
                routerProvider);
    }

    /**
     * Takes resolved values instead of providers and never touches the AppRouter, so a presenter
     * built only through this method has no router set. Adding a dependency means adding it in
     * this same position here, in get(), in create, in the constructor and as a field.
     */
    public static AppPresenter newInstance(
            MainFlowRouter mainFlowRouter,
            AnalyticsRepository analyticsRepository,
            BeautyRepository beautyRepository,
            EffectPlayerRepository effectPlayerRepository,
            PermissionsRepository permissionsRepository,
            ProfileRepository profileRepository,
            SystemRepository systemRepository,
            PhotoSeriesRepository photoSeriesRepository,
            PushRepository pushRepository,
            UpdateGalleryItemsUseCase updateGalleryItemsUseCase,
            UpdatePremiumStatusUseCase updatePremiumStatusUseCase,
            LoadAdUseCase loadAdUseCase,
            AdsRepository adsRepository,
            AppInitRepository appInitRepository,
            SettingsRepository settingsRepository,
            RefreshUndoRedoStateUseCase refreshUndoRedoStateUseCase,
            TutorialRepository tutorialRepository,
            StartEditingUseCase startEditingUseCase,
            SubscriptionCaseRepository subscriptionCaseRepository,
            EditingPhotoRepository editingPhotoRepository,
            PrefsManager prefsManager) {
        // Arguments are passed positionally and must line up with AppPresenter's constructor
        // parameters.
        return new AppPresenter(
                mainFlowRouter,
                analyticsRepository,
                beautyRepository,
                effectPlayerRepository,
                permissionsRepository,
                profileRepository,
                systemRepository,
                photoSeriesRepository,
                pushRepository,
                updateGalleryItemsUseCase,
                updatePremiumStatusUseCase,
                loadAdUseCase,
                adsRepository,
                appInitRepository,
                settingsRepository,
                refreshUndoRedoStateUseCase,
                tutorialRepository,
                startEditingUseCase,
                subscriptionCaseRepository,
                editingPhotoRepository,
                prefsManager);
    }
}
