/*
 * Declares the domain contract for recording app events and switching analytics consent, with one
 * method per event. Most members return an RxJava Completable, which reports only completion or an
 * error, so callers can chain logging into their own reactive flows. Arguments are domain and
 * billing entities, enums and plain values, which leaves turning them into event fields to the
 * implementation. Four members return data instead: checkShouldLogDeepLink and
 * checkAnalyticsEnabled give a Single<Boolean>, observeOptInAnalytics gives an
 * Observable<Boolean>, and getAmplitudeIds gives a Single of a string Pair.
 */
package com.fenriro.beauty.domain.repository

import com.fenriro.beauty.data.repository.TutorialType
import com.fenriro.beauty.domain.entity.BeautyData
import com.fenriro.beauty.domain.entity.BeautyFeatureItem
import com.fenriro.beauty.domain.entity.CameraAction
import com.fenriro.beauty.domain.entity.CameraData
import com.fenriro.beauty.domain.entity.CameraFacing
import com.fenriro.beauty.domain.entity.DeepLinkSource
import com.fenriro.beauty.domain.entity.Effect
import com.fenriro.beauty.domain.entity.FavoriteItem
import com.fenriro.beauty.domain.entity.FileData
import com.fenriro.beauty.domain.entity.MainScreenState
import com.fenriro.beauty.domain.entity.MenuControllAction
import com.fenriro.beauty.domain.entity.MenuFeature
import com.fenriro.beauty.domain.entity.OnboardingStep
import com.fenriro.beauty.domain.entity.ParallaxTutorialSource
import com.fenriro.beauty.domain.entity.PhotosLeftBannerSource
import com.fenriro.beauty.domain.entity.PopupAction
import com.fenriro.beauty.domain.entity.PopupCloseAction
import com.fenriro.beauty.domain.entity.PurchaseAction
import com.fenriro.beauty.domain.entity.PurchaseSource
import com.fenriro.beauty.domain.entity.RecordResult
import com.fenriro.beauty.domain.entity.TakeMediaButtonType
import com.fenriro.beauty.domain.entity.ToolsetButton
import com.fenriro.beauty.domain.entity.TutorialAction
import com.fenriro.beauty.domain.entity.ViewTransformationAction
import com.fenriro.beauty.domain.entity.WinbackAction
import com.fenriro.beauty.presentation.model.FeaturesTutorialMode
import com.fenriro.billing.entity.ProductDetails
import com.fenriro.billing.entity.Purchase
import com.fenriro.billing.entity.SubscriptionType
import com.fenriro.effect_player.entity.BeautyFeature
import com.fenriro.permissions.entity.Permission
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AnalyticsRepository {
    /**
     * isPhoto and sourceScreenName default to null, so a call with only screenName leaves both
     * unset. The nullable Boolean gives isPhoto three states, and null is not the same as false.
     * Kotlin does not let an override redeclare these defaults, so changing them here changes
     * every caller that omits the arguments.
     */
    fun logScreenOpened(
        screenName: String,
        isPhoto: Boolean? = null,
        sourceScreenName: String? = null
    ): Completable

    fun logAboutTapped(): Completable

    /**
     * Nothing in the type bounds paramPercent, so any range check has to happen in the caller or
     * in the implementation.
     */
    fun logCustomToolApplied(
        paramKey: String,
        paramPercent: Int,
        data: CameraData,
        sourceScreenName: String
    ): Completable

    fun logTutorialGroup(tutorialType: TutorialType): Completable

    fun logTutorialSliderMoved(tutorialType: TutorialType): Completable

    fun logTutorialSliderShown(tutorialType: TutorialType): Completable

    fun logTutorialSliderReached(tutorialType: TutorialType): Completable

    fun logTutorialPreviewShown(tutorialType: TutorialType): Completable

    /**
     * One call carries both ends of the change. For example, a tool reset from 70 to 50 passes
     * fromParamPercent = 70 and toParamPercent = 50, and the two values may also be equal.
     */
    fun logCustomToolReset(
        paramKey: String,
        fromParamPercent: Int,
        toParamPercent: Int,
        data: CameraData,
        sourceScreenName: String
    ): Completable

    /**
     * spentTime is a Long with no unit in the signature. videos is a Set, so a tutorial mode
     * passed twice counts once, and an empty set is a valid argument.
     */
    fun logInfoClosed(spentTime: Long, videos: Set<FeaturesTutorialMode>): Completable

    fun logInfoIconClicked(openedFromTemplates: Boolean): Completable

    fun logInfoShown(): Completable

    fun logCustomToolTapped(
        paramKey: String,
        data: CameraData,
        sourceScreenName: String
    ): Completable

    /**
     * This call and logFavoriteItemAdded both take beautyData and sourceScreenName, but only the
     * added variant also takes cameraData, and the two list their parameters in different orders.
     */
    fun logFavoriteItemSelected(
        favoriteItem: FavoriteItem,
        beautyData: BeautyData,
        sourceScreenName: String
    ): Completable

    fun logFavoriteItemAdded(
        cameraData: CameraData,
        beautyData: BeautyData,
        favoriteItem: FavoriteItem,
        sourceScreenName: String
    ): Completable

    fun logFavoriteItemsShown(itemsCount: Int, sourceScreenName: String): Completable

    fun logFavoriteItemsClosed(sourceScreenName: String, action: PopupAction): Completable

    fun logFavoriteMenuTapped(opened: Boolean, sourceScreenName: String): Completable

    fun logFavoriteTutorialShown(): Completable

    /**
     * effect is nullable, so the signature accepts a tap that has no effect attached.
     * logEffectSelected below has the same shape.
     */
    fun logEffectTapped(effect: Effect?, cameraFacing: CameraFacing): Completable

    fun logBeautyToolsClose(fromButton: Boolean): Completable

    fun logBeautyToolsOpen(): Completable

    fun logBeautyFeatureSelected(feature: BeautyFeature, sourceScreenName: String): Completable

    fun logBeautyFeatureItemSelected(
        feature: BeautyFeature,
        item: BeautyFeatureItem,
        cameraFacing: CameraFacing,
        sourceScreenName: String
    ): Completable

    fun logBeautyMainSliderApplied(mainPercent: Int, sourceScreenName: String): Completable

    /**
     * A feature key that maps to a null item is different from a key that is absent. Callers
     * should keep that distinction if the implementation reads it.
     */
    fun logBeforeAfterLook(
        beautyOpened: Boolean,
        beautyData: BeautyData,
        cameraData: CameraData,
        features: Map<BeautyFeature, BeautyFeatureItem?>,
        sourceScreenName: String
    ): Completable

    fun logEffectSelected(effect: Effect?, cameraFacing: CameraFacing): Completable

    fun logBackground(
        screenName: String
    ): Completable

    fun logBeautyFeatureItemReset(
        feature: BeautyFeature,
        fromItem: BeautyFeatureItem,
        data: CameraData,
        sourceScreenName: String
    ): Completable

    /**
     * The outcome comes as a single granted flag, so a grant and a denial go through the same
     * call.
     */
    fun logPermission(permission: Permission, granted: Boolean): Completable

    fun logTakeFirstPhotoTapped(): Completable

    fun logPhotosLeftButtonShown(photosLeft: Int): Completable

    fun logPhotosLeftButtonClicked(photosLeft: Int): Completable

    fun logPhotosLeftBannerShown(source: PhotosLeftBannerSource): Completable

    fun logPhotosLeftBannerClosed(source: PhotosLeftBannerSource): Completable

    fun logAppShareTapped(destination: String): Completable

    fun logFeedbackTapped(): Completable

    fun logTryMoreTapped(): Completable

    fun logTryAnotherTapped(): Completable

    fun logTryCustomToolTapped(paramKey: String): Completable

    fun logFenriroCrosspromoStartTapped(): Completable

    fun logRateAppTapped(): Completable

    /**
     * Both the send and cancel calls carry rating and isRatePopup, and only the cancel call adds
     * closeAction. rating is an unbounded Int.
     */
    fun logRateAppSend(rating: Int, isRatePopup: Boolean): Completable

    fun logRateAppCanceled(
        rating: Int,
        isRatePopup: Boolean,
        closeAction: PopupCloseAction
    ): Completable

    /**
     * productDetailsList can be empty. The signature does not require at least one product.
     */
    fun logSubscriptionShown(
        purchaseSource: PurchaseSource,
        productDetailsList: List<ProductDetails>
    ): Completable

    /**
     * subscriptionType is nullable while productId is not, so a tap can be reported for a product
     * with no known subscription type.
     */
    fun logSubscriptionTapped(
        purchaseSource: PurchaseSource,
        productId: String,
        purchaseAction: PurchaseAction,
        subscriptionType: SubscriptionType?,
        isDefaultSubscription: Boolean
    ): Completable

    fun logSubscriptionStarted(
        purchaseSource: PurchaseSource,
        productId: String,
        subscriptionType: SubscriptionType?
    ): Completable

    fun logDatingAppPushOpened(appName: String): Completable

    fun logContextMenuShow(): Completable

    fun logAdStarted(): Completable

    /**
     * isNewScreenType defaults to null, so callers that omit it send the third, unset state rather
     * than false. Overrides inherit this default.
     */
    fun logAdClosed(
        rewarded: Boolean,
        isNewScreenType: Boolean? = null
    ): Completable

    fun logAdNoFillError(): Completable

    fun logAdLoadStarted(): Completable

    /**
     * No start timestamp passes through logAdLoadStarted, so loadingTime is measured by the
     * caller. Its unit is not stated in the signature.
     */
    fun logAdLoaded(loadingTime: Long): Completable

    fun logBackTapped(sourceScreenName: String): Completable

    /**
     * The trial and purchase variants take the same four arguments, and the purchase variant adds
     * isLightVersion. The light variant below takes a PurchaseSource and a screen name instead of
     * a Purchase.
     */
    fun logPurchaseCompletedTrial(
        selectedSubscriptionDetails: ProductDetails,
        purchase: Purchase,
        appScreen: String,
        isAttribution: Boolean
    ): Completable

    fun logPurchaseCompletedPurch(
        selectedSubscriptionDetails: ProductDetails,
        purchase: Purchase,
        appScreen: String,
        isAttribution: Boolean,
        isLightVersion: Boolean
    ): Completable

    fun logPurchaseCompletedPurchLight(
        selectedSubscriptionDetails: ProductDetails,
        purchaseSource: PurchaseSource,
        currentScreenName: String
    ): Completable

    /**
     * price is passed as a String, not as a number, so any currency formatting stays whatever the
     * caller passes.
     */
    fun logPurchase(
        isSubscription: Boolean,
        orderId: String,
        productId: String,
        price: String
    ): Completable

    /**
     * getAmplitudeIds below yields a Pair of two strings that the Pair itself does not name, so
     * the order must be matched by hand when forwarding them into these two parameters.
     */
    fun logDeepLinkDataDidLoad(
        isUserOrganic: Boolean,
        amplitudeDeviceId: String,
        amplitudeId: String,
        delay: Float,
        deepLinkSource: DeepLinkSource
    ): Completable

    fun logOnboardingStarted(purchaseSource: PurchaseSource): Completable

    fun logOnboardingProgress(onboardingStep: OnboardingStep): Completable

    fun logOnboardingCompleted(
        isUserPremium: Boolean,
        purchaseSource: PurchaseSource
    ): Completable

    /**
     * This method takes a Boolean flag and checkShouldLogDeepLink returns one, but each call is
     * independent in the signature.
     */
    fun setShouldLogDeepLink(shouldLogDeepLink: Boolean): Completable

    fun checkShouldLogDeepLink(): Single<Boolean>

    fun logFaceDetectionResult(faceFound: Boolean): Completable

    fun logZoomTriggered(screenName: String, isPhoto: Boolean): Completable

    /**
     * apps can be empty, and nothing in the type removes duplicate names.
     */
    fun logInstalledApps(apps: List<String>): Completable

    fun logToolsetSelected(toolsetButton: ToolsetButton, sourceScreenName: String): Completable

    fun logDefaultFavoriteTapped(sourceScreenName: String): Completable

    fun logRenameFavoriteTapped(sourceScreenName: String): Completable

    /**
     * fromName and toName are plain strings, and the signature does not stop them from being
     * equal.
     */
    fun logRenameFavoriteSaved(fromName: String, toName: String, sourceScreenName: String): Completable

    fun logDeleteFavoriteTapped(sourceScreenName: String): Completable

    fun logRenameFavoriteAction(action: PopupAction, sourceScreenName: String): Completable

    fun logDeleteFavoriteAction(action: PopupAction, sourceScreenName: String): Completable

    fun logTutorialMakeupsClicked(tutorialType: TutorialType): Completable

    fun logTutorialMakeupItemClicked(tutorialType: TutorialType): Completable

    fun logTutorialEffectsClicked(isUserPremium: Boolean): Completable

    /**
     * The effects-item, hair-item and hairs calls take the same two flags, while
     * logTutorialEffectsClicked takes only isUserPremium.
     */
    fun logTutorialEffectsItemClicked(isUserPremium: Boolean, shouldShowDarkTutorial: Boolean): Completable

    fun logTutorialHairItemClicked(isUserPremium: Boolean, shouldShowDarkTutorial: Boolean): Completable

    fun logTutorialHairsClicked(isUserPremium: Boolean, shouldShowDarkTutorial: Boolean): Completable

    fun logWinbackOptions(action: WinbackAction): Completable

    fun logWinbackFeedbackClosed(): Completable

    /**
     * email and comment are free text passed through unchanged by the signature, and either may be
     * empty.
     */
    fun logWinbackFeedbackSent(email: String, comment: String): Completable

    /**
     * There are three consent controls: this pair, the pair of opt calls further down, and
     * setAnalyticsEnabled, each returning only completion.
     */
    fun optInAnalytics(): Completable

    /**
     * This returns an Observable, so a subscriber can receive more than one opt-in value over
     * time. checkAnalyticsEnabled returns a Single with exactly one value.
     */
    fun observeOptInAnalytics(): Observable<Boolean>

    fun logCameraActionTapped(cameraAction: CameraAction): Completable

    fun optOutAnalytics(): Completable

    fun optInFenriroAnalytics(): Completable

    fun optOutFenriroAnalytics(): Completable

    fun setAnalyticsEnabled(enabled: Boolean): Completable

    fun logPhotoMade(
        data: FileData,
        takeMediaButtonType: TakeMediaButtonType,
        mainScreenState: MainScreenState
    ): Completable

    fun logPhotoSaved(
        data: FileData,
        sourceScreenName: String
    ): Completable

    fun logPhotoShared(
        data: FileData,
        destination: String,
        screenName: String
    ): Completable

    /**
     * The video calls add a duration as a Long on top of the photo calls' arguments, and no unit
     * is given for it.
     */
    fun logVideoMade(
        data: FileData,
        duration: Long,
        takeMediaButtonType: TakeMediaButtonType
    ): Completable

    fun logVideoSaved(
        data: FileData,
        duration: Long
    ): Completable

    fun logVideoShared(
        data: FileData,
        duration: Long,
        destination: String,
        screenName: String
    ): Completable

    fun logParallaxVideoMade(
        facing: CameraFacing,
        recordResult: RecordResult
    ): Completable

    fun logFreeTrialStarted(
        purchaseSource: PurchaseSource,
        productId: String
    ): Completable

    fun logHighResolutionSwitched(checked: Boolean): Completable

    fun logStoryModeTapped(enabled: Boolean): Completable

    fun logPhotoSeriesSwitched(enabled: Boolean): Completable

    fun logEnableFreeTrialTapped(enabled: Boolean): Completable

    fun logParallaxTutorialStarted(tutorialSource: ParallaxTutorialSource): Completable

    /**
     * stepNumber is an Int whose first value, 0 or 1, is not fixed by the signature. The
     * back-pressed call takes the same kind of value.
     */
    fun logParallaxTutorialProgress(stepNumber: Int): Completable

    fun logParallaxTutorialBackPressed(stepNumber: Int): Completable

    fun logParallaxErrorShown(): Completable

    fun logPremiumBannerTapped(sourceScreenName: String): Completable

    fun logBackdropTransformed(
        backdropName: String,
        sourceScreenName: String
    ): Completable

    fun logPremiumIndicatorTapped(): Completable

    fun logStartSurveyClicked(
        completedCount: Int,
        active: Boolean
    ): Completable

    fun logNewMenuFeatureSelected(feature: MenuFeature, isLiveFeature: Boolean): Completable

    fun logNewMenuControllsAction(action: MenuControllAction): Completable

    /**
     * templateId is an Int here and in every templates call below, so the same id type links the
     * selection, processing and image-choice events.
     */
    fun logNewMenuTemplateSelected(templateId: Int, isStatic: Boolean): Completable

    fun logNewMenuStartForFreeTapped(): Completable

    fun logNewMenuCategorySelected(feature: MenuFeature): Completable

    /**
     * position is an Int with no stated base. itemName is free text.
     */
    fun logNewMenuCardItemSelected(
        feature: MenuFeature,
        itemName: String,
        position: Int
    ): Completable

    fun logNewMenuTitleTapped(feature: MenuFeature): Completable

    fun logGalleryCameraClosed(): Completable

    fun logGalleryFolderSwitched(folderName: String): Completable

    fun logGalleryTutorialTapped(tutorialAction: TutorialAction): Completable

    fun logGalleryFoldersList(folders: List<String>): Completable

    fun logGalleryTutorialShown(): Completable

    fun logGalleryContentDelete(
        isPhoto: Boolean,
        deleted: Boolean,
        sourceScreenName: String
    ): Completable

    fun logGalleryCameraPhotoMade(): Completable

    fun logCameraSwitched(
        isPhoto: Boolean,
        screenName: String
    ): Completable

    fun logTemplatesProcessingStarted(
        templateId: Int,
        photosCount: Int,
        preview: Boolean
    ): Completable

    fun logTemplatesProcessingCanceled(
        templateId: Int,
        photosCount: Int,
        preview: Boolean
    ): Completable

    /**
     * duration here is a Float, while the video calls use a Long. Callers must convert to the type
     * that each method expects.
     */
    fun logTemplatesProcessingFinished(
        templateId: Int,
        photosCount: Int,
        success: Boolean,
        duration: Float,
        preview: Boolean
    ): Completable

    fun logTemplatesImageSelectionCanceled(
        templateId: Int,
        photosCount: Int
    ): Completable

    fun logTemplatesChooseImages(
        templateId: Int,
        photosCount: Int
    ): Completable

    fun logTemplatesResultPreviewFullScreen(opened: Boolean): Completable

    fun logMicrophoneSwitched(
        checked: Boolean,
        fromSettings: Boolean
    ): Completable

    /**
     * The ids arrive only through subscription, one Pair per subscription. The Pair does not
     * state which string is which.
     */
    fun getAmplitudeIds(): Single<Pair<String, String>>

    fun checkAnalyticsEnabled(): Single<Boolean>

    fun logPhotoTransformationChanged(action: ViewTransformationAction): Completable

    fun logWatchAdClicked(isNewScreenType: Boolean): Completable

    fun logMainMenuFeatureAction(
        menuFeature: MenuFeature,
        withNewStatus: Boolean,
        isBannerBtn: Boolean
    ): Completable

    fun logEditingTextTransformChange(action: ViewTransformationAction): Completable

    fun logTextAdditionTapped(): Completable

    fun logTextAdditionClosed(): Completable

    fun logTextAdditionDeleted(): Completable

    /**
     * textColor is passed as a raw Int, and its encoding is not stated in the signature.
     */
    fun logTextAdditionSaved(
        withButtonClick: Boolean,
        textColor: Int
    ): Completable

    fun logTextAdditionEdited(): Completable

    fun logScreenshotMade(
        screenName: String,
        beautyData: BeautyData,
        cameraData: CameraData
    ): Completable

    fun logUndoButtonClicked(isEditing: Boolean): Completable

    fun logRedoButtonClicked(isEditing: Boolean): Completable

    fun logReferralCanceled(sourceScreenName: String): Completable

    fun logReferralShared(destination: String, sourceScreenName: String): Completable

    /**
     * The two update calls take no arguments, so any session number or time comes from inside the
     * implementation, and neither returns a value.
     */
    fun updateSessionNumber(): Completable

    fun updateLastBackgroundTime(): Completable

    fun logReferralFreeTrialStarted(sourceScreenName: String): Completable

    fun logReferralFreeTrialFinished(): Completable

    fun logUserStatus(isPremium: Boolean, productId: String): Completable

    fun logShareNowAnimationShown(sourceScreenName: String): Completable

    fun logFacebookDeepLinkReceived(deepLinkParam: String): Completable

    fun logSurveyButtonShown(completedCount: Int): Completable

    fun logSurveyStreakBtnClick(surveyAvailable: Boolean, completedCount: Int): Completable

    fun logSurveyCompleted(surveyNumber: Int): Completable

    fun logPortraitsMatchClosed(): Completable

    fun logPortraitsReloadClicked(isUserPremium: Boolean, reloadCount: Int): Completable

    fun logPortraitsResultSaved(isUserPremium: Boolean, reloadCount: Int): Completable

    fun logPortraitsProcessingCompleted(success: Boolean, processingTimeMillis: Long): Completable

    /**
     * pickedItemsIncNumbers may be empty, and its order is kept as the List passes it.
     */
    fun logPersonalizedOnboardingProgress(
        isPortraitsOnboarding: Boolean,
        pickedItemsIncNumbers: List<Int>,
        step: Int
    ): Completable

    fun logPortraitsPreviewPopupShown(): Completable

    fun logPortraitsPreviewCloseClicked(): Completable

    fun logPortraitsPreviewPopupClosed(): Completable
}
