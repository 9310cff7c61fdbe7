/*
 * Stores the app's flags, counters, timestamps and JSON-encoded objects in one injected
 * SharedPreferences file, each under a fixed string key from the companion object. Most public
 * members pass a key and a default to a small set of private fetch/save helpers. The fetch helpers
 * wrap a read in a Single, and the save helpers wrap a synchronous commit in a Completable, so
 * nothing is read or written until a caller subscribes. Profile, SubscriptionIds and the shares
 * map go through Gson as JSON strings. The members at the end expose Preference objects built from
 * the same prefs, key and default.
 */
package com.fenriro.beauty.data.source.storage.prefs

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.fenriro.beauty.data.source.prefs.Preference
import com.fenriro.beauty.domain.entity.MenuFeature
import com.fenriro.beauty.domain.entity.Profile
import com.fenriro.beauty.domain.entity.SubscriptionIds
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Lint flags commit() on SharedPreferences editors; every save helper below uses commit() on
 * purpose, so the Completable finishes only after the write has returned.
 */
@SuppressLint("ApplySharedPref")
class PrefsManagerImpl @Inject constructor(
    private val prefs: SharedPreferences,
    private val gson: Gson
) : PrefsManager {

    /**
     * The string values, not the constant names, are what is stored on disk. Renaming a constant
     * is harmless, but changing its value leaves earlier stored data under the old key, where no
     * code reads it.
     */
    companion object {
        // prefs names
        const val KEY_FIRST_TAP_ON_GALLERY = "KEY_FIRST_TAP_ON_GALLERY"

        const val KEY_LAST_BACKGROUND_TIME = "KEY_LAST_BACKGROUND_TIME"

        const val KEY_LAUNCHES_COUNT = "KEY_LAUNCHES_COUNT"

        /**
         * The stored key text differs from the constant name, so existing installs keep their rate
         * flag under "KEY_RATE_US".
         */
        const val KEY_RATE_COMPLETED = "KEY_RATE_US"

        const val KEY_REFERRAL_TRIAL_START = "KEY_REFERRAL_TRIAL_START"

        const val KEY_DEEP_LINK_RESPONSE_TIME = "KEY_DEEP_LINK_RESPONSE_TIME"

        const val KEY_REFERRAL_TRIAL_LOGGED = "KEY_REFERRAL_TRIAL_LOGGED"

        const val KEY_IS_PROGRESS_ANIMATION_SEEN = "KEY_IS_PROGRESS_ANIMATION_SEEN"

        const val KEY_PORTRAITS_PORTRAITS_TUTORIAL = "KEY_PORTRAITS_PORTRAITS_TUTORIAL"

        const val KEY_PORTRAITS_RELOAD_TUTORIAL = "KEY_PORTRAITS_RELOAD_TUTORIAL"

        const val KEY_TEMPLATE_PREVIEW_TUTORIAL = "KEY_TEMPLATE_PREVIEW_TUTORIAL"

        const val KEY_PREVIEW_TUTORIAL_FINISHED = "KEY_PREVIEW_TUTORIAL_FINISHED"

        const val KEY_FAVORITES_TUTORIAL_FINISHED = "KEY_FAVORITES_TUTORIAL_FINISHED"

        const val KEY_SESSION_NUMBER = "KEY_SESSION_NUMBER"

        /**
         * Holds the version code used for rating logic, stored under "KEY_APP_VERSION_CODE" rather
         * than a name with "RATE" in it.
         */
        const val KEY_RATE_APP_VERSION_CODE = "KEY_APP_VERSION_CODE"

        const val KEY_RATE_PHOTO_COUNT = "KEY_RATE_PHOTO_COUNT"

        const val KEY_PROFILE = "KEY_PROFILE"

        const val KEY_HQ_ENABLED = "KEY_HQ_ENABLED"

        const val KEY_FAVORITES_SHOWN = "KEY_FAVORITES_SHOWN"

        const val KEY_PARALLAX_TUTORIAL_SHOWN = "KEY_PARALLAX_TUTORIAL_SHOWN"

        const val KEY_SHOW_NEW_PHOTOS = "KEY_SHOW_NEW_PHOTOS"

        /**
         * From here to KEY_BACKDROPS_SHOWN, every constant except KEY_STORY_MODE_SHOWN is chosen
         * per MenuFeature by getMenuFeatureKey. Story mode has its own setter and checker.
         */
        const val KEY_PREMIUM_SHOWN = "KEY_PREMIUM_SHOWN"
        const val KEY_PARALLAX_SHOWN = "KEY_PARALLAX_SHOWN"
        const val KEY_FACESWAP_SHOWN = "KEY_FACESWAP_SHOWN"
        const val KEY_STORY_MODE_SHOWN = "KEY_STORY_MODE_SHOWN"
        const val KEY_BEAUTY_EFFECTS_SHOWN = "KEY_BEAUTY_EFFECTS_SHOWN"
        const val KEY_MAKEUP_SHOWN = "KEY_MAKEUP_SHOWN"
        const val KEY_EYES_SHOWN = "KEY_EYES_SHOWN"
        const val KEY_LIPS_SHOWN = "KEY_LIPS_SHOWN"
        const val KEY_HAIRS_SHOWN = "KEY_HAIRS_SHOWN"
        const val KEY_EFFECTS_SHOWN = "KEY_EFFECTS_SHOWN"
        const val KEY_BACKDROPS_SHOWN = "KEY_BACKDROPS_SHOWN"
        /**
         * The stored spelling has no underscore between DEEP and LINK, unlike the constant name.
         */
        const val KEY_FACEBOOK_DEEP_LINK_RECEIVED = "KEY_FACEBOOK_DEEPLINK_RECEIVED"
        const val KEY_MIC_PERMISSION_REQUESTED =
            "KEY_IS_RECORD_AUDIO_REQUESTED"

        const val KEY_FEATURE_TUTORIAL = "KEY_FEATURE_TUTORIAL"

        /**
         * The stored key text is "KEY_SHOW_MASKS_ACTION_STATUS", which does not match the constant
         * name.
         */
        const val KEY_MASKS_SHOWN = "KEY_SHOW_MASKS_ACTION_STATUS"

        const val KEY_MIC_ENABLED = "KEY_IS_MIC_ENABLED"

        const val KEY_BEAUTY_PARAMS = "KEY_BEAUTY_PARAMS"

        const val KEY_SHOULD_SHOW_BEAUTY_PROGRESS_ANIMATION = "KEY_SHOULD_SHOW_BEAUTY_PROGRESS_ANIMATION"

        const val KEY_SHOULD_SHOW_ADS_ON_SAVE = "KEY_SHOULD_SHOW_ADS_ON_SAVE"

        const val KEY_SUBSCRIPTIONS_IDS = "KEY_PRODUCT_IDS_INFO"

        const val KEY_IS_NEW_USER = "KEY_IS_NEW_USER"

        const val KEY_ADJUST_DEEP_LINK_STATE = "KEY_ADJUST_DEEP_LINK_STATE"

        const val KEY_ADJUST_DEEPL_LINK_FINISHED = "KEY_ADJUST_DEEPL_LINK_FINISHED"

        /**
         * The stored key includes the trailing space inside the quotes, and any other code that
         * reads this value must use that exact string.
         */
        const val KEY_ADJUST_2SEC_LOCK = "KEY_ADJUST_2SEC_LOCK "

        const val KEY_SHOULD_LOG_DEEP_LINK = "KEY_SHOULD_LOG_DEEP_LINK"

        const val KEY_FACEBOOK_DEEPLINK_STATUS = "KEY_FACEBOOK_DEEPLINK_STATUS"

        const val KEY_LOCK_FACEBOOK_LINK = "KEY_LOCK_FACEBOOK_LINK"

        const val PURCHASE_SOURCE = "PURCHASE_SOURCE"

        const val KEY_VALIDATED_SUBSCRIPTION_ID = "KEY_VALIDATED_SUBSCRIPTION_ID"

        const val KEY_PHOTO_SERIES_ENABLED = "KEY_PHOTO_SERIES_ENABLED"

        const val KEY_PHOTO_SERIES_SESSION = "KEY_PHOTO_SERIES_SESSION"

        const val KEY_ANALYTICS_ENABLED = "KEY_ANALYTICS_ENABLED"

        const val KEY_USER_IS_ORGANIC = "KEY_USER_IS_ORGANIC"

        const val KEY_PHOTOS_LEFT = "KEY_PHOTOS_LEFT"

        const val KEY_PHOTOS_LEFT_POPUP_SHOWN = "KEY_PHOTOS_LEFT_POPUP_SHOWN"

        const val KEY_PHOTOS_LEFT_SUBSCRIPTION_SCREEN_NEW = "KEY_PHOTOS_LEFT_SUBSCRIPTION_SCREEN_NEW"

        const val KEY_SHARES_COUNT_MAP = "KEY_SHARES_COUNT_MAP"
    }

    /**
     * Each fetch helper defers the read until subscription and runs it on the subscribing thread.
     * A key that was never written yields defValue, and reading a key stored as another type makes
     * the Single fail.
     */
    private fun fetchBoolean(key: String, defValue: Boolean = false): Single<Boolean> =
        Single.fromCallable { prefs.getBoolean(key, defValue) }

    private fun fetchInt(key: String, defValue: Int = 0): Single<Int> =
        Single.fromCallable { prefs.getInt(key, defValue) }

    /**
     * The default 0 is widened to Long, so a missing timestamp reads as 0L.
     */
    private fun fetchLong(key: String, defValue: Long = 0): Single<Long> =
        Single.fromCallable { prefs.getLong(key, defValue) }

    /**
     * Has no default argument, so every caller must state what a missing float reads as.
     */
    private fun fetchFloat(key: String, defValue: Float): Single<Float> =
        Single.fromCallable { prefs.getFloat(key, defValue) }

    /**
     * With the default null, a missing key makes the callable return null, and RxJava 2 signals
     * that as a NullPointerException error instead of emitting a value.
     */
    private fun fetchString(key: String, defValue: String? = null): Single<String> =
        Single.fromCallable { prefs.getString(key, defValue) }

    /**
     * Every save helper opens a new editor, puts one value and commits it synchronously before the
     * Completable completes. The write happens only when the Completable is subscribed.
     */
    private fun saveFloat(key: String, value: Float): Completable {
        return Completable.fromAction {
            prefs.edit().putFloat(key, value).commit()
        }
    }

    private fun saveBoolean(key: String, value: Boolean): Completable {
        return Completable.fromAction {
            prefs.edit().putBoolean(key, value).commit()
        }
    }

    private fun saveInt(key: String, value: Int): Completable {
        return Completable.fromAction {
            prefs.edit().putInt(key, value).commit()
        }
    }

    private fun saveLong(key: String, value: Long): Completable {
        return Completable.fromAction {
            prefs.edit().putLong(key, value).commit()
        }
    }

    private fun saveString(key: String, value: String): Completable {
        return Completable.fromAction {
            prefs.edit().putString(key, value).commit()
        }
    }

    override fun isFirstTapOnGalleryHappened(): Single<Boolean> =
        fetchBoolean(KEY_FIRST_TAP_ON_GALLERY)

    override fun setFirstTapOnGalleryHappened(): Completable =
        saveBoolean(KEY_FIRST_TAP_ON_GALLERY, true)

    /**
     * Reads 0 until setLastBackgroundTime has stored a value.
     */
    override fun getLastBackgroundTime(): Single<Long> {
        return fetchLong(KEY_LAST_BACKGROUND_TIME)
    }

    override fun setFacebookDeepLinkReceived(): Completable {
        return saveBoolean(KEY_FACEBOOK_DEEP_LINK_RECEIVED, true)
    }

    override fun resetFacebookLinkReceived(): Completable {
        return saveBoolean(KEY_FACEBOOK_DEEP_LINK_RECEIVED, false)
    }

    override fun checkFacebookDeepLinkReceived(): Single<Boolean> {
        return fetchBoolean(KEY_FACEBOOK_DEEP_LINK_RECEIVED, false)
    }

    override fun setLastBackgroundTime(time: Long): Completable {
        return saveLong(KEY_LAST_BACKGROUND_TIME, time)
    }

    /**
     * Yields 0 before the first write. For example, the first launch reads 0 and can then store 1
     * through setLaunchCount.
     */
    override fun getLaunchCount(): Single<Int> {
        return fetchInt(KEY_LAUNCHES_COUNT, 0)
    }

    override fun setLaunchCount(launchesCount: Int): Completable {
        return saveInt(KEY_LAUNCHES_COUNT, launchesCount)
    }

    /**
     * Each access of this getter builds a new Single, so every subscription reads the current
     * stored value.
     */
    override val sessionNumber: Single<Int> get() {
        return fetchInt(KEY_SESSION_NUMBER)
    }

    override fun setSessionNumber(number: Int): Completable {
        return saveInt(KEY_SESSION_NUMBER, number)
    }

    override fun isProgressAnimationSeen(): Single<Boolean> {
        return fetchBoolean(KEY_IS_PROGRESS_ANIMATION_SEEN, false)
    }

    override fun setDeepLinkResponseTime(time: Float): Completable {
        return saveFloat(KEY_DEEP_LINK_RESPONSE_TIME, time)
    }

    override fun setProgressAnimationIsSeen(): Completable {
        return saveBoolean(KEY_IS_PROGRESS_ANIMATION_SEEN, true)
    }

    /**
     * Fails rather than emits when no profile has been saved, because fetchString defaults to
     * null. When a profile has been saved, Gson parses the stored JSON into a Profile.
     */
    override fun getProfile(): Single<Profile> {
        return fetchString(KEY_PROFILE).map {
            gson.fromJson(it, Profile::class.java)
        }
    }

    override fun getDeepLinResponseTime(): Single<Float> {
        return fetchFloat(KEY_DEEP_LINK_RESPONSE_TIME, 0f)
    }

    /**
     * The serialization runs inside fromCallable, so a Gson exception reaches the subscriber as
     * onError. The resulting JSON string is then committed under KEY_PROFILE.
     */
    override fun setProfile(profile: Profile): Completable {
        return Single.fromCallable {
            gson.toJson(profile)
        }.flatMapCompletable {
            saveString(KEY_PROFILE, it)
        }
    }

    override fun getReferralTrialLogged(): Single<Boolean> =
        fetchBoolean(KEY_REFERRAL_TRIAL_LOGGED)

    override fun setReferralTrialLogged(logged: Boolean): Completable {
        return saveBoolean(KEY_REFERRAL_TRIAL_LOGGED, logged)
    }

    override fun setHQEnabled(enabled: Boolean): Completable {
        return saveBoolean(KEY_HQ_ENABLED, enabled)
    }

    override fun getHQEnabled(): Single<Boolean> {
        return fetchBoolean(KEY_HQ_ENABLED)
    }

    override fun getFavoritesTutorialFinished(): Single<Boolean> =
        fetchBoolean(KEY_FAVORITES_TUTORIAL_FINISHED)

    override fun setFavoritesTutorialFinished(finished: Boolean): Completable {
        return saveBoolean(KEY_FAVORITES_TUTORIAL_FINISHED, finished)
    }

    /**
     * Has a property-style getter, but its setter is the separate
     * setPortraitsPreviewTutorialFinished function, and both use KEY_PORTRAITS_PORTRAITS_TUTORIAL.
     */
    override val portraitsPreviewTutorialFinished: Single<Boolean> get() =
        fetchBoolean(KEY_PORTRAITS_PORTRAITS_TUTORIAL, false)

    override val portraitsReloadTutorialFinished: Single<Boolean> get() =
        fetchBoolean(KEY_PORTRAITS_RELOAD_TUTORIAL, false)

    override fun getTemplatePreviewTutorialFinished(): Single<Boolean> =
        fetchBoolean(KEY_TEMPLATE_PREVIEW_TUTORIAL, false)

    override fun getPreviewTutorialFinished(): Single<Boolean> =
        fetchBoolean(KEY_PREVIEW_TUTORIAL_FINISHED, false)

    override fun setFavoritesShown(shown: Boolean): Completable {
        return saveBoolean(KEY_FAVORITES_SHOWN, shown)
    }

    override fun getFavoritesShown(): Single<Boolean> {
        return fetchBoolean(KEY_FAVORITES_SHOWN, false)
    }

    override fun setPortraitsPreviewTutorialFinished(finished: Boolean): Completable {
        return saveBoolean(KEY_PORTRAITS_PORTRAITS_TUTORIAL, finished)
    }

    override fun setPortraitsReloadTutorialFinished(finished: Boolean): Completable {
        return saveBoolean(KEY_PORTRAITS_RELOAD_TUTORIAL, finished)
    }

    override fun setTemplatePreviewTutorialFinished(finished: Boolean): Completable {
        return saveBoolean(KEY_TEMPLATE_PREVIEW_TUTORIAL, finished)
    }

    override fun setPreviewTutorialFinished(finished: Boolean): Completable {
        return saveBoolean(KEY_PREVIEW_TUTORIAL_FINISHED, finished)
    }

    override fun setRateCompleted(completed: Boolean): Completable {
        return saveBoolean(KEY_RATE_COMPLETED, completed)
    }

    override fun checkRateCompleted(): Single<Boolean> {
        return fetchBoolean(KEY_RATE_COMPLETED)
    }

    override fun setRatePhotoActionsCount(count: Int): Completable {
        return saveInt(KEY_RATE_PHOTO_COUNT, count)
    }

    override fun getRatePhotoActionsCount(): Single<Int> {
        return fetchInt(KEY_RATE_PHOTO_COUNT, 0)
    }

    override fun setMasksShown(shown: Boolean): Completable {
        return saveBoolean(KEY_MASKS_SHOWN, shown)
    }

    override fun getMasksShown(): Single<Boolean> {
        return fetchBoolean(KEY_MASKS_SHOWN)
    }

    /**
     * Reads the same key that the shouldShowAdsOnSave Preference below uses, but this call falls
     * back to false when the key is missing.
     */
    override fun checkShouldShowAdsOnSave(): Single<Boolean> {
        return fetchBoolean(KEY_SHOULD_SHOW_ADS_ON_SAVE)
    }

    override fun setUserIsNotNew(): Completable {
        return saveBoolean(KEY_IS_NEW_USER, false)
    }

    /**
     * Defaults to true, so a user counts as new until setUserIsNotNew has committed false.
     */
    override fun isNewUser(): Single<Boolean> {
        return fetchBoolean(KEY_IS_NEW_USER, true)
    }

    override fun setParallaxTutorialShown(shown: Boolean): Completable {
        return saveBoolean(KEY_PARALLAX_TUTORIAL_SHOWN, shown)
    }

    override val parallaxTutorialShown: Single<Boolean> get() {
        return fetchBoolean(KEY_PARALLAX_TUTORIAL_SHOWN, false)
    }

    override fun setShouldShowAdsOnSave(shouldShowAdsOnSave: Boolean): Completable {
        return saveBoolean(KEY_SHOULD_SHOW_ADS_ON_SAVE, shouldShowAdsOnSave)
    }

    override val showNewPhotos: Single<Boolean> get() {
        return fetchBoolean(KEY_SHOW_NEW_PHOTOS, false)
    }

    override fun setShowNewPhotos(show: Boolean): Completable {
        return saveBoolean(KEY_SHOW_NEW_PHOTOS, show)
    }

    /**
     * The anonymous TypeToken subclass keeps the generic HashMap<String, Int> type at runtime, so
     * Gson builds Int values instead of Doubles. A missing key (null string error) or unparsable
     * JSON falls back to an empty map. For example, stored {"a":2} yields a map with "a" to 2.
     */
    override fun getSharesCountMap(): Single<Map<String, Int>> {
        return fetchString(KEY_SHARES_COUNT_MAP).map {
            val type = object : TypeToken<HashMap<String, Int>>() {}.type
            gson.fromJson<Any?>(it, type) as Map<String, Int>
        }.onErrorReturnItem(mapOf())
    }

    /**
     * The map is written in full as one JSON string, so callers must pass the complete updated
     * map. Keys left out of the map are dropped from storage.
     */
    override fun setSharesCountMap(map: Map<String, Int>): Completable {
        return Single.fromCallable {
            gson.toJson(map)
        }.flatMapCompletable {
            saveString(KEY_SHARES_COUNT_MAP, it)
        }
    }

    /**
     * Because this when is used as an expression over the enum, adding a MenuFeature value without
     * a key here stops compilation. PORTRAITS maps to KEY_FACESWAP_SHOWN and TOOLS to
     * KEY_BEAUTY_EFFECTS_SHOWN.
     */
    private fun getMenuFeatureKey(feature: MenuFeature) = when (feature) {
        MenuFeature.PREMIUM -> KEY_PREMIUM_SHOWN
        MenuFeature.PARALLAX -> KEY_PARALLAX_SHOWN
        MenuFeature.PORTRAITS -> KEY_FACESWAP_SHOWN
        MenuFeature.TOOLS -> KEY_BEAUTY_EFFECTS_SHOWN
        MenuFeature.MAKEUP -> KEY_MAKEUP_SHOWN
        MenuFeature.EYES -> KEY_EYES_SHOWN
        MenuFeature.LIPS -> KEY_LIPS_SHOWN
        MenuFeature.HAIR -> KEY_HAIRS_SHOWN
        MenuFeature.EFFECTS -> KEY_EFFECTS_SHOWN
        MenuFeature.BACKDROPS -> KEY_BACKDROPS_SHOWN
    }

    override fun setMenuFeatureStatus(menuFeature: MenuFeature, newStatus: Boolean): Completable {
        return saveBoolean(getMenuFeatureKey(menuFeature), newStatus)
    }

    /**
     * A feature whose flag was never set reads as false.
     */
    override fun getMenuFeatureStatus(menuFeature: MenuFeature): Single<Boolean> {
        return fetchBoolean(getMenuFeatureKey(menuFeature), false)
    }

    override fun setMicEnabled(enabled: Boolean): Completable {
        return saveBoolean(KEY_MIC_ENABLED, enabled)
    }

    override fun getMicEnabled(): Single<Boolean> {
        return fetchBoolean(KEY_MIC_ENABLED)
    }

    override fun lockForResetScreenAfterFacebook(): Completable {
        return saveBoolean(KEY_LOCK_FACEBOOK_LINK, true)
    }

    override fun checkLockAfterFaceBook(): Single<Boolean> {
        return fetchBoolean(KEY_LOCK_FACEBOOK_LINK, false)
    }

    override fun setFacebookDeepLinkStatus(state: Boolean): Completable {
        return saveBoolean(KEY_FACEBOOK_DEEPLINK_STATUS, state)
    }

    override fun checkFaceBookDeepLinkStatus(): Single<Boolean> {
        return fetchBoolean(KEY_FACEBOOK_DEEPLINK_STATUS, false)
    }

    override fun setShouldLogDeepLink(shouldLogDeepLink: Boolean): Completable {
        return saveBoolean(KEY_SHOULD_LOG_DEEP_LINK, shouldLogDeepLink)
    }

    /**
     * Defaults to true, so deep-link logging stays on until false is stored.
     */
    override fun checkShouldLogDeepLink(): Single<Boolean> {
        return fetchBoolean(KEY_SHOULD_LOG_DEEP_LINK, true)
    }

    override fun setBeautyParams(params: String): Completable {
        return saveString(KEY_BEAUTY_PARAMS, params)
    }

    /**
     * Like getProfile, this errors instead of emitting when no params string has been saved.
     */
    override fun getBeautyParams(): Single<String> {
        return fetchString(KEY_BEAUTY_PARAMS)
    }

    override fun setShouldShowBeautyProgressAnimation(shouldShow: Boolean): Completable {
        return saveBoolean(KEY_SHOULD_SHOW_BEAUTY_PROGRESS_ANIMATION, shouldShow)
    }

    override fun shouldShowBeautyProgressAnimation(): Single<Boolean> {
        return fetchBoolean(KEY_SHOULD_SHOW_BEAUTY_PROGRESS_ANIMATION, false)
    }

    override fun setStoryModeShown(shown: Boolean): Completable {
        return saveBoolean(KEY_STORY_MODE_SHOWN, shown)
    }

    override fun checkStoryModeShown(): Single<Boolean> {
        return fetchBoolean(KEY_STORY_MODE_SHOWN)
    }

    override fun setSubscriptionIds(subscriptionIds: SubscriptionIds): Completable {
        return Single.fromCallable {
            gson.toJson(subscriptionIds)
        }.flatMapCompletable {
            saveString(KEY_SUBSCRIPTIONS_IDS, it)
        }
    }

    /**
     * Errors when nothing is stored, through the null default of fetchString. Otherwise Gson
     * parses the stored JSON back into SubscriptionIds.
     */
    override fun getSubscriptionIds(): Single<SubscriptionIds> {
        return fetchString(KEY_SUBSCRIPTIONS_IDS).map {
            gson.fromJson(it, SubscriptionIds::class.java)
        }
    }

    override fun setRateAppVersionCode(code: Int): Completable {
        return saveInt(KEY_RATE_APP_VERSION_CODE, code)
    }

    override fun getRateAppVersionCode(): Single<Int> {
        return fetchInt(KEY_RATE_APP_VERSION_CODE)
    }

    override fun saveAdjustDeepLinkState(state: String): Completable {
        return saveString(KEY_ADJUST_DEEP_LINK_STATE, state)
    }

    /**
     * Passes "" as the default, so a missing state emits a value instead of erroring as the
     * null-default string reads do.
     */
    override fun checkAdjustDeepLinkState(): Single<String> {
        return fetchString(KEY_ADJUST_DEEP_LINK_STATE, "")
    }

    override fun setAdjustDeepLinkFinish(state: Boolean): Completable {
        return saveBoolean(KEY_ADJUST_DEEPL_LINK_FINISHED, state)
    }

    override fun setLockAdjust2SecCheck(state: Boolean): Completable {
        return saveBoolean(KEY_ADJUST_2SEC_LOCK, state)
    }

    override fun checkLockAdjust2SecCheck(): Single<Boolean> {
        return fetchBoolean(KEY_ADJUST_2SEC_LOCK, false)
    }

    /**
     * Defaults to true, so the Adjust deep-link flow counts as finished until
     * setAdjustDeepLinkFinish stores false.
     */
    override fun checkIsAdjustDeepLinkFinished(): Single<Boolean> {
        return fetchBoolean(KEY_ADJUST_DEEPL_LINK_FINISHED, true)
    }

    override val photoSeriesEnabled: Single<Boolean> get() {
        return fetchBoolean(KEY_PHOTO_SERIES_ENABLED, false)
    }

    override fun setPhotoSeriesEnabled(enabled: Boolean): Completable {
        return saveBoolean(KEY_PHOTO_SERIES_ENABLED, enabled)
    }

    override val photoSeriesSessionCount: Single<Int> get() {
        return fetchInt(KEY_PHOTO_SERIES_SESSION, 0)
    }

    override fun setPhotoSeriesSessionCount(count: Int): Completable {
        return saveInt(KEY_PHOTO_SERIES_SESSION, count)
    }

    override fun setReferralTrialStart(time: Long): Completable {
        return saveLong(KEY_REFERRAL_TRIAL_START, time)
    }

    override fun getReferralTrialStart(): Single<Long> {
        return fetchLong(KEY_REFERRAL_TRIAL_START)
    }

    override fun setValidatedSubscriptionId(id: String): Completable {
        return saveString(KEY_VALIDATED_SUBSCRIPTION_ID, id)
    }

    /**
     * Errors until an id has been stored, because fetchString defaults to null.
     */
    override fun getValidatedSubscriptionId(): Single<String> {
        return fetchString(KEY_VALIDATED_SUBSCRIPTION_ID)
    }

    override fun setPurchaseSource(source: String): Completable {
        return saveString(PURCHASE_SOURCE, source)
    }

    /**
     * Errors until a source has been stored, again through the null default.
     */
    override fun getPurchaseSource(): Single<String> {
        return fetchString(PURCHASE_SOURCE)
    }

    /**
     * Each Preference below is built with the shared prefs, a key and a default. They are plain
     * properties, created once when this object is constructed rather than on each access.
     */
    override val analyticsEnabled = Preference(prefs, KEY_ANALYTICS_ENABLED, true)

    override val subscriptionPurchased = Preference(prefs, "KEY_PURCHASED_SUBSCRIPTION", false)

    override val winBackShown = Preference(prefs, "KEY_WINBACK_SHOWN", false)

    /**
     * Some of these keys are inline literals in lower camel case, and those exact strings are what
     * is stored.
     */
    override val winBackStartTime = Preference(prefs, "winBackStarted", 0L)

    override val sliderDragged = Preference(prefs, "sliderDragged", false)

    override val tutorialStep = Preference(prefs, "KEY_TUTORIAL_STEP", 0)

    override val specialOfferShown = Preference(prefs, "specialOfferShown", false)

    override val onboardingShown = Preference(prefs, "onboardingShown", false)

    override val micPermissionRequested =
        Preference(prefs, KEY_MIC_PERMISSION_REQUESTED, false)

    override val storagePermissionRequested =
        Preference(prefs, "storagePermissionRequested", false)

    /**
     * Starts at -1 when nothing has been stored.
     */
    override val subscriptionCase = Preference(prefs, "subscriptionCase", -1)

    /**
     * The literal is the same text as KEY_PHOTOS_LEFT, so both refer to one stored entry. Its
     * default is 3.
     */
    override val photosLeftCount = Preference(prefs, "KEY_PHOTOS_LEFT", 3)

    override val photosLeftPopupShown = Preference(prefs, "KEY_PHOTOS_LEFT_POPUP_SHOWN", false)

    /**
     * Random.nextBoolean() runs once when this object is constructed, so one instance passes one
     * fixed default, while a new instance may pass a different one.
     */
    override val photosLeftSubscriptionType =
        Preference(
            prefs,
            "KEY_PHOTOS_LEFT_SUBSCRIPTION_SCREEN_NEW",
            kotlin.random.Random.nextBoolean()
        )

    /**
     * Uses the same stored key as setShouldShowAdsOnSave and checkShouldShowAdsOnSave, but its
     * default is random per instance, whereas the check method's default is false.
     */
    override val shouldShowAdsOnSave = Preference(
        prefs,
        KEY_SHOULD_SHOW_ADS_ON_SAVE,
        kotlin.random.Random.nextBoolean()
    )

    override val featureTutorial = Preference(prefs, KEY_FEATURE_TUTORIAL, false)

    override val userIsOrganic = Preference(prefs, KEY_USER_IS_ORGANIC, false)
}
