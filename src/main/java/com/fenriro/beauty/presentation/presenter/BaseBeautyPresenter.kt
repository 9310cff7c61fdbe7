/*
 * Shared presenter logic for the beauty camera and editing screens. It loads beauty parameters,
 * makeup and effect features, favorites and undo/redo state into the view once. It then turns user
 * taps into repository writes, view updates and analytics events. Most state lives in repositories
 * and reaches the view through streams subscribed in onFirstViewAttach, while local fields hold UI
 * selection such as the chosen toolset, feature and parameter. Nearly every repository call passes
 * isEditingMode(), and many actions end by re-reading the slider percent through getBeautyPercent
 * and the last applied items to bring the view back in sync.
 */
package com.fenriro.beauty.presentation.presenter

import androidx.annotation.CallSuper
import com.fenriro.beauty.domain.BeautyState
import com.fenriro.beauty.domain.entity.BeautyFeatureItem
import com.fenriro.beauty.domain.entity.BeautyParam
import com.fenriro.beauty.domain.entity.CameraData
import com.fenriro.beauty.domain.entity.EffectParamState
import com.fenriro.beauty.domain.entity.FavoriteItem
import com.fenriro.beauty.domain.entity.MenuFeature
import com.fenriro.beauty.domain.entity.MenuSelectedItem
import com.fenriro.beauty.domain.entity.Optional
import com.fenriro.beauty.domain.entity.PhotosLeftBannerSource
import com.fenriro.beauty.domain.entity.PopupAction
import com.fenriro.beauty.domain.entity.ToolsetButton
import com.fenriro.beauty.domain.entity.TutorialStep
import com.fenriro.beauty.domain.interaction.ApplyBeautyStateUseCase
import com.fenriro.beauty.domain.interaction.GetBeautyFeaturesUseCase
import com.fenriro.beauty.domain.interaction.GetBeautyParamItemsUseCase
import com.fenriro.beauty.domain.interaction.ObserveFavoritesListUseCase
import com.fenriro.beauty.domain.interaction.ObservePremiumFeaturesAppliedUseCase
import com.fenriro.beauty.domain.interaction.ResetToDefaultBeautyUseCase
import com.fenriro.beauty.domain.interaction.RestoreLastAppliedBeautyUseCase
import com.fenriro.beauty.domain.interaction.SaveFavoriteItemUseCase
import com.fenriro.beauty.domain.interaction.SelectFavoriteItemUseCase
import com.fenriro.beauty.domain.interaction.premium.ObservePremiumStatusUseCase
import com.fenriro.beauty.domain.interaction.rate.RefreshUndoRedoStateUseCase
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.BeautyFeaturesRepository
import com.fenriro.beauty.domain.repository.BeautyRepository
import com.fenriro.beauty.domain.repository.EffectPlayerRepository
import com.fenriro.beauty.domain.repository.EffectsRepository
import com.fenriro.beauty.domain.repository.FavoritesRepository
import com.fenriro.beauty.domain.repository.GalleryRepository
import com.fenriro.beauty.domain.repository.MainMenuRepository
import com.fenriro.beauty.domain.repository.PhotosLeftRepository
import com.fenriro.beauty.domain.repository.SettingsRepository
import com.fenriro.beauty.domain.repository.SurfaceRepository
import com.fenriro.beauty.domain.repository.SystemRepository
import com.fenriro.beauty.domain.repository.TutorialRepository
import com.fenriro.beauty.domain.repository.UndoRedoRepository
import com.fenriro.beauty.presentation.model.BeautyParamsItem
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.view.BaseBeautyView
import com.fenriro.effect_player.entity.BeautyFeature
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

abstract class BaseBeautyPresenter<V : BaseBeautyView> : BasePresenter<V>() {

    /**
     * Each use subscribes to it again, so it is evaluated per action rather than held here.
     */
    abstract val cameraData: Single<CameraData>
    /**
     * Sent with most analytics events as the source screen.
     */
    abstract val screenName: String
    /**
     * Passed to nearly every repository and use case call, so one presenter works against
     * whichever state the repositories keep for that mode.
     */
    abstract fun isEditingMode(): Boolean


    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var applyBeautyStateUseCase: ApplyBeautyStateUseCase

    @Inject
    lateinit var beautyFeaturesRepository: BeautyFeaturesRepository

    @Inject
    lateinit var beautyRepository: BeautyRepository

    @Inject
    lateinit var effectPlayerRepository: EffectPlayerRepository

    @Inject
    lateinit var effectsRepository: EffectsRepository

    /**
     * Mirrors the repository's favorites-opened flag through the subscription in
     * onFirstViewAttach; onBackClick and onFavoritesMenuClick branch on it.
     */
    var isFavoritesOpened = false

    @Inject
    lateinit var favoritesRepository: FavoritesRepository

    @Inject
    lateinit var galleryRepository: GalleryRepository

    @Inject
    lateinit var getBeautyFeaturesUseCase: GetBeautyFeaturesUseCase

    @Inject
    lateinit var getBeautyParamItemsUseCase: GetBeautyParamItemsUseCase

    @Inject
    lateinit var mainMenuRepository: MainMenuRepository

    @Inject
    lateinit var observeFavoritesListUseCase: ObserveFavoritesListUseCase

    @Inject
    lateinit var observePremiumFeaturesAppliedUseCase: ObservePremiumFeaturesAppliedUseCase

    @Inject
    lateinit var observePremiumStatusUseCase: ObservePremiumStatusUseCase

    @Inject
    lateinit var photosLeftRepository: PhotosLeftRepository

    @Inject
    lateinit var refreshUndoRedoStateUseCase: RefreshUndoRedoStateUseCase

    @Inject
    lateinit var resetToDefaultBeautyUseCase: ResetToDefaultBeautyUseCase

    @Inject
    lateinit var restoreLastAppliedBeautyUseCase: RestoreLastAppliedBeautyUseCase

    @Inject
    lateinit var saveFavoriteItemUseCase: SaveFavoriteItemUseCase

    @Inject
    lateinit var selectFavoriteItemUseCase: SelectFavoriteItemUseCase

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var surfaceRepository: SurfaceRepository

    @Inject
    lateinit var systemRepository: SystemRepository

    @Inject
    lateinit var tutorialRepository: TutorialRepository

    @Inject
    lateinit var undoRedoRepository: UndoRedoRepository

    /**
     * When true, items found in lipsShiningItems are applied and reset under LIPS_SHINING instead
     * of the visible feature; subclasses may override it.
     */
    open var shiningListFeatureEnabled = false

    /**
     * Null until the parameter list loads in onFirstViewAttach. Several analytics and reset paths
     * dereference it with !!, so they need that load to have happened.
     */
    var selectedBeautyParam: BeautyParamsItem? = null
    /**
     * Together with a non-AUTO selectedBeautyParam, this decides whether the slider drives a
     * single parameter or the main beauty percent.
     */
    var isBeautyParamsOpened = true
    /**
     * BEAUTY shows the slider and parameter list; MAKEUP and EFFECTS show the feature panel (see
     * onToolsetButtonClick).
     */
    var selectedToolsetButton = ToolsetButton.BEAUTY
    /**
     * Remembered per toolset, so switching tabs restores the last chosen feature in each.
     */
    var selectedMakeupFeature = BeautyFeature.MAKEUP
    var selectedEffectsFeature = BeautyFeature.FILTERS

    /**
     * Set while their popups are open; both take priority over the favorites panel in onBackClick.
     */
    var isRenameFavoriteOpened = false
    var isDeleteFavoriteOpened = false
    var isPremiumFeaturesLocked = false
    /**
     * Limits the tutorial-shown analytics event to once per presenter instance.
     */
    private var favoritesTutorialShown = false
    /**
     * Both showFavoritesTutorial and checkShowPhotosLeftPopup act only when this equals COMPLETED.
     */
    var currentTutorialStep = TutorialStep.COMPLETED
    /**
     * Kept current by PhotosLeftRepository and premium subscriptions in onFirstViewAttach.
     */
    var photosLeft = 0
    var photosLeftPopupShown = false
    var isUserPremium = false
    /**
     * Starts true, so the favorites tutorial stays hidden until the repository reports it
     * unfinished.
     */
    private var favoritesTutorialFinished = true

    /**
     * Filled in onFirstViewAttach instead of being shown as its own list; used only to recognize
     * items that belong to LIPS_SHINING.
     */
    private var lipsShiningItems: List<BeautyFeatureItem> = emptyList()

    /**
     * Subscribes once, for the presenter's lifetime, to every stream that feeds the view. All of
     * them go into compositeDisposable, which onDestroy clears.
     */
    @CallSuper
    override fun onFirstViewAttach() {
        // BEAUTY is the default toolset (selectedToolsetButton starts as BEAUTY), so its parameter
        // list is visible from the start.
        viewState.setBeautyParamsVisible(true)

        compositeDisposable += getBeautyParamItemsUseCase.execute()
            .subscribe { items ->
                viewState.addBeautyParamsItems(items)
                // The first parameter becomes the selection; this expects at least one item, since
                // first() throws on an empty list.
                selectedBeautyParam = items.first()
                viewState.setSelectedBeautyParamsItem(selectedBeautyParam!!)
            }

        // Emits the user-editable parameter keys not yet tried, so the view can mark them.
        compositeDisposable += observeNotTriedBeautyParams()
            .subscribe { keys ->
                viewState.setNotTriedBeautyParams(keys)
            }

        compositeDisposable += tutorialRepository.observeFavoritesTutorialFinished()
            .subscribe { finished ->
                favoritesTutorialFinished = finished
                // This only hides the tutorial; showing it is left to showFavoritesTutorial after
                // a user edit.
                if (favoritesTutorialFinished) {
                    viewState.setFavoritesTutorialVisible(false)
                }
            }

        // Feature lists load per toolset for the current mode. The remembered selection is
        // highlighted right after each list is added.
        compositeDisposable += getBeautyFeaturesUseCase.execute(isEditingMode(), ToolsetButton.MAKEUP)
            .doOnSuccess { features ->
                viewState.addMakeupFeatures(features)
                viewState.setMakeupFeatureSelected(selectedMakeupFeature)
            }
            .subscribe()

        compositeDisposable += getBeautyFeaturesUseCase.execute(isEditingMode(), ToolsetButton.EFFECTS)
            .doOnSuccess { features ->
                if (features.contains(BeautyFeature.BACKDROP)) {
                    // BACKDROP replaces the FILTERS default whenever the list offers it, before
                    // the view gets its first selection.
                    selectedEffectsFeature = BeautyFeature.BACKDROP
                }
                viewState.addEffectsFeatures(features)
                viewState.setEffectsFeatureSelected(selectedEffectsFeature)
            }
            .subscribe()

        // Loads items for every BeautyFeature through flatMapSingle, which handles results in
        // completion order, not list order.
        compositeDisposable += Observable.fromIterable(BeautyFeature.values)
            .flatMapSingle { feature ->
                beautyFeaturesRepository.getItems(feature)
                    .doOnSuccess { items ->
                        if (feature == BeautyFeature.LIPS_SHINING) {
                            // Shining items never reach the view; they only serve the LIPS_SHINING
                            // redirect in onBeautyFeatureItemSelected and onDefaultClick.
                            lipsShiningItems = items
                        } else {
                            viewState.addBeautyFeatureItems(feature, items)
                        }
                    }
            }
            .subscribe()

        // The reset button's activated state follows the default-beauty stream directly.
        compositeDisposable += beautyRepository.observeDefaultBeauty()
            .doOnNext(viewState::setResetButtonActivated)
            .subscribe()

        // The new badge shows until favorites are marked shown, which onFavoritesMenuClick does
        // the first time the menu opens.
        compositeDisposable += favoritesRepository.observeFavoritesShown()
            .subscribe { shown -> viewState.setFavoritesNewStatusVisible(!shown) }

        compositeDisposable += favoritesRepository.observeFavoritesOpened()
            .subscribe { opened -> isFavoritesOpened = opened }

        // Each new favorites list refreshes the list and its buttons. switchMap then restarts the
        // applied-favorite stream, which drops an emission whose wrapped value equals the previous
        // one.
        compositeDisposable += observeFavoritesListUseCase.execute(isEditingMode())
            .doOnNext { items ->
                viewState.addFavoriteItems(items)
                viewState.setShowFavoritesButtonEnabled(items.isNotEmpty())
                viewState.setFavoritesHintVisible(items.isEmpty())
            }
            .switchMap {
                favoritesRepository.observeAppliedFavoriteItem(isEditingMode())
                    .distinctUntilChanged { previous, current -> previous.value == current.value }
            }
            .subscribe { favoriteItem ->
                viewState.setAddFavoritesButtonEnabled(favoriteItem.value == null)
                // Adding is possible only when no favorite is applied. Rename and delete need one,
                // and their !! dereferences rely on it.
                viewState.setFavoriteAppliedVisible(favoriteItem.value != null)
                viewState.setFavoriteActionsEnabled(favoriteItem.value != null)
                viewState.setSelectedFavoriteItem(favoriteItem.value)
            }

        compositeDisposable += observePremiumStatusUseCase.execute()
            .subscribe(viewState::setPremiumStatus)

        compositeDisposable += photosLeftRepository.observePhotosLeftCount()
            .subscribe { photosLeft = it }

        compositeDisposable += photosLeftRepository.observePhotosLeftPopupShown()
            .subscribe { photosLeftPopupShown = it }

        // Keeps isUserPremium for checkShowPhotosLeftPopup.
        compositeDisposable += observePremiumStatusUseCase.execute()
            .subscribe { isUserPremium = it }

        // Every tutorial step change rebuilds both availability streams. In editing mode a button
        // is enabled only when its action is available and the step is COMPLETED; outside editing
        // mode, availability alone decides. Example: editing mode, step not COMPLETED, redo
        // available gives a disabled redo button.
        compositeDisposable += tutorialRepository.observeTutorialStep()
            .switchMap { step ->
                Observable.merge(listOf(
                    undoRedoRepository.observeRedoAvailabel(isEditingMode())
                        .doOnNext { available ->
                            viewState.setRedoButtonEnabled(available && (step == TutorialStep.COMPLETED || !isEditingMode()))
                        },
                    undoRedoRepository.observeUndoAvailabel(isEditingMode())
                        .doOnNext { available ->
                            viewState.setUndoButtonEnabled(available && (step == TutorialStep.COMPLETED || !isEditingMode()))
                        }
                ))
            }
            .subscribe()
    }

    /**
     * Back closes the topmost layer first, in this order: rename popup, delete popup, favorites
     * panel. Only with none open does it fall through to the router exit. Each dismissal is logged
     * as SYSTEM_BACK.
     */
    override fun onBackClick() {
        when {
            isRenameFavoriteOpened -> {
                onRenameFavoriteCancel(PopupAction.SYSTEM_BACK)
            }
            isDeleteFavoriteOpened -> {
                onDeleteFavoriteAction(PopupAction.SYSTEM_BACK)
            }
            isFavoritesOpened -> {
                onCloseFavoritesClick(PopupAction.SYSTEM_BACK)
            }
            else -> {
                super.onBackClick()
            }
        }
    }

    /**
     * The slider shows one parameter's percent only when the parameter list is open and a non-AUTO
     * parameter is selected; otherwise it shows the main beauty percent. onBeautyProgressChange
     * uses the same test to pick its write target.
     */
    fun getBeautyPercent(): Single<Int> = if (isBeautyParamsOpened && selectedBeautyParam != null && selectedBeautyParam!!.type != BeautyParamsItem.Type.AUTO) {
        beautyRepository.getBeautyParamPercent(selectedBeautyParam!!.key)
    } else {
        beautyRepository.getBeautyMainPercent()
    }

    /**
     * The popup shows only for non-premium users who have not seen it and have finished the
     * tutorial. Navigation runs inside fromAction, so nothing happens until the caller subscribes.
     */
    fun checkShowPhotosLeftPopup(bannerSource: PhotosLeftBannerSource): Completable {
        return if (!photosLeftPopupShown && !isUserPremium && currentTutorialStep == TutorialStep.COMPLETED) {
            Completable
                .fromAction {
                    router.navigateTo(AppScreen.FreePhotosLeftPopup(bannerSource))
                }
        } else {
            Completable.complete()
        }
    }

    /**
     * Applies a state from undo or redo, then reads the last applied items once and reselects each
     * in the view. It then refreshes the slider and re-highlights the current feature tab. The
     * items are read only after the apply completes, so they reflect the new state.
     */
    private fun applyBeautyState(state: BeautyState): Completable {
        return applyBeautyStateUseCase.execute(isEditingMode(), state)
            .andThen(
                beautyFeaturesRepository.observeLastAppliedItems(isEditingMode())
                    .firstOrError()
                    .doOnSuccess { items ->
                        for ((feature, item) in items) {
                            viewState.setBeautyFeatureItemSelected(feature, item)
                        }
                    }
                    .flatMap { getBeautyPercent() }
                    .doOnSuccess { percent ->
                        viewState.setBeautyProgress(percent, showTooltip = false)
                        when (selectedToolsetButton) {
                            ToolsetButton.MAKEUP -> viewState.setMakeupFeatureSelected(selectedMakeupFeature)
                            ToolsetButton.EFFECTS -> viewState.setEffectsFeatureSelected(selectedEffectsFeature)
                            else -> Unit
                        }
                    }
                    .ignoreElement()
            )
    }

    fun onPremiumIndicatorTapped() {
        analyticsRepository
            .logPremiumIndicatorTapped()
            .subscribe()
    }

    /**
     * Reads the stored menu selection once; the tutorial step is also read but left out of the
     * result. With shouldShowTutorial false, the selection is treated as empty. A present
     * selection marks the tutorial COMPLETED, enables the progress arrow and refreshes the slider.
     * In every case the stored selection is cleared at the end, so it is consumed once.
     */
    fun setSelectedMenuFeature(shouldShowTutorial: Boolean = true): Completable {
        return tutorialRepository
                .observeTutorialStep()
                .firstOrError().zipWith(mainMenuRepository.observeMenuFeatureSelected().firstOrError())
                .map { (_, menuFeature) ->
                    if (shouldShowTutorial) menuFeature else Optional<MenuSelectedItem>(null)
                }
                .flatMap { menuFeature ->
                    (if (menuFeature.value != null) {
                        tutorialRepository.setTutorialStepCompleted(TutorialStep.COMPLETED)
                            .andThen(tutorialRepository.setShouldShowProgressArrow(true))
                    } else {
                        Completable.complete()
                    }).toSingleDefault(menuFeature)
                }
                .doOnSuccess {
                    if (it.value != null) {
                        // Subscribed on its own, so the returned Completable does not wait for
                        // this refresh.
                        getBeautyPercent()
                            .doOnSuccess { percent -> viewState.setBeautyProgress(percent, showTooltip = false) }
                            .subscribe()
                    }
                }
                .flatMapCompletable {
                    mainMenuRepository
                            .setMenuFeatureSelected(null)
                }

    }

    /**
     * Runs after an item or slider edit. It shows the tutorial only while the tutorial is
     * unfinished and the main tutorial is COMPLETED.
     */
    private fun showFavoritesTutorial() {
        if (!favoritesTutorialFinished && currentTutorialStep == TutorialStep.COMPLETED) {
            viewState.setFavoritesTutorialVisible(true)
            if (!favoritesTutorialShown) {
                analyticsRepository.logFavoriteTutorialShown().subscribe()
                favoritesTutorialShown = true
            }
        }
    }

    @CallSuper
    open fun onBeautyParamClick(item: BeautyParamsItem, isTryVisible: Boolean) {
        // Tapping the selected parameter again does nothing, which avoids a repeat animation and
        // duplicate analytics.
        if (item == selectedBeautyParam) {
            return
        }

        selectedBeautyParam = item

        viewState.run {
            setSelectedBeautyParamsItem(item)
            animateBeautyItemChange()
        }

        if (isTryVisible) {
            // Marking the parameter as tried removes its key from the output of
            // observeNotTriedBeautyParams.
            effectsRepository.setEffectParamState(EffectParamState(item.key, true))
                .mergeWith(analyticsRepository.logTryCustomToolTapped(item.key))
                .subscribe()
        }

        // The slider switches to the new parameter's percent, with a tooltip because the slider's
        // target changed.
        getBeautyPercent()
            .doOnSuccess { percent ->
                viewState.setBeautyProgress(percent, showTooltip = true)
            }
            .subscribe()

        cameraData
            .flatMapCompletable {
                analyticsRepository.logCustomToolTapped(item.key, it, screenName)
            }
            .subscribe()
    }

    @CallSuper
    open fun onBeautyFeatureSelected(feature: BeautyFeature) {
        // Any toolset other than MAKEUP, including BEAUTY, stores the feature as the effects
        // feature, which matches selectedBeautyFeature.
        when (selectedToolsetButton) {
            ToolsetButton.MAKEUP -> {
                selectedMakeupFeature = feature
                viewState.setMakeupFeatureSelected(feature)
            }
            else -> {
                selectedEffectsFeature = feature
                viewState.setEffectsFeatureSelected(feature)
            }
        }

        // Highlights the item last applied for that feature, or none when the Optional is empty.
        beautyFeaturesRepository.getLastAppliedItem(isEditingMode(), feature)
            .doOnSuccess { item ->
                viewState.setBeautyFeatureItemSelected(feature, item.value)
            }
            .flatMapCompletable { analyticsRepository.logBeautyFeatureSelected(feature, screenName) }
            .subscribe()
    }

    /**
     * Matches titles without regard to case, and first throws when no item matches. The chosen
     * item goes through the normal selection path, so it is applied, recorded for undo and logged.
     */
    private fun selectFeatureItemByName(feature: BeautyFeature, name: String) {
        beautyFeaturesRepository.getItems(feature)
            .map { items ->
                items.first { it.title.equals(name, ignoreCase = true) }
            }
            .subscribe { itemToSelect ->
                onBeautyFeatureItemSelected(itemToSelect)
            }
    }

    /**
     * The view highlights the item under the visible feature. The item is applied and logged under
     * LIPS_SHINING when the shining list is enabled and contains it, and undo records the visible
     * feature. Applying also clears the applied favorite. Example: a shining item tapped on the
     * LIPS tab with the flag on updates LIPS in the view and LIPS_SHINING in the repository.
     */
    @CallSuper
    open fun onBeautyFeatureItemSelected(item: BeautyFeatureItem) {
        val beautyFeature = selectedBeautyFeature.let { selectedFeature ->
            if (shiningListFeatureEnabled && lipsShiningItems.contains(item)) {
                BeautyFeature.LIPS_SHINING
            } else {
                selectedFeature
            }
        }

        viewState.setBeautyFeatureItemSelected(selectedBeautyFeature, item)

        beautyFeaturesRepository.applyItem(isEditingMode(), beautyFeature, item)
            .andThen(favoritesRepository.setAppliedFavoriteItem(isEditingMode(), null))
            .andThen(
                effectPlayerRepository.observeCameraFacing()
                    .firstOrError()
                    .flatMapCompletable { facing ->
                        analyticsRepository.logBeautyFeatureItemSelected(beautyFeature, item, facing, screenName)
                    }
            )
            .subscribe()

        undoRedoRepository.setAppliedBeautyFeatureItem(isEditingMode(), item, selectedBeautyFeature)
            .subscribe()

        showFavoritesTutorial()
    }

    /**
     * Clears the current feature's item in the view at once. The repository reset waits until the
     * last applied item is known, so analytics can name it.
     */
    @CallSuper
    open fun onDefaultClick() {
        val feature = selectedBeautyFeature

        favoritesRepository.setAppliedFavoriteItem(isEditingMode(), null).subscribe()
        viewState.setBeautyFeatureItemSelected(feature, null)

        // With no item applied, the !! below throws inside the chain and onErrorComplete ends it
        // quietly, so nothing is logged or reset in the repository.
        beautyFeaturesRepository.getLastAppliedItem(isEditingMode(), feature)
            .zipWith(cameraData)
            .flatMapCompletable { (lastAppliedItem, cameraData) ->
                val item = lastAppliedItem.value!!
                // Same LIPS_SHINING redirect as in onBeautyFeatureItemSelected, so the reset
                // targets the feature the item was applied under.
                val appliedFeature = if (shiningListFeatureEnabled && lipsShiningItems.contains(item)) {
                    BeautyFeature.LIPS_SHINING
                } else {
                    feature
                }
                analyticsRepository.logBeautyFeatureItemReset(appliedFeature, item, cameraData, screenName)
                    .andThen(beautyFeaturesRepository.applyItem(isEditingMode(), appliedFeature, null))
            }
            .onErrorComplete()
            .subscribe()

        // Recorded for undo under the visible feature with a null item.
        undoRedoRepository.setAppliedBeautyFeatureItem(isEditingMode(), null, feature).subscribe()
    }

    @CallSuper
    open fun onBeautyProgressChangeStart(percent: Int) {
        viewState.setBeautyValueVisible(true)
    }

    /**
     * Runs for every slider move. The view updates at once, and the value goes to one parameter or
     * to the main percent by the same test as getBeautyPercent. Any applied favorite is cleared,
     * because the look no longer matches it.
     */
    @CallSuper
    open fun onBeautyProgressChange(percent: Int) {
        viewState.setBeautyProgress(percent, showTooltip = false)

        // Single.just evaluates the condition when this line runs, not at subscription.
        Single
            .just(isBeautyParamsOpened && selectedBeautyParam != null && selectedBeautyParam!!.type != BeautyParamsItem.Type.AUTO)
            .flatMapCompletable { isParam ->
                if (isParam) {
                    beautyRepository.applyBeautyParamPercent(selectedBeautyParam!!.key, percent)
                } else {
                    beautyRepository.applyBeautyMainPercent(percent)
                }
            }
            .subscribe()

        favoritesRepository.setAppliedFavoriteItem(isEditingMode(), null)
            .subscribe()
    }

    /**
     * The undo snapshot and analytics happen only at the end of a drag, so one drag gives one undo
     * step rather than one per change.
     */
    @CallSuper
    open fun onBeautyProgressChangeEnd(percent: Int) {
        viewState.setBeautyValueVisible(false)

        if (isBeautyParamsOpened) {
            // Logs under the selected parameter key, which must be set by then.
            cameraData
                .flatMapCompletable { cameraData ->
                    analyticsRepository.logCustomToolApplied(selectedBeautyParam!!.key, percent, cameraData, screenName)
                }
                .subscribe()
        } else {
            analyticsRepository.logBeautyMainSliderApplied(percent, screenName).subscribe()
        }

        // Snapshots all current parameter values as an undo step.
        beautyRepository.observeBeautyParams().firstOrError()
            .flatMapCompletable { undoRedoRepository.setAppliedBeatyParams(isEditingMode(), it) }
            .subscribe()

        showFavoritesTutorial()
    }

    /**
     * The stored opened flag feeds back into isFavoritesOpened through the onFirstViewAttach
     * subscription.
     */
    @CallSuper
    open fun onShowFavoritesClick() {
        viewState.setFavoritesVisible(true)
        viewState.setFavoritesMenuVisible(false)
        favoritesRepository.setFavoritesOpened(true).subscribe()

        // Logs the number of saved favorites at the moment the panel opens.
        favoritesRepository.observeFavoriteItems()
            .firstOrError()
            .map { it.size }
            .flatMapCompletable { analyticsRepository.logFavoriteItemsShown(it, screenName) }
            .subscribe()
    }

    /**
     * After the closed flag is stored, the slider and the current feature's highlighted item are
     * refreshed, since applying a favorite may have changed both.
     */
    @CallSuper
    open fun closeFavorites() {
        viewState.setFavoritesVisible(false)

        favoritesRepository.setFavoritesOpened(false)
            .andThen(getBeautyPercent())
            .doOnSuccess { percent ->
                viewState.setBeautyProgress(percent, showTooltip = false)
            }
            .flatMap {
                beautyFeaturesRepository.getLastAppliedItem(isEditingMode(), selectedBeautyFeature)
            }
            .doOnSuccess { item ->
                viewState.setBeautyFeatureItemSelected(selectedBeautyFeature, item.value)
            }
            .subscribe()
    }

    @CallSuper
    open fun onCloseFavoritesClick(action: PopupAction) {
        closeFavorites()
        analyticsRepository.logFavoriteItemsClosed(screenName, action).subscribe()
    }

    @CallSuper
    open fun onFavoriteItemSelected(item: FavoriteItem) {
        // The use case applies the favorite, and the view follows through the applied-favorite
        // stream.
        selectFavoriteItemUseCase.execute(isEditingMode(), item).subscribe()
    }

    fun onAddFavoriteClick() {
        // Saves the current look as a favorite, then logs it with camera and beauty data. The view
        // learns of the new item from the favorites list stream.
        saveFavoriteItemUseCase.execute(isEditingMode())
            .flatMapCompletable { item ->
                cameraData
                    .zipWith(beautyRepository.getBeautyData())
                    .flatMapCompletable { (cameraData, beautyData) ->
                        analyticsRepository.logFavoriteItemAdded(cameraData, beautyData, item, screenName)
                    }
            }
            .subscribe()
    }

    /**
     * With no favorites while the panel is open, the menu reappears and the panel closes. With the
     * panel closed, the menu follows visible, and the first opening marks favorites shown. With
     * the panel open and favorites present, the view does not change. Analytics are logged in
     * every case.
     */
    fun onFavoritesMenuClick(visible: Boolean) {
        observeFavoritesListUseCase.execute(isEditingMode())
            .firstOrError()
            .map { items ->
                items.isEmpty()
            }
            .subscribe { hasNoFavorites ->
                when {
                    hasNoFavorites && isFavoritesOpened -> {
                        viewState.setFavoritesMenuVisible(true)
                        closeFavorites()
                    }
                    !isFavoritesOpened -> {
                        viewState.setFavoritesMenuVisible(visible)
                        if (visible) {
                            // filter turns the Single into a Maybe that completes empty when
                            // favorites were already shown, so the flag is written once.
                            favoritesRepository.observeFavoritesShown()
                                .firstOrError()
                                .filter { shown -> !shown }
                                .flatMapCompletable {
                                    favoritesRepository.setFavoritesShown(true)
                                }
                                .subscribe()
                        }
                    }
                }
            }
        analyticsRepository.logFavoriteMenuTapped(visible, screenName).subscribe()

        // Opening the menu counts as finishing the favorites tutorial.
        if (visible && !favoritesTutorialFinished) {
            tutorialRepository.setFavoritesTutorialFinished(true).subscribe()
        }
    }

    fun onClearFavoriteNameClick() {
        viewState.setRenameFavoriteName(null)
    }

    /**
     * Clears the effect to show the look before beauty. It then logs the comparison with current
     * beauty data, camera data and last applied feature items; onAfterBeautyClick restores the
     * last applied beauty.
     */
    @CallSuper
    open fun onBeforeBeautyClick() {
        effectsRepository.clearEffect()
            .andThen(beautyRepository.getBeautyData())
            .zipWith(cameraData)
            .flatMapCompletable { (beautyData, cameraData) ->
                beautyFeaturesRepository.observeLastAppliedItems(isEditingMode())
                    .firstOrError()
                    .flatMapCompletable { beautyFeatureItems ->
                        analyticsRepository.logBeforeAfterLook(
                            beautyOpened = isBeautyParamsOpened,
                            beautyData = beautyData,
                            cameraData = cameraData,
                            features = beautyFeatureItems,
                            sourceScreenName = screenName
                        )
                    }
            }
            .subscribe()
    }

    @CallSuper
    open fun onAfterBeautyClick() {
        restoreLastAppliedBeautyUseCase.execute(isEditingMode()).subscribe()
    }

    /**
     * Clears the applied favorite, then logs and resets to default through the use case. The
     * slider percent is read only after the reset, so it shows the new value.
     */
    fun onDefaultFavoriteClick() {
        favoritesRepository.setAppliedFavoriteItem(isEditingMode(), null).subscribe()
        analyticsRepository.logDefaultFavoriteTapped(screenName)
            .andThen(resetToDefaultBeautyUseCase.execute(isEditingMode()))
            .andThen(getBeautyPercent())
            .doOnSuccess { percent ->
                viewState.setBeautyProgress(percent, showTooltip = false)
            }
            .subscribe()
    }

    /**
     * Captures the slider percent before and after resetting to default so analytics get both; for
     * example, 80 before and 50 after logs 80 to 50. The reset parameters are then recorded as an
     * undo step. Logging uses selectedBeautyParam!!, so a parameter must be selected.
     */
    fun onResetBeautyClick() {
        getBeautyPercent()
            .flatMapCompletable { fromPercent ->
                beautyRepository.resetToDefaultBeauty()
                    .andThen(getBeautyPercent())
                    .doOnSuccess { percent ->
                        viewState.run {
                            animateBeautyItemChange()
                            setBeautyProgress(percent, showTooltip = false)
                        }
                    }
                    .flatMapCompletable { toPercent ->
                        cameraData.flatMapCompletable { cd ->
                            analyticsRepository.logCustomToolReset(
                                selectedBeautyParam!!.key,
                                fromPercent,
                                toPercent,
                                cd,
                                screenName
                            )
                        }
                    }
                    .andThen(beautyRepository.observeBeautyParams().firstOrError())
                    .flatMapCompletable { undoRedoRepository.setAppliedBeatyParams(isEditingMode(), it) }
            }
            .subscribe()

        // Runs apart from the chain above, so the applied favorite is cleared right away.
        favoritesRepository.setAppliedFavoriteItem(isEditingMode(), null).subscribe()
    }

    /**
     * Selecting the current toolset again is ignored. Switching to MAKEUP or EFFECTS re-highlights
     * that toolset's remembered feature and its last applied item. BEAUTY yields no feature and
     * skips the lookup.
     */
    @CallSuper
    open fun onToolsetButtonClick(toolsetButton: ToolsetButton) {
        if (toolsetButton == selectedToolsetButton) {
            return
        }

        selectedToolsetButton = toolsetButton
        viewState.setToolsetButtonSelected(toolsetButton)

        val feature = when (toolsetButton) {
            ToolsetButton.MAKEUP -> selectedMakeupFeature.also { feature ->
                viewState.setMakeupFeatureSelected(feature)
            }
            ToolsetButton.EFFECTS -> selectedEffectsFeature.also { feature ->
                viewState.setEffectsFeatureSelected(feature)
            }
            else -> null
        }

        if (feature != null) {
            beautyFeaturesRepository.getLastAppliedItem(isEditingMode(), feature)
                .doOnSuccess { item ->
                    viewState.setBeautyFeatureItemSelected(feature, item.value)
                }
                .subscribe()
        }

        // The slider and parameter list show only for BEAUTY, and the feature panel for the other
        // toolsets.
        viewState.run {
            setBeautyProgressVisible(toolsetButton == ToolsetButton.BEAUTY)
            setBeautyParamsVisible(toolsetButton == ToolsetButton.BEAUTY)
            setBeautyFeaturesVisible(toolsetButton != ToolsetButton.BEAUTY)
        }

        analyticsRepository.logToolsetSelected(toolsetButton, screenName).subscribe()
    }

    /**
     * Switches the toolset first so its panel is visible, then selects the named item if the menu
     * gave one.
     */
    private fun onMenuFeatureSelected(button: ToolsetButton, feature: BeautyFeature, item: MenuSelectedItem?) {
        onToolsetButtonClick(button)

        viewState.setEffectsFeatureSelected(feature)

        item?.itemName?.let { name ->
            selectFeatureItemByName(feature, name)
        }
    }

    fun onRenameFavoriteClick() {
        // The open flag lets onBackClick route back presses to onRenameFavoriteCancel.
        isRenameFavoriteOpened = true
        viewState.setRenameFavoriteVisible(true)
        analyticsRepository.logRenameFavoriteTapped(screenName).subscribe()
    }

    fun onRenameFavoriteCancel(popupAction: PopupAction) {
        isRenameFavoriteOpened = false
        viewState.setRenameFavoriteVisible(false)
        analyticsRepository.logRenameFavoriteAction(popupAction, screenName).subscribe()

        // Restores the name field to the applied favorite's current name, or null when none is
        // applied.
        favoritesRepository.observeAppliedFavoriteItem(isEditingMode())
            .firstOrError()
            .doOnSuccess { item ->
                viewState.setRenameFavoriteName(item.value?.name)
            }
            .subscribe()
    }

    fun onRenameFavoriteConfirm(newName: String) {
        isRenameFavoriteOpened = false
        viewState.setRenameFavoriteVisible(false)

        // Needs an applied favorite, since item.value is dereferenced with !!.
        favoritesRepository.observeAppliedFavoriteItem(isEditingMode())
            .firstOrError()
            .flatMapCompletable { item ->
                val oldItem = item.value!!
                val oldName = oldItem.name

                // Blank input keeps the old name; other input is trimmed. Example: "  Party "
                // becomes "Party", and "   " keeps the old name.
                val name = newName
                    .takeIf { it.isNotBlank() }
                    ?.trim()
                    ?: oldName

                val updatedFavoriteItem = oldItem.copy(name = name)

                // Setting the applied item to the updated copy lets the applied-favorite stream's
                // value comparison see the new name.
                favoritesRepository.updateFavoriteItem(updatedFavoriteItem)
                    .andThen(favoritesRepository.setAppliedFavoriteItem(isEditingMode(), updatedFavoriteItem))
                    .andThen(analyticsRepository.logRenameFavoriteSaved(oldName, name, screenName))
            }
            .subscribe()
    }

    fun onDeleteFavoriteClick() {
        // The open flag lets onBackClick route back presses to onDeleteFavoriteAction.
        isDeleteFavoriteOpened = true
        viewState.setDeleteFavoriteVisible(true)
        analyticsRepository.logDeleteFavoriteTapped(screenName).subscribe()
    }

    fun onDeleteFavoriteAction(popupAction: PopupAction) {
        isDeleteFavoriteOpened = false
        viewState.setDeleteFavoriteVisible(false)
        analyticsRepository.logDeleteFavoriteAction(popupAction, screenName).subscribe()

        // Every action closes the popup and is logged. Only CONFIRM deletes the applied favorite,
        // clears it, resets beauty to default and refreshes the slider, in that order.
        if (popupAction == PopupAction.CONFIRM) {
            favoritesRepository.observeAppliedFavoriteItem(isEditingMode())
                .firstOrError()
                .flatMapCompletable { item ->
                    favoritesRepository.deleteFavoriteItem(item.value!!)
                }
                .andThen(favoritesRepository.setAppliedFavoriteItem(isEditingMode(), null))
                .andThen(resetToDefaultBeautyUseCase.execute(isEditingMode()))
                .andThen(getBeautyPercent())
                .doOnSuccess { percent ->
                    viewState.setBeautyProgress(percent, showTooltip = false)
                }
                .subscribe()
        }
    }

    override fun onStop() {
        super.onStop()

        // Persists the beauty settings each time the screen stops, after the base class clears its
        // start-scoped subscriptions.
        beautyRepository.saveBeauty().subscribe()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops the applied favorite once the presenter is destroyed. This write is not held in
        // compositeDisposable, which super has already cleared.
        favoritesRepository.setAppliedFavoriteItem(isEditingMode(), null).subscribe()
    }

    fun onUndoButtonClick() {
        // Takes a state from the repository's history and applies it through applyBeautyState,
        // which resyncs the view, then logs. Redo below works the same way in the other direction.
        undoRedoRepository.undo(isEditingMode())
                .flatMapCompletable { beautyState -> applyBeautyState(beautyState) }
                .andThen(analyticsRepository.logUndoButtonClicked(isEditingMode()))
                .subscribe()
    }

    fun onRedoButtonClick() {
        undoRedoRepository.redo(isEditingMode())
                .flatMapCompletable { beautyState -> applyBeautyState(beautyState) }
                .andThen(analyticsRepository.logRedoButtonClicked(isEditingMode()))
                .subscribe()
    }

    /**
     * Reads the user-editable parameter keys once. For each emission of effect parameter states,
     * it returns the keys whose state is present and not tried. Keys with no state map to null and
     * are left out. Example: keys [a, b, c] with states a=false and b=true give [a].
     */
    fun observeNotTriedBeautyParams(): Observable<List<String>> {
        return beautyRepository.observeBeautyParams()
            .firstOrError()
            .map { params ->
                params.filter { it.userEditor }
                    .map { it.key }
            }
            .flatMapObservable { userKeys ->
                effectsRepository.observeEffectParamsStates()
                    .map { effectParams ->
                        effectParams.associate { it.name to it.isParamTried }
                    }
                    .map { triedParamsByKey ->
                        userKeys.filter {
                            triedParamsByKey[it] == false
                        }
                    }
            }
    }

    /**
     * Each call adds another subscription to compositeDisposable. The flag is true when the caller
     * says premium features were applied, or when the user is premium and premium features are
     * applied now. Example: false, true, true gives true, and false, false, true gives false.
     */
    fun observePremiumFeaturesLocked(wasPremiumFeaturesApplied: Boolean = false) {
        compositeDisposable += Observable.combineLatest(
            observePremiumStatusUseCase.execute(),
            observePremiumFeaturesAppliedUseCase.execute(isEditingMode()),
            BiFunction { isPremiumActive: Boolean, isPremiumFeaturesApplied: Boolean ->
                wasPremiumFeaturesApplied || (isPremiumActive && isPremiumFeaturesApplied)
            }
        ).subscribe { premiumFeaturesAppliedLastTime ->
            isPremiumFeaturesLocked = premiumFeaturesAppliedLastTime
            viewState.setPremiumFeaturesAppliedVisible(isPremiumFeaturesLocked)
        }

    }

    /**
     * MAKEUP returns the makeup feature; every other toolset, BEAUTY included, returns the effects
     * feature.
     */
    val selectedBeautyFeature: BeautyFeature
        get() = when (selectedToolsetButton) {
            ToolsetButton.MAKEUP -> selectedMakeupFeature
            else -> selectedEffectsFeature
        }

    /**
     * Keeps the keys of parameters marked userEditor, in list order.
     */
    object UserEditorKeysMapper : Function<List<BeautyParam>, List<String>> {
        override fun apply(t: List<BeautyParam>): List<String> {
            return t.filter { it.userEditor }.map { it.key }
        }
    }

    /**
     * Names of the parameter states marked tried.
     */
    object TriedParamNamesMapper : Function<List<EffectParamState>, List<String>> {
        override fun apply(t: List<EffectParamState>): List<String> {
            return t.filter { it.isParamTried }.map { it.name }
        }
    }

    /**
     * Returns the given keys that are absent from the input list; for example, keys [a, b, c] and
     * input [b] give [a, c].
     */
    class MissingKeysFilter(private val keys: List<String>) : Function<List<String>, List<String>> {
        override fun apply(t: List<String>): List<String> {
            return keys.filter { it !in t }
        }
    }

    object FavoritesCountMapper : Function<List<FavoriteItem>, Int> {
        override fun apply(it: List<FavoriteItem>): Int {
            return it.size
        }
    }

    object IsFavoritesEmpty : Function<List<FavoriteItem>, Boolean> {
        override fun apply(it: List<FavoriteItem>): Boolean {
            return it.isEmpty()
        }
    }

    /**
     * Matches the title exactly, with case; an empty title picks the first item. Both branches
     * throw when nothing matches or the list is empty.
     */
    class FindFeatureByTitle(private val title: String) : Function<List<BeautyFeatureItem>, BeautyFeatureItem> {
        override fun apply(it: List<BeautyFeatureItem>): BeautyFeatureItem {
            return if (title.isNotEmpty()) {
                it.first { item -> item.title == title }
            } else {
                it.first()
            }
        }
    }

    /**
     * True only for a non-premium user when premium features are applied or the fallback is set.
     * Example: premium false, applied false, fallback true gives true, and any premium true gives
     * false.
     */
    class PremiumFeaturesCombiner(private val premiumFallback: Boolean)
        : BiFunction<Boolean, Boolean, Boolean>
    {
        override fun apply(isPremiumStatus: Boolean, isPremiumFeaturesApplied: Boolean): Boolean {
            return !isPremiumStatus && ( isPremiumFeaturesApplied || premiumFallback)
        }
    }

    class ResetToolsSelection(
        private val resetTools: Boolean
    ) : Function<Pair<TutorialStep, Optional<MenuSelectedItem>>, Optional<MenuSelectedItem>>
    {
        /**
         * Any other selection, or resetTools false, passes through unchanged.
         */
        override fun apply(pair: Pair<TutorialStep, Optional<MenuSelectedItem>>): Optional<MenuSelectedItem> {
            val (tutorialStep, selectedMenu) = pair
            var resultItem = selectedMenu

            // While the tutorial is not completed, a cached tools selection is dropped
            if( tutorialStep != TutorialStep.COMPLETED &&
                resetTools &&
                selectedMenu.value?.feature == MenuFeature.TOOLS)
            {
                resultItem = Optional(null)
            }

            return resultItem
        }
    }

    /**
     * Equal when both id and name match; two empty Optionals compare equal, since null equals
     * null.
     */
    object FavoriteItemEquality : BiPredicate<Optional<FavoriteItem>, Optional<FavoriteItem>> {
        override fun test(item1: Optional<FavoriteItem>, item2: Optional<FavoriteItem>): Boolean {
            return item1.value?.id == item2.value?.id && item1.value?.name == item2.value?.name
        }
    }

    /**
     * Passes only false values.
     */
    object IsFalse : Predicate<Boolean> {
        override fun test(t: Boolean): Boolean {
            return !t
        }
    }

    /**
     * Maps a menu choice to a toolset and feature. MAKEUP, HAIR, LIPS and EYES open the makeup
     * toolset; EFFECTS and BACKDROPS open effects with FILTERS or BACKDROP; TOOLS opens BEAUTY.
     * The feature is stored before onMenuFeatureSelected, so the toolset switch highlights it.
     */
    inner class MenuSelectionConsumer : Consumer<Optional<MenuSelectedItem?>> {
        override fun accept(item: Optional<MenuSelectedItem?>) {
            when (item.value?.feature) {
                MenuFeature.MAKEUP -> {
                    selectedMakeupFeature = BeautyFeature.MAKEUP
                    onMenuFeatureSelected(ToolsetButton.MAKEUP, selectedMakeupFeature, item.value)
                }
                MenuFeature.HAIR -> {
                    selectedMakeupFeature = BeautyFeature.HAIR
                    onMenuFeatureSelected(ToolsetButton.MAKEUP, selectedMakeupFeature, item.value)
                }
                MenuFeature.LIPS -> {
                    selectedMakeupFeature = BeautyFeature.LIPS
                    onMenuFeatureSelected(ToolsetButton.MAKEUP, selectedMakeupFeature, item.value)
                }
                MenuFeature.EYES -> {
                    selectedMakeupFeature = BeautyFeature.EYES
                    onMenuFeatureSelected(ToolsetButton.MAKEUP, selectedMakeupFeature, item.value)
                }
                MenuFeature.TOOLS -> {
                    onToolsetButtonClick(ToolsetButton.BEAUTY)

                    // For TOOLS, a named key selects that beauty parameter and marks it tried. If
                    // no parameter has that key, NoSuchElementException is thrown inside the
                    // subscriber.
                    val needToSelect = item.value!!.itemName
                    if (needToSelect != null) {
                        getBeautyParamItemsUseCase.execute().subscribe { items ->
                            items.firstOrNull { it.key == needToSelect }?.apply {
                                selectedBeautyParam = this
                                viewState.setSelectedBeautyParamsItem(selectedBeautyParam!!)
                                effectsRepository.setEffectParamState(
                                    EffectParamState(selectedBeautyParam!!.key, true)
                                ).subscribe()
                            } ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
                        }
                    }
                }
                MenuFeature.EFFECTS -> {
                    selectedEffectsFeature = BeautyFeature.FILTERS
                    onMenuFeatureSelected(ToolsetButton.EFFECTS, selectedEffectsFeature, item.value)
                }
                MenuFeature.BACKDROPS -> {
                    selectedEffectsFeature = BeautyFeature.BACKDROP
                    onMenuFeatureSelected(ToolsetButton.EFFECTS, selectedEffectsFeature, item.value)
                }
                else -> {
                    // Do nothing
                }
            }

            // Outside editing mode, every menu choice, even an unmatched or empty one, sets the
            // beauty-params-opened flag in the repository.
            if (!isEditingMode()) {
                beautyRepository.setBeautyParamsOpened(true).subscribe()
            }
        }
    }
}
