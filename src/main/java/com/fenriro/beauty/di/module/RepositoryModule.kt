/*
 * Maps each domain repository interface to its data-layer implementation for Dagger, so code that
 * injects an interface receives the matching Impl object. Every binding is an abstract @Binds
 * method marked @Singleton. Dagger therefore writes no factory logic here: it builds each Impl
 * itself and caches one instance per singleton-scoped component. Callers depend only on the
 * interfaces from the domain package, and the concrete classes from the data package appear only
 * as @Binds parameters. The module holds no state and needs no call order, because Dagger resolves
 * the whole graph at compile time.
 */
package com.fenriro.beauty.di.module

import com.fenriro.beauty.data.repository.AdsRepositoryImpl
import com.fenriro.beauty.data.repository.AnalyticsRepositoryImpl
import com.fenriro.beauty.data.repository.AppInitRepositoryImpl
import com.fenriro.beauty.data.repository.BeautyFeaturesRepositoryImpl
import com.fenriro.beauty.data.repository.BeautyRepositoryImpl
import com.fenriro.beauty.data.repository.CameraActionsRepositoryImpl
import com.fenriro.beauty.data.repository.CountryRepositoryImpl
import com.fenriro.beauty.data.repository.EditingPhotoRepositoryImpl
import com.fenriro.beauty.data.repository.EffectPlayerRepositoryImpl
import com.fenriro.beauty.data.repository.EffectsRepositoryImpl
import com.fenriro.beauty.data.repository.FavoritesRepositoryImpl
import com.fenriro.beauty.data.repository.FeedbackRepositoryImpl
import com.fenriro.beauty.data.repository.FpsRepositoryImpl
import com.fenriro.beauty.data.repository.GalleryRepositoryImpl
import com.fenriro.beauty.data.repository.InAppPurchaseRepositoryImpl
import com.fenriro.beauty.data.repository.MainMenuRepositoryImpl
import com.fenriro.beauty.data.repository.MediaPlayerRepositoryImpl
import com.fenriro.beauty.data.repository.OnboardingRepositoryImpl
import com.fenriro.beauty.data.repository.PermissionsRepositoryImpl
import com.fenriro.beauty.data.repository.PhotoSeriesRepositoryImpl
import com.fenriro.beauty.data.repository.PhotosLeftRepositoryImpl
import com.fenriro.beauty.data.repository.PortraitsRepositoryImpl
import com.fenriro.beauty.data.repository.ProductIdsRepositoryImpl
import com.fenriro.beauty.data.repository.ProfileRepositoryImpl
import com.fenriro.beauty.data.repository.PushRepositoryImpl
import com.fenriro.beauty.data.repository.ReferralRepositoryImpl
import com.fenriro.beauty.data.repository.SettingsRepositoryImpl
import com.fenriro.beauty.data.repository.ShareRepositoryImpl
import com.fenriro.beauty.data.repository.SubscriptionCaseRepositoryImpl
import com.fenriro.beauty.data.repository.SubscriptionsRepositoryImpl
import com.fenriro.beauty.data.repository.SurfaceRepositoryImpl
import com.fenriro.beauty.data.repository.SystemRepositoryImpl
import com.fenriro.beauty.data.repository.TemplateRepositoryImpl
import com.fenriro.beauty.data.repository.TutorialRepositoryImpl
import com.fenriro.beauty.data.repository.UndoRedoRepositoryImpl
import com.fenriro.beauty.data.repository.WinbackRepositoryImpl
import com.fenriro.beauty.domain.repository.AdsRepository
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.AppInitRepository
import com.fenriro.beauty.domain.repository.BeautyFeaturesRepository
import com.fenriro.beauty.domain.repository.BeautyRepository
import com.fenriro.beauty.domain.repository.CameraActionsRepository
import com.fenriro.beauty.domain.repository.CountryRepository
import com.fenriro.beauty.domain.repository.EditingPhotoRepository
import com.fenriro.beauty.domain.repository.EffectPlayerRepository
import com.fenriro.beauty.domain.repository.EffectsRepository
import com.fenriro.beauty.domain.repository.FavoritesRepository
import com.fenriro.beauty.domain.repository.FeedbackRepository
import com.fenriro.beauty.domain.repository.FpsRepository
import com.fenriro.beauty.domain.repository.GalleryRepository
import com.fenriro.beauty.domain.repository.InAppPurchaseRepository
import com.fenriro.beauty.domain.repository.MainMenuRepository
import com.fenriro.beauty.domain.repository.MediaPlayerRepository
import com.fenriro.beauty.domain.repository.OnboardingRepository
import com.fenriro.beauty.domain.repository.PermissionsRepository
import com.fenriro.beauty.domain.repository.PhotoSeriesRepository
import com.fenriro.beauty.domain.repository.PhotosLeftRepository
import com.fenriro.beauty.domain.repository.PortraitsRepository
import com.fenriro.beauty.domain.repository.ProductIdsRepository
import com.fenriro.beauty.domain.repository.ProfileRepository
import com.fenriro.beauty.domain.repository.PushRepository
import com.fenriro.beauty.domain.repository.ReferralRepository
import com.fenriro.beauty.domain.repository.SettingsRepository
import com.fenriro.beauty.domain.repository.ShareRepository
import com.fenriro.beauty.domain.repository.SubscriptionCaseRepository
import com.fenriro.beauty.domain.repository.SubscriptionsRepository
import com.fenriro.beauty.domain.repository.SurfaceRepository
import com.fenriro.beauty.domain.repository.SystemRepository
import com.fenriro.beauty.domain.repository.TemplateRepository
import com.fenriro.beauty.domain.repository.TutorialRepository
import com.fenriro.beauty.domain.repository.UndoRedoRepository
import com.fenriro.beauty.domain.repository.WinbackRepository

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class RepositoryModule {

    @Binds
    @Singleton
    abstract fun provideAdsRepository(impl: AdsRepositoryImpl): AdsRepository

    @Binds
    @Singleton
    abstract fun provideAnalyticsRepository(impl: AnalyticsRepositoryImpl): AnalyticsRepository

    @Binds
    @Singleton
    abstract fun provideAppInitRepository(impl: AppInitRepositoryImpl): AppInitRepository

    @Binds
    @Singleton
    abstract fun provideBeautyFeaturesRepository(impl: BeautyFeaturesRepositoryImpl): BeautyFeaturesRepository

    @Binds
    @Singleton
    abstract fun provideBeautyRepository(impl: BeautyRepositoryImpl): BeautyRepository

    @Binds
    @Singleton
    abstract fun provideCameraActionsRepository(impl: CameraActionsRepositoryImpl): CameraActionsRepository

    @Binds
    @Singleton
    abstract fun provideCountryRepository(impl: CountryRepositoryImpl): CountryRepository

    @Binds
    @Singleton
    abstract fun provideEditingPhotoRepository(impl: EditingPhotoRepositoryImpl): EditingPhotoRepository

    @Binds
    @Singleton
    abstract fun provideEffectPlayerRepository(impl: EffectPlayerRepositoryImpl): EffectPlayerRepository

    @Binds
    @Singleton
    abstract fun provideEffectsRepository(impl: EffectsRepositoryImpl): EffectsRepository

    /**
     * Declaration order has no meaning, so this entry outside alphabetical order resolves like any
     * other. Dagger creates each singleton on its first request, in whatever order dependents ask
     * for them.
     */
    @Binds
    @Singleton
    abstract fun providePortraitsRepository(impl: PortraitsRepositoryImpl): PortraitsRepository

    @Binds
    @Singleton
    abstract fun provideFavoritesRepository(impl: FavoritesRepositoryImpl): FavoritesRepository

    @Binds
    @Singleton
    abstract fun provideFeedbackRepository(impl: FeedbackRepositoryImpl): FeedbackRepository

    @Binds
    @Singleton
    abstract fun provideFpsRepository(impl: FpsRepositoryImpl): FpsRepository

    @Binds
    @Singleton
    abstract fun provideGalleryRepository(impl: GalleryRepositoryImpl): GalleryRepository

    /**
     * Whatever an Impl's constructor asks for must itself be bound in the same component or a
     * parent. A missing dependency is reported as a compile error that names this binding.
     */
    @Binds
    @Singleton
    abstract fun provideInAppPurchaseRepository(impl: InAppPurchaseRepositoryImpl): InAppPurchaseRepository

    @Binds
    @Singleton
    abstract fun provideMainMenuRepository(impl: MainMenuRepositoryImpl): MainMenuRepository

    @Binds
    @Singleton
    abstract fun provideMediaPlayerRepository(impl: MediaPlayerRepositoryImpl): MediaPlayerRepository

    @Binds
    @Singleton
    abstract fun provideOnboardingRepository(impl: OnboardingRepositoryImpl): OnboardingRepository

    @Binds
    @Singleton
    abstract fun providePermissionsRepository(impl: PermissionsRepositoryImpl): PermissionsRepository

    @Binds
    @Singleton
    abstract fun providePhotoSeriesRepository(impl: PhotoSeriesRepositoryImpl): PhotoSeriesRepository

    @Binds
    @Singleton
    abstract fun providePhotosLeftRepository(impl: PhotosLeftRepositoryImpl): PhotosLeftRepository

    @Binds
    @Singleton
    abstract fun provideProductIdsRepository(impl: ProductIdsRepositoryImpl): ProductIdsRepository

    @Binds
    @Singleton
    abstract fun provideProfileRepository(impl: ProfileRepositoryImpl): ProfileRepository

    @Binds
    @Singleton
    abstract fun providePushRepository(impl: PushRepositoryImpl): PushRepository

    @Binds
    @Singleton
    abstract fun provideReferralRepository(impl: ReferralRepositoryImpl): ReferralRepository

    @Binds
    @Singleton
    abstract fun provideSettingsRepository(impl: SettingsRepositoryImpl): SettingsRepository

    @Binds
    @Singleton
    abstract fun provideShareRepository(impl: ShareRepositoryImpl): ShareRepository

    @Binds
    @Singleton
    abstract fun provideSubscriptionCaseRepository(impl: SubscriptionCaseRepositoryImpl): SubscriptionCaseRepository

    @Binds
    @Singleton
    abstract fun provideSubscriptionsRepository(impl: SubscriptionsRepositoryImpl): SubscriptionsRepository

    /**
     * SurfaceModule hands this singleton SurfaceRepository to every SurfaceDelegateImpl it
     * creates, so all delegates share one repository object.
     */
    @Binds
    @Singleton
    abstract fun provideSurfaceRepository(impl: SurfaceRepositoryImpl): SurfaceRepository

    @Binds
    @Singleton
    abstract fun provideSystemRepository(impl: SystemRepositoryImpl): SystemRepository

    @Binds
    @Singleton
    abstract fun provideTemplateRepository(impl: TemplateRepositoryImpl): TemplateRepository

    @Binds
    @Singleton
    abstract fun provideTutorialRepository(impl: TutorialRepositoryImpl): TutorialRepository

    /**
     * Because the binding is a singleton, any state UndoRedoRepositoryImpl keeps in its fields
     * lasts for the life of the component and is shared by every class that injects it.
     */
    @Binds
    @Singleton
    abstract fun provideUndoRedoRepository(impl: UndoRedoRepositoryImpl): UndoRedoRepository

    /**
     * Adding a repository takes an interface, an Impl that Dagger can construct, and one more
     * method like this. Removing a method while something still injects its interface breaks
     * compilation with a missing-binding error.
     */
    @Binds
    @Singleton
    abstract fun provideWinbackRepository(impl: WinbackRepositoryImpl): WinbackRepository
}
