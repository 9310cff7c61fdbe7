/*
 * Drives the main menu screen: on first attach it subscribes to repositories and use cases and
 * pushes feature cards, top banners, templates, the photos-left count, premium-dependent button
 * visibility and tutorial state into NewMainMenuView, and it logs deep-link analytics when a
 * repository flag asks for it. Click handlers log an analytics event, record the chosen feature in
 * MainMenuRepository and then navigate through router, with openFeature choosing between the
 * camera flow and the gallery. selectedFeature is written by category clicks and read by card
 * clicks, while menuFeaturesShown is a cache of a repository stream. subscriptionCase must be
 * assigned before the fast-device check emits.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.R
import com.fenriro.beauty.data.repository.TutorialType
import com.fenriro.beauty.domain.entity.CameraAction
import com.fenriro.beauty.domain.entity.DeepLinkSource
import com.fenriro.beauty.domain.entity.MenuControllAction
import com.fenriro.beauty.domain.entity.MenuFeature
import com.fenriro.beauty.domain.entity.MenuSelectedItem
import com.fenriro.beauty.domain.entity.PurchaseSource
import com.fenriro.beauty.domain.entity.SubscriptionCase
import com.fenriro.beauty.domain.entity.Template
import com.fenriro.beauty.domain.entity.TutorialStep
import com.fenriro.beauty.domain.interaction.GetTutorialTypeUseCase
import com.fenriro.beauty.domain.interaction.TemplateUseCase
import com.fenriro.beauty.domain.interaction.premium.ObservePremiumStatusUseCase
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.AppInitRepository
import com.fenriro.beauty.domain.repository.CameraActionsRepository
import com.fenriro.beauty.domain.repository.EditingPhotoRepository
import com.fenriro.beauty.domain.repository.EffectPlayerRepository
import com.fenriro.beauty.domain.repository.MainMenuRepository
import com.fenriro.beauty.domain.repository.PhotosLeftRepository
import com.fenriro.beauty.domain.repository.SubscriptionCaseRepository
import com.fenriro.beauty.domain.repository.TutorialRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.beauty.presentation.model.CardFeatureItem
import com.fenriro.beauty.presentation.model.MenuTitleItem
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.view.NewMainMenuView
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

@InjectViewState
class NewMainMenuPresenter @Inject constructor(
    private val mainMenuRepository: MainMenuRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val observePremiumStatusUseCase: ObservePremiumStatusUseCase,
    private val effectPlayerRepository: EffectPlayerRepository,
    private val templateUseCase: TemplateUseCase,
    private val photosLeftRepository: PhotosLeftRepository,
    private val cameraActionsRepository: CameraActionsRepository,
    private val appInitRepository: AppInitRepository,
    private val editingPhotoRepository: EditingPhotoRepository,
    private val subscriptionCaseRepository: SubscriptionCaseRepository,
    private val schedulersProvider: SchedulersProvider,
    private val tutorialRepository: TutorialRepository,
    private val getTutorialTypeUseCase: GetTutorialTypeUseCase
) : BasePresenter<NewMainMenuView>() {

    /**
     * Category shown as selected until the user taps another one; onCategoryCardClick reads it to
     * know which feature a card belongs to.
     */
    private var selectedFeature: MenuFeature = MenuFeature.LIPS

    /**
     * Must be set from outside before onFirstViewAttach's fast-device subscription emits, because
     * that subscription reads it when building the banners; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subscriptionCase: SubscriptionCase
    /**
     * Starts empty and is replaced on each emission of observeMenuFeaturesShown, so a card click
     * before the first emission finds no entry for the feature.
     */
    private var menuFeaturesShown = mapOf<MenuFeature, Boolean>()

    /**
     * Each card pairs a MenuFeature with a title string, a raw animation resource and a drawable
     * stub; the same instances are shared by both card lists below.
     */
    private val hairItem =
        CardFeatureItem(
            MenuFeature.HAIR,
            R.string.hair_coloring,
            R.raw.card_hairs,
            R.drawable.card_stub_hair
        )
    private val toolsItem =
        CardFeatureItem(
            MenuFeature.TOOLS,
            R.string.face_retouch,
            R.raw.card_tools,
            R.drawable.card_stub_tools
        )
    private val makeupItem =
        CardFeatureItem(
            MenuFeature.MAKEUP,
            R.string.makeup_looks,
            R.raw.card_makeups,
            R.drawable.card_stub_makeups
        )
    private val backdropsItem =
        CardFeatureItem(
            MenuFeature.BACKDROPS,
            R.string.background_eraser,
            R.raw.card_bg,
            R.drawable.card_stub_bg
        )
    private val effectsItem =
        CardFeatureItem(
            MenuFeature.EFFECTS,
            R.string.photos_filters,
            R.raw.card_luts,
            R.drawable.card_stub_effects
        )
    private val lipsItem =
        CardFeatureItem(
            MenuFeature.LIPS,
            R.string.lip_coloring,
            R.raw.card_lips,
            R.drawable.card_stub_lips
        )
    private val eyesItem =
        CardFeatureItem(
            MenuFeature.EYES,
            R.string.eye_coloring,
            R.raw.card_eyes,
            R.drawable.card_stub_eyes
        )
    private val portraitsItem =
        CardFeatureItem(
            MenuFeature.PORTRAITS,
            R.string.classical_portrait,
            R.raw.card_face_swap,
            R.drawable.card_stub_face_swap
        )

    /**
     * Eight cards, one per feature, sent to the view on devices that checkFastDevice reports as
     * slow.
     */
    private val defaultFeatureItems =
        listOf(
            hairItem,
            toolsItem,
            makeupItem,
            backdropsItem,
            effectsItem,
            lipsItem,
            eyesItem,
            portraitsItem
        )

    /**
     * List used on fast devices: the default cards except portraits, then second cards for HAIR,
     * TOOLS, MAKEUP and LIPS built with a trailing true argument and their own resources, then
     * portraits and a PARALLAX card, so a feature can appear twice.
     */
    private val liveFeatureItems: List<CardFeatureItem> =
        listOf(
            hairItem,
            toolsItem,
            makeupItem,
            backdropsItem,
            effectsItem,
            lipsItem,
            eyesItem,
            CardFeatureItem(
                MenuFeature.HAIR,
                R.string.hair,
                R.raw.card_hairs_live,
                R.drawable.card_stub_hair_live,
                true
            ),
            CardFeatureItem(
                MenuFeature.TOOLS,
                R.string.retouch,
                R.raw.card_tools_live,
                R.drawable.card_stub_tools_live,
                true
            ),
            CardFeatureItem(
                MenuFeature.MAKEUP,
                R.string.makeup,
                R.raw.card_makeup_live,
                R.drawable.card_stub_makeup_live,
                true
            ),
            CardFeatureItem(
                MenuFeature.LIPS,
                R.string.lips,
                R.raw.card_lips_live,
                R.drawable.card_stub_lips_live,
                true
            ),
            portraitsItem,
            CardFeatureItem(
                MenuFeature.PARALLAX,
                R.string.parallax,
                R.raw.card_parallax,
                R.drawable.card_stub_parallax
            )
        )

    /**
     * Builds the top banners in insertion order, which buildSet keeps when the set is turned into
     * a list; the PARALLAX banner is added last and only when showParallax is true.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun buildTopBanners(
        subscription: SubscriptionCase,
        showParallax: Boolean
    ): List<MenuTitleItem> = buildSet<MenuTitleItem> {
        val portraitsBanner =
            MenuTitleItem(
                menuFeature = MenuFeature.PORTRAITS,
                titleRes = R.string.classical_portrait,
                colorRes = R.color.menu_banner_face_swap,
                overlayRes = R.drawable.banner_overlay_portraits,
                animationRes = R.raw.menu_banner_face_swap
            )

        add(portraitsBanner)

        add(portraitsBanner)

        add(
            MenuTitleItem(
                menuFeature = MenuFeature.TOOLS,
                titleRes = R.string.face_retouch,
                colorRes = R.color.menu_banner_tools,
                overlayRes = R.drawable.banner_overlay_retouch,
                animationRes = R.raw.menu_banner_tools
            )
        )

        add(
            MenuTitleItem(
                menuFeature = MenuFeature.MAKEUP,
                titleRes = R.string.makeup_looks,
                colorRes = R.color.menu_banner_makeups,
                overlayRes = R.drawable.banner_overlay_makeup,
                staticImageResId = R.drawable.menu_banner_makeups
            )
        )

        // showParallax comes from checkFastDevice, so slow devices get banners without PARALLAX,
        // matching the card list that also lacks it.
        if (showParallax) add(
            MenuTitleItem(
                menuFeature = MenuFeature.PARALLAX,
                titleRes = R.string.parallax,
                colorRes = R.color.menu_banner_parallax,
                overlayRes = R.drawable.banner_overlay_parallax,
                animationRes = R.raw.menu_banner_parallax
            )
        )
    }.toList()

    /**
     * Each stream subscribed here goes into compositeDisposable, so it lives only as long as
     * BasePresenter keeps that container.
     */
    override fun onFirstViewAttach() {
        // Pushes the initial category, LIPS unless a category click already changed
        // selectedFeature.
        viewState.setCategorySelected(selectedFeature)

        // Deep-link logging runs only when the repository flag is true; both the check and the
        // logging run on the computation scheduler.
        compositeDisposable += analyticsRepository.checkShouldLogDeepLink()
            .subscribeOn(schedulersProvider.computation())
            .observeOn(schedulersProvider.computation())
            .flatMapCompletable { shouldLog ->
                if (shouldLog) {
                    // Four sources are collected at once and carried in Four so they can be
                    // destructured in one lambda.
                    Single.zip(
                        analyticsRepository.getAmplitudeIds(),
                        mainMenuRepository.checkFacebookDeepLinkReceived(),
                        mainMenuRepository.getDeepLinkResponseTime(),
                        subscriptionCaseRepository.analyticsObserveIsAdjust(),
                        { ids, isFacebookDeeplinkReceived, deepLinkResponseTime, isAdjust -> Four(ids, isFacebookDeeplinkReceived, deepLinkResponseTime, isAdjust) }
                    ).flatMapCompletable { (ids, isFacebookDeeplinkReceived, deepLinkResponseTime, isAdjust) ->
                        val amplitudeId = ids.first
                        // ids is pair-like: the first value is passed as amplitudeId and the
                        // second as amplitudeDeviceId.
                        val amplitudeDeviceId = ids.second
                        // Facebook takes precedence: if both a Facebook deep link was received and
                        // Adjust is reported, the source is logged as FACEBOOK and the Adjust
                        // branch is not reached.
                        if (isFacebookDeeplinkReceived) {
                            analyticsRepository.logDeepLinkDataDidLoad(
                                isUserOrganic = false,
                                amplitudeDeviceId = amplitudeDeviceId,
                                amplitudeId = amplitudeId,
                                delay = deepLinkResponseTime,
                                deepLinkSource = DeepLinkSource.FACEBOOK
                            )
                        } else {
                            if (isAdjust) {
                                analyticsRepository.logDeepLinkDataDidLoad(
                                    isUserOrganic = false,
                                    amplitudeDeviceId = amplitudeDeviceId,
                                    amplitudeId = amplitudeId,
                                    delay = deepLinkResponseTime,
                                    deepLinkSource = DeepLinkSource.ADJUST
                                )
                            } else {
                                // With no source, the load is still logged, but as organic
                                // (isUserOrganic = true) with source NONE.
                                analyticsRepository.logDeepLinkDataDidLoad(
                                    isUserOrganic = true,
                                    amplitudeDeviceId = amplitudeDeviceId,
                                    amplitudeId = amplitudeId,
                                    delay = deepLinkResponseTime,
                                    deepLinkSource = DeepLinkSource.NONE
                                )
                            }
                        }
                    }
                } else {
                    // When logging is not needed an already-completed Completable keeps both
                    // branches the same shape, so the flag is reset to false after either one, but
                    // only once the logging Completable completes.
                    Completable.complete()
                }.andThen(analyticsRepository.setShouldLogDeepLink(false))
            }.subscribe()

        // Each new photos-left count replaces the one shown on the start-for-free button.
        compositeDisposable += photosLeftRepository.observePhotosLeftCount()
            .subscribe {
                viewState.setStartForFreePhotosCount(it)
            }

        compositeDisposable += observePremiumStatusUseCase.execute().subscribe {
            // The button is shown only while the user is not premium, and it follows every change
            // of that status.
            viewState.setStartForFreeBtnVisible(!it)
        }

        // One answer picks both the card list and whether the banners include PARALLAX, so cards
        // and banners agree on the device class.
        compositeDisposable += effectPlayerRepository.checkFastDevice().subscribe { isFastDevice ->
            viewState.updateFeatureItems(if (isFastDevice) liveFeatureItems else defaultFeatureItems)
            viewState.setTopBanners(buildTopBanners(subscriptionCase, isFastDevice))
        }

        // Templates are loaded once, with false passed to getTemplates, and handed to the view on
        // success.
        compositeDisposable += templateUseCase.getTemplates(false).doOnSuccess { templates ->
            viewState.setTemplates(templates)
        }.subscribe()

        // Caches the map for onCategoryCardClick and then tells the view, per feature, whether it
        // has been shown.
        compositeDisposable += mainMenuRepository.observeMenuFeaturesShown().subscribe { featuresShown ->
            menuFeaturesShown = featuresShown
            menuFeaturesShown.forEach { (feature, shown) ->
                viewState.setMenuCategoryShown(feature, shown)
            }
        }

        // Only the first tutorial step emitted is used, turning the step stream into a Single so
        // it can be zipped with the tutorial type.
        val tutorialTypeSingle = getTutorialTypeUseCase.execute()
        val tutorialStepSingle = tutorialRepository.observeTutorialStep().firstOrError()

        // For the dark tutorial that starts on the main screen, the POPUP step is marked completed
        // before the show check; the step passed on is still the one read before that write.
        // Example: type DarkTutorialFromMainScreen and step POPUP gives POPUP completed, step
        // still POPUP, and the tutorial is shown if shouldShowTutorialOnMainMenu is true.
        compositeDisposable += tutorialTypeSingle.zipWith(tutorialStepSingle)
            .flatMap { (type, step) ->
                if (type == TutorialType.DarkTutorialFromMainScreen) {
                    tutorialRepository.setTutorialStepCompleted(step = TutorialStep.POPUP).toSingle { Pair(type, step) }
                } else {
                    Single.fromCallable { Pair(type, step) }
                }
            }
            .flatMap { (type, step) ->
                tutorialRepository.shouldShowTutorialOnMainMenu().map { Triple(type, step, it) }
            }
            .subscribe { (type, step, shouldShowTutorialOnMainMenu) ->
                if (step != TutorialStep.COMPLETED && type == TutorialType.DarkTutorialFromMainScreen) {
                    // All three conditions must hold: step not COMPLETED, the dark main-screen
                    // type, and the repository allowing it.
                    if (shouldShowTutorialOnMainMenu) {
                        viewState.showTutorial()
                    }
                }
            }
    }

    /**
     * Records the selection (feature plus optional card name) first, then routes. Example: a live
     * HAIR card sets CameraAction.PHOTO and opens MainFlow with openParallax false; PARALLAX sets
     * CameraAction.PARALLAX and openParallax true; a plain HAIR card opens the gallery.
     */
    private fun openFeature(feature: MenuFeature, isParallax: Boolean, itemName: String?) {
        mainMenuRepository.setMenuFeatureSelected(MenuSelectedItem(feature, itemName))
            .subscribe()
        // PARALLAX always goes to the camera flow even when isParallax is false, as with banner
        // and card clicks.
        if (isParallax || feature == MenuFeature.PARALLAX) {
            when (feature) {
                MenuFeature.PARALLAX -> cameraActionsRepository.setCameraAction(CameraAction.PARALLAX)
                else -> cameraActionsRepository.setCameraAction(CameraAction.PHOTO)
            }.subscribe()

            router.navigateTo(AppScreen.MainFlow(openParallax = feature == MenuFeature.PARALLAX))
        } else {
            router.navigateTo(AppScreen.Gallery)
        }
    }

    /**
     * isLiveFeature is both logged and passed to openFeature as isParallax, so live cards open the
     * camera flow and the others open the gallery.
     */
    fun onMenuFeatureClick(menuFeature: MenuFeature, isLiveFeature: Boolean = false) {
        analyticsRepository.logNewMenuFeatureSelected(menuFeature, isLiveFeature).subscribe()
        openFeature(menuFeature, isLiveFeature, null)
    }

    /**
     * Only updates selection and analytics; nothing is opened until a card inside the category is
     * clicked.
     */
    fun onMenuCategoryClick(category: MenuFeature) {
        selectedFeature = category
        viewState.setCategorySelected(category)
        analyticsRepository.logNewMenuCategorySelected(category).subscribe()
    }

    /**
     * position is only logged; the card's name is stored with the selected feature for the screen
     * opened next.
     */
    fun onCategoryCardClick(itemName: String, position: Int) {
        analyticsRepository.logNewMenuCardItemSelected(selectedFeature, itemName, position).subscribe()
        // The comparison with false skips a missing entry (null), so the shown flag is written
        // only for features the cache explicitly lists as not yet shown.
        if (menuFeaturesShown[selectedFeature] == false) {
            mainMenuRepository.setMenuFeaturesShown(selectedFeature, true).subscribe()
        }
        openFeature(selectedFeature, false, itemName)
    }

    /**
     * Clears any stored feature before logging, so the camera flow starts without a preselected
     * feature.
     */
    fun onCameraClick() {
        mainMenuRepository.setMenuFeatureSelected(null).andThen(
            analyticsRepository.logNewMenuControllsAction(
                MenuControllAction.CAMERA
            )
        ).subscribe()
        // Sets the photo action before the wait below, so it is already in place when MainFlow
        // opens.
        cameraActionsRepository.setCameraAction(CameraAction.PHOTO).subscribe()
        // Opens the camera once the app is initialized and no photo is being loaded for editing
        Single.zip(
            appInitRepository.observeAppInitialized().filter { it }.firstOrError(),
            editingPhotoRepository.observeEditingLoadInProgress().filter { !it }.firstOrError(),
            BiFunction<Boolean, Boolean, Boolean> { _, _ -> true }
        ).doOnSubscribe { viewState.setProgressVisible(true) }
            .doOnSuccess {
                // Progress, shown when the wait begins, is hidden right before navigation; both
                // conditions are checked again on every click because new streams are built each
                // time.
                viewState.setProgressVisible(false)
                router.navigateTo(AppScreen.MainFlow())
            }.subscribe()
    }

    fun onGalleryClick() {
        // Records the first gallery tap for the tutorial before the selection is cleared and the
        // gallery opens.
        tutorialRepository.setFirstTapOnGalleryHappened().subscribe()

        mainMenuRepository.setMenuFeatureSelected(null).andThen(
            analyticsRepository.logNewMenuControllsAction(
                MenuControllAction.GALLERY
            )
        ).subscribe()
        router.navigateTo(AppScreen.Gallery)
    }

    fun onTitleImageClick(menuFeature: MenuFeature) {
        analyticsRepository.logNewMenuTitleTapped(menuFeature).subscribe()
        openFeature(menuFeature, false, null)
    }

    /**
     * getPhotosLeftSubscriptionType decides which subscription screen variant is opened; its
     * Boolean is passed through as isNew with the main-menu purchase source.
     */
    fun onStartForFreeClick() {
        analyticsRepository.logNewMenuStartForFreeTapped().subscribe()
        photosLeftRepository.getPhotosLeftSubscriptionType()
            .subscribe { isNew ->
                router.navigateTo(
                    AppScreen.PhotosLeftSubscription(
                        PurchaseSource.PHOTOS_LEFT_MAIN_MENU,
                        isNew
                    )
                )
            }
    }

    /**
     * Logging and navigation do not wait on each other: the log is subscribed and settings open
     * right away.
     */
    fun onSettingsClick() {
        analyticsRepository.logNewMenuControllsAction(
            MenuControllAction.SETTINGS
        ).subscribe()
        router.navigateTo(AppScreen.Settings)
    }

    fun onMenuTemplateClick(template: Template) {
        // The template's id and static flag are logged before the template list opens at that id.
        analyticsRepository.logNewMenuTemplateSelected(
            template.id,
            template.static
        ).subscribe()
        // onlyOnePhotoTemplates is false because this list is opened from the main menu.
        router.navigateTo(AppScreen.TemplateList(template.id, onlyOnePhotoTemplates = false))
    }

    /**
     * Holds the four zipped deep-link values; as a data class it supports destructuring them in
     * order in the following lambda.
     */
    data class Four<A, B, C, D>(val first: A, val second: B, val third: C, val fourth: D)
}
