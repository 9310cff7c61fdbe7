/*
 * Declares the app's stored settings and flags as one contract, so callers never touch the
 * underlying storage directly. Values come in two styles: some are exposed as typed `Preference`
 * properties, others as an RxJava `Single` read paired with a `Completable` write. A few reads are
 * `Single`-typed properties rather than functions, but they still pair with setter functions. The
 * interface itself keeps no state and requires no call order; any state shared between callers
 * lives in the implementation.
 */
package com.fenriro.beauty.data.source.storage.prefs

import com.fenriro.beauty.data.source.prefs.Preference
import com.fenriro.beauty.domain.entity.MenuFeature
import com.fenriro.beauty.domain.entity.Profile
import com.fenriro.beauty.domain.entity.SubscriptionIds
import io.reactivex.Completable
import io.reactivex.Single

interface PrefsManager {
    val subscriptionCase: Preference<Int>
    val userIsOrganic: Preference<Boolean>
    val subscriptionPurchased: Preference<Boolean>
    val photosLeftCount: Preference<Int>
    val photosLeftPopupShown: Preference<Boolean>
    val photosLeftSubscriptionType: Preference<Boolean>
    val specialOfferShown: Preference<Boolean>
    val winBackStartTime: Preference<Long>
    val winBackShown: Preference<Boolean>


    fun checkIsAdjustDeepLinkFinished(): Single<Boolean>
    fun setAdjustDeepLinkFinish(state: Boolean): Completable

    fun checkShouldLogDeepLink(): Single<Boolean>
    fun setShouldLogDeepLink(shouldLogDeepLink: Boolean): Completable

    /**
     * `lockForResetScreenAfterFacebook` takes no argument, so this interface offers a way to set
     * the lock but none to clear it.
     */
    fun checkLockAfterFaceBook(): Single<Boolean>
    fun lockForResetScreenAfterFacebook(): Completable

    fun checkLockAdjust2SecCheck(): Single<Boolean>
    fun setLockAdjust2SecCheck(state: Boolean): Completable

    fun setPurchaseSource(source: String): Completable
    fun getPurchaseSource(): Single<String>

    fun checkFaceBookDeepLinkStatus(): Single<Boolean>
    fun setFacebookDeepLinkStatus(state: Boolean): Completable

    /**
     * Unlike most pairs, the setter takes no value; `resetFacebookLinkReceived` is the separate
     * way to clear the flag.
     */
    fun checkFacebookDeepLinkReceived(): Single<Boolean>
    fun setFacebookDeepLinkReceived(): Completable

    fun resetFacebookLinkReceived(): Completable

    fun checkAdjustDeepLinkState(): Single<String>
    fun saveAdjustDeepLinkState(state: String): Completable

    fun checkRateCompleted(): Single<Boolean>
    fun setRateCompleted(completed: Boolean): Completable

    fun checkStoryModeShown(): Single<Boolean>
    fun setStoryModeShown(shown: Boolean): Completable

    fun getMasksShown():Single<Boolean>
    fun setMasksShown(shown: Boolean): Completable

    fun getFavoritesShown():Single<Boolean>
    fun setFavoritesShown(shown: Boolean): Completable

    /**
     * This entry alone has both a `Preference` property and a check/set function pair.
     */
    val shouldShowAdsOnSave: Preference<Boolean>
    fun checkShouldShowAdsOnSave(): Single<Boolean>
    fun setShouldShowAdsOnSave(shouldShowAdsOnSave: Boolean): Completable

    fun setRatePhotoActionsCount(count: Int): Completable
    fun getRatePhotoActionsCount(): Single<Int>

    fun setRateAppVersionCode(code: Int): Completable
    fun getRateAppVersionCode(): Single<Int>

    /**
     * `setUserIsNotNew` takes no argument, so through this interface a user can only move from new
     * to not new.
     */
    fun isNewUser(): Single<Boolean>
    fun setUserIsNotNew(): Completable

    fun getLaunchCount(): Single<Int>
    fun setLaunchCount(launchesCount: Int): Completable

    abstract fun getLastBackgroundTime(): Single<Long>
    abstract fun setLastBackgroundTime(time: Long): Completable

    /**
     * This is a `Single` property rather than a function, while its setter is an ordinary
     * function.
     */
    val sessionNumber: Single<Int>
    fun setSessionNumber(number: Int): Completable

    abstract fun shouldShowBeautyProgressAnimation(): Single<Boolean>
    fun setShouldShowBeautyProgressAnimation(shouldShow: Boolean): Completable

    abstract fun isProgressAnimationSeen(): Single<Boolean>
    /**
     * Like `setUserIsNotNew`, this setter takes no value, so it can only mark the animation as
     * seen.
     */
    fun setProgressAnimationIsSeen(): Completable

    val photoSeriesEnabled: Single<Boolean>
    fun setPhotoSeriesEnabled(enabled: Boolean): Completable

    val photoSeriesSessionCount: Single<Int>
    fun setPhotoSeriesSessionCount(count: Int): Completable

    /**
     * Holds one flag per `MenuFeature`, so each feature is read and written independently by key.
     */
    fun getMenuFeatureStatus(menuFeature: MenuFeature): Single<Boolean>
    fun setMenuFeatureStatus(menuFeature: MenuFeature, newStatus: Boolean): Completable

    fun setHQEnabled(enabled: Boolean): Completable
    fun getHQEnabled(): Single<Boolean>

    val analyticsEnabled: Preference<Boolean>

    fun getPreviewTutorialFinished(): Single<Boolean>
    fun setPreviewTutorialFinished(finished: Boolean): Completable

    val portraitsPreviewTutorialFinished: Single<Boolean>
    fun setPortraitsPreviewTutorialFinished(finished: Boolean): Completable

    val portraitsReloadTutorialFinished: Single<Boolean>
    fun setPortraitsReloadTutorialFinished(finished: Boolean): Completable

    fun getTemplatePreviewTutorialFinished(): Single<Boolean>
    fun setTemplatePreviewTutorialFinished(finished: Boolean): Completable

    fun getMicEnabled(): Single<Boolean>
    fun setMicEnabled(enabled: Boolean): Completable

    fun getFavoritesTutorialFinished(): Single<Boolean>
    fun setFavoritesTutorialFinished(finished: Boolean): Completable

    fun getValidatedSubscriptionId(): Single<String>
    fun setValidatedSubscriptionId(id: String): Completable

    fun getReferralTrialStart(): Single<Long>
    fun setReferralTrialStart(time: Long): Completable

    fun getReferralTrialLogged(): Single<Boolean>
    fun setReferralTrialLogged(logged: Boolean): Completable

    /**
     * The whole `SubscriptionIds` object is read and written as one unit; no method updates a
     * single ID.
     */
    fun getSubscriptionIds(): Single<SubscriptionIds>
    fun setSubscriptionIds(subscriptionIds: SubscriptionIds): Completable

    /**
     * Read with getDeepLinResponseTime and written with setDeepLinkResponseTime; both hold a Float.
     */
    fun getDeepLinResponseTime(): Single<Float>
    fun setDeepLinkResponseTime(time: Float): Completable

    val storagePermissionRequested: Preference<Boolean>
    val onboardingShown: Preference<Boolean>
    val featureTutorial: Preference<Boolean>
    val tutorialStep: Preference<Int>

    /**
     * There is no per-key method, so changing one count means reading the map, updating it and
     * writing the whole map back.
     */
    fun getSharesCountMap(): Single<Map<String, Int>>
    fun setSharesCountMap(map: Map<String, Int>): Completable

    val showNewPhotos: Single<Boolean>
    fun setShowNewPhotos(show: Boolean): Completable

    /**
     * The profile is likewise stored and returned whole.
     */
    fun getProfile(): Single<Profile>
    fun setProfile(profile: Profile): Completable

    val parallaxTutorialShown: Single<Boolean>
    fun setParallaxTutorialShown(shown: Boolean): Completable

    val sliderDragged: Preference<Boolean>
    /**
     * Beauty parameters are kept as one opaque `String`; the interface does not parse or check its
     * format.
     */
    fun getBeautyParams(): Single<String>
    fun setBeautyParams(params: String): Completable

    /**
     * One-way flag: the setter takes no value and only records that the first gallery tap
     * happened.
     */
    fun setFirstTapOnGalleryHappened(): Completable
    fun isFirstTapOnGalleryHappened(): Single<Boolean>

    val micPermissionRequested: Preference<Boolean>
}
