/*
 * Sends each app analytics event to several backends, but only when the user has opted in. Each
 * public log method turns domain objects into a parameter map and passes it to logEvent. logEvent
 * adds the OneSignal user id, the Cognito identity id and the current session number, then sends
 * the same name and map, in order, to the two Amplitude managers, to the Adjust side effects and
 * to Firebase. A send happens only if optInRelay holds true when the returned Completable is
 * subscribed, and it waits until updateSessionNumber has pushed a number into sessionNumberRelay.
 * The opt-in and opt-out methods update the relays once the underlying managers complete, and
 * updateLastBackgroundTime and updateSessionNumber together decide when a new session starts.
 */
package com.fenriro.beauty.data.repository

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.fenriro.beauty.data.source.amazon.AmazonManager
import com.fenriro.beauty.data.source.amplitude.AmplitudeFenriroManager
import com.fenriro.beauty.data.source.amplitude.AmplitudeManager
import com.fenriro.beauty.data.source.firebase.FirebaseAnalyticsManager
import com.fenriro.beauty.data.source.onesignal.OneSignalManager
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager
import com.fenriro.beauty.domain.analytics.AnalyticsEvents
import com.fenriro.beauty.domain.entity.BeautyData
import com.fenriro.beauty.domain.entity.BeautyFeatureItem
import com.fenriro.beauty.domain.entity.BeautyLevel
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
import com.fenriro.beauty.domain.entity.UserGroup
import com.fenriro.beauty.domain.entity.ViewTransformationAction
import com.fenriro.beauty.domain.entity.WinbackAction
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.beauty.presentation.model.FeaturesTutorialMode
import com.fenriro.billing.entity.ProductDetails
import com.fenriro.billing.entity.Purchase
import com.fenriro.billing.entity.SubscriptionType
import com.fenriro.effect_player.entity.BeautyFeature
import com.fenriro.permissions.entity.Permission
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Almost every log method returns a cold Completable, so nothing reaches a backend until the
 * caller subscribes. The opt-in flag and the session number are read at subscription time. The
 * parameter map, by contrast, is built eagerly when the method is called. A caller that drops the
 * returned Completable therefore sends nothing, even though values such as Adjust.getAdid() were
 * already read.
 */
class AnalyticsRepositoryImpl @Inject constructor(
    private val schedulersProvider: SchedulersProvider,
    private val amazonManager: AmazonManager,
    private val amplitudeManager: AmplitudeManager,
    private val amplitudeFenriroManager: AmplitudeFenriroManager,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val oneSignalManager: OneSignalManager,
    firebaseAnalytics: FirebaseAnalytics = Firebase.analytics,
    private val prefsManager: PrefsManager
) : AnalyticsRepository {

    companion object {
        /**
         * Five minutes, or 300 000 ms. In updateSessionNumber, a return from background after a
         * longer gap than this counts as a new session.
         */
        private val SESSION_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(5)
    }

    /**
     * Set once, when this repository is constructed. updateSessionNumber compares it with the
     * stored last background time, so a stored time from before construction always starts a new
     * session on the first check.
     */
    private val appStartTime = System.currentTimeMillis()

    /**
     * Starts at false, so every gated call completes without doing anything until optInAnalytics
     * has succeeded. Because it is a BehaviorRelay it always holds a value, so firstOrError in
     * afterOptIn resolves at once instead of waiting for an emission.
     */
    private var optInRelay = BehaviorRelay.createDefault(false)
    /**
     * Only optInFenriroAnalytics reads this relay, to decide whether to do its work. logEvent and
     * afterOptIn read optInRelay instead, so this flag does not gate event delivery.
     */
    private var optInFenriroRelay = BehaviorRelay.createDefault(false)
    /**
     * Has no initial value. logEvent takes its first value, so an event subscribed before
     * updateSessionNumber has emitted stays pending until a number arrives. Later subscriptions
     * see the latest number.
     */
    private var sessionNumberRelay = BehaviorRelay.create<Int>()

    /**
     * Reads the current opt-in flag once. When it is true, the given Completable is subscribed.
     * When it is false, filter yields an empty Maybe and the result completes at once without
     * subscribing to transform, so the work is dropped, not queued for a later opt-in.
     */
    private fun afterOptIn(transform: Completable) =
        optInRelay.firstOrError()
            .filter { it }
            .flatMapCompletable { transform }

    /**
     * Maps a beauty parameter key to the instrument label used by the custom tool events. Any key
     * that is not listed, including an empty one, is reported as "Auto".
     */
    private fun instrumentName(beautyFeature: String) = when (beautyFeature) {
        "morph_cheeks_str" -> "Cheeks"
        "morph_eyes_str" -> "Eyes"
        "morph_nose_str" -> "Nose"
        "softlight_alpha" -> "Brightning"
        "skin_soft_str" -> "Smoothing"
        "teeth_whitening_str" -> "Whitening"
        "final_color_correction_str" -> "Coloring"
        else -> "Auto"
    }

    override fun checkAnalyticsEnabled() = prefsManager.analyticsEnabled.get()

    override fun checkShouldLogDeepLink() = prefsManager.checkShouldLogDeepLink()

    /**
     * Turns the tutorial variant into a one-letter group label for the "User Group" key. The when
     * has no else, so adding a TutorialType variant stops compilation until it gets a label here.
     */
    private fun tutorialGroup(tutorialType: TutorialType) = when (tutorialType) {
        TutorialType.LightTutorial -> "A"
        TutorialType.DarkTutorial -> "B"
        TutorialType.DarkTutorialFromMainScreen -> "C"
    }

    /**
     * Can only return "A" or "B": true gives "B" and false gives "A". The C branch exists only
     * because the when over UserGroup must be exhaustive.
     */
    private fun userGroupLabel(showDarkTutorial: Boolean): String {
        val userGroup = if (showDarkTutorial) UserGroup.B else UserGroup.A
        return when (userGroup) {
            UserGroup.A -> "A"
            UserGroup.B -> "B"
            UserGroup.C -> "C"
        }
    }

    /**
     * Builds one Adjust event for the token and copies every parameter into it as text. With
     * revenue true the pairs become partner parameters, otherwise callback parameters. Values pass
     * through toString, so a null value is sent as the text "null" and the Int 3 as "3". Nothing
     * is tracked until the returned Completable is subscribed.
     */
    private fun sendAdjustEvent(
        token: String,
        revenue: Boolean,
        params: HashMap<String, Any?>
    ): Completable {
        return Completable.fromAction {
            val adjustEvent = AdjustEvent(token)
            params.forEach { (key, value) ->
                if (revenue) {
                    adjustEvent.addPartnerParameter(key, value.toString())
                } else {
                    adjustEvent.addCallbackParameter(key, value.toString())
                }
            }
            Adjust.trackEvent(adjustEvent)
        }
    }

    /**
     * Writes the beauty slider state as percent strings. "Beauty" and "Auto" both carry
     * beautyPercent, so 40 gives "40%" under both keys, and "Beauty Level" gets whatever
     * BeautyLevel.fromPercent(40).value returns. HashMap keys are unique, so a caller that writes
     * one of these keys afterwards replaces the value.
     */
    private fun HashMap<String, Any?>.putBeautyData(beautyData: BeautyData) {
        put("Beauty", "${beautyData.beautyPercent}%")
        put("Beauty Level", BeautyLevel.fromPercent(beautyData.beautyPercent).value)
        put("Custom Beauty", beautyData.isCustomBeauty.boolText())
        put("Auto", "${beautyData.beautyPercent}%")
        put("Cheeks", "${beautyData.morphCheeks}%")
        put("Eyes", "${beautyData.morphEyes}%")
        put("Nose", "${beautyData.morphNose}%")
        put("Smoothing", "${beautyData.skinSoft}%")
        put("Brightning", "${beautyData.softlightAlpha}%")
        put("Whitening", "${beautyData.teethWhitening}%")
    }

    /**
     * Zips the Amplitude user id with the device id into the pair (id, deviceId). An error from
     * either source fails the Single.
     */
    override fun getAmplitudeIds(): Single<Pair<String, String>> {
        return amplitudeManager.id.zipWith(amplitudeManager.deviceId)
    }

    /**
     * Replaces each null or empty argument with its own "No ..." placeholder, so all six keys are
     * always present. For example, a null hairColor and a lipColor of "Coral" give "No Haircolor"
     * and "Coral".
     */
    private fun HashMap<String, Any?>.putMakeupData(
        makeup: String?,
        hairColor: String?,
        lipColor: String?,
        eyeColor: String?,
        backdropName: String?,
        filterName: String?
    ) {
        put("Makeup", makeup.takeIf { !it.isNullOrEmpty() } ?: "No Makeup")
        put("Haircolor", hairColor.takeIf { !it.isNullOrEmpty() } ?: "No Haircolor")
        put("Lipcolor", lipColor.takeIf { !it.isNullOrEmpty() } ?: "No Lipcolor")
        put("Eyescolor", eyeColor.takeIf { !it.isNullOrEmpty() } ?: "No Eyescolor")
        put("Backdrop Name", backdropName.takeIf { !it.isNullOrEmpty() } ?: "No Backdrop")
        put("Filter Name", filterName.takeIf { !it.isNullOrEmpty() } ?: "No Filter")
    }

    /**
     * "Camera Type" is added only when the facing is known. zoomFactor is multiplied by 100 and
     * rounded, so 1.25 becomes "125%" and 1.004 becomes "100%". "Face Quantity" keeps the raw
     * count.
     */
    private fun HashMap<String, Any?>.putCameraData(cameraData: CameraData) {
        cameraData.cameraFacing?.let { put("Camera Type", it.title) }
        put("Zoom", "${(cameraData.zoomFactor * 100).roundToInt()}%")
        put("Face Quantity", cameraData.faceCount)
    }

    private fun HashMap<String, Any?>.putContentType(isPhoto: Boolean) {
        put("Content Type", if (isPhoto) "Photo" else "Video")
    }

    /**
     * A null effect is reported as "Last Item" under both the id key and the name key.
     */
    private fun HashMap<String, Any?>.putEffectData(effect: Effect?) {
        put("Effect ID", effect?.id ?: "Last Item")
        put("Effect Name", effect?.name ?: "Last Item")
    }

    /**
     * Reports the favorite's id and name, then passes its saved beauty state through
     * putMakeupData, so any part the favorite does not set gets its "No ..." placeholder.
     */
    private fun HashMap<String, Any?>.putFavoriteData(item: FavoriteItem) {
        put("Favorite Item Id", item.id)
        put("Favorite Item Name", item.name)
        putMakeupData(
            item.beautyState.makeup,
            item.beautyState.hairColor,
            item.beautyState.lipsColor,
            item.beautyState.eyesColor,
            item.beautyState.backdropName,
            item.beautyState.filterName
        )
    }

    // File parameters are only reported when the file was made with the camera
    private fun HashMap<String, Any?>.putFileData(fileData: FileData) {
        // Each optional flag is written only when it is non-null, so absent keys mean unknown
        // rather than false. Booleans become "True" or "False", except Story Mode, which becomes
        // "On" or "Off". Beauty data is read only inside this camera branch, so a file without
        // camera data loses its beauty keys as well.
        fileData.cameraData?.let { cameraData ->
            putCameraData(cameraData)
            fileData.beautyData?.let { putBeautyData(it) }
            fileData.isHighResolution?.let { put("High Resolution", it.boolText()) }
            fileData.isMicEnabled?.let { put("Microphone", it.boolText()) }
            putMakeupData(
                fileData.makeup,
                fileData.hairsColor,
                fileData.lipsColor,
                fileData.eyesColor,
                fileData.backdropName,
                fileData.filterName
            )
            fileData.withWatermark?.let { put("Watermark", it.boolText()) }
            fileData.favoriteItemId?.let { put("Favorite Item Id", it) }
            fileData.isPhotoSeries?.let { put("Photo Series", it.boolText()) }
            fileData.isStoryMode?.let { put("Story Mode", if (it) "On" else "Off") }
            fileData.isTextAdded?.let { put("Text Addition", it.boolText()) }
            fileData.isParallaxVideo?.let { put("3D_Photo", it.boolText()) }
        }
    }

    /**
     * The shared "User Type" key: premium gives "Subscriber" and anything else "Free".
     */
    private fun HashMap<String, Any?>.putUserType(isSubscribed: Boolean) {
        put("User Type", if (isSubscribed) "Subscriber" else "Free")
    }

    override fun logAboutTapped() =
        logEvent("About Tapped", null)

    /**
     * "User Rewarded" is always present. "New Screen Type" is left out when isNewScreenType is
     * null, so in the backends a missing key is distinct from false.
     */
    override fun logAdClosed(rewarded: Boolean, isNewScreenType: Boolean?) =
        logEvent("Ad Closed", HashMap<String, Any?>().also {
            it["User Rewarded"] = rewarded
            isNewScreenType?.let { isNew ->
                it["New Screen Type"] = isNew
            }
        })

    override fun logAdLoadStarted() =
        logEvent("Advertising Load Started", null)

    /**
     * Divides the loading time by 1000 as a Float, so 1500 becomes 1.5 and 250 becomes 0.25.
     */
    override fun logAdLoaded(loadingTime: Long) =
        logEvent("Advertising Loaded", HashMap<String, Any?>().also {
            it["Loading Time"] = loadingTime / 1000f
        })

    override fun logAdNoFillError() =
        logEvent("Ad Not Filled Error", null)

    override fun logAdStarted() =
        logEvent("Ad Started", null)

    override fun logAppShareTapped(destination: String) =
        logEvent("App Share Tapped", HashMap<String, Any?>().also {
            it["Destination"] = destination
        })

    override fun logBackTapped(sourceScreenName: String) =
        logEvent("Back Tapped", HashMap<String, Any?>().also {
            it["Source Screen Name"] = sourceScreenName
        })

    override fun logBackdropTransformed(backdropName: String, sourceScreenName: String) =
        logEvent("Backdrop Transformed", HashMap<String, Any?>().also {
            it["Backdrop Name"] = backdropName
            it["Source Screen Name"] = sourceScreenName
        })

    override fun logBackground(screenName: String) =
        logEvent("Background", HashMap<String, Any?>().also {
            it["Screen Name"] = screenName
        })

    override fun logFenriroCrosspromoStartTapped() =
        logEvent("Fenriro Crosspromo Start Tapped")

    /**
     * LIPS and LIPS_SHINING both map to "Lipcolor Reset" with the "No Lipcolor" placeholder. The
     * destructured pair supplies the event name and the "To Value" reported after the reset, and
     * "From Value" is the title of the item being cleared. The when has no else, so a new
     * BeautyFeature must be added here.
     */
    override fun logBeautyFeatureItemReset(
        feature: BeautyFeature,
        fromItem: BeautyFeatureItem,
        data: CameraData,
        sourceScreenName: String
    ): Completable {
        val (action, to) = when (feature) {
            BeautyFeature.MAKEUP -> "Makeup Reset" to "No Makeup"
            BeautyFeature.HAIR -> "Haircolor Reset" to "No Haircolor"
            BeautyFeature.LIPS -> "Lipcolor Reset" to "No Lipcolor"
            BeautyFeature.LIPS_SHINING -> "Lipcolor Reset" to "No Lipcolor"
            BeautyFeature.EYES -> "Eyescolor Reset" to "No Eyescolor"
            BeautyFeature.BACKDROP -> "Backdrop Reset" to "No Backdrop"
            BeautyFeature.FILTERS -> "Filter Reset" to "No Filter"
        }
        return logEvent(action, HashMap<String, Any?>().also {
            it["From Value"] = fromItem.title
            it.putCameraData(data)
            it["To Value"] = to
            it["Source Screen Name"] = sourceScreenName
        })
    }

    /**
     * Both lip features share "Lipcolor Selected". The when expression is exhaustive, so the event
     * name and the keys below must be extended together when a feature is added.
     */
    override fun logBeautyFeatureItemSelected(
        feature: BeautyFeature,
        item: BeautyFeatureItem,
        cameraFacing: CameraFacing,
        sourceScreenName: String
    ) = logEvent(
        when (feature) {
            BeautyFeature.MAKEUP -> "Makeup Selected"
            BeautyFeature.HAIR -> "Haircolor Selected"
            BeautyFeature.LIPS -> "Lipcolor Selected"
            BeautyFeature.EYES -> "Eyescolor Selected"
            BeautyFeature.BACKDROP -> "Backdrop Selected"
            BeautyFeature.LIPS_SHINING -> "Lipcolor Selected"
            BeautyFeature.FILTERS -> "Filter Selected"
        },
        HashMap<String, Any?>().also {
            // The pair is (title key, id key). Only MAKEUP writes its id key, storing item.id
            // under "Makeup ID". The other features carry an empty id key that the check below
            // never writes, so only the title is reported for them.
            when (feature) {
                BeautyFeature.MAKEUP -> "Makeup" to "Makeup ID"
                BeautyFeature.HAIR -> "Haircolor" to ""
                BeautyFeature.LIPS -> "Lipcolor" to ""
                BeautyFeature.LIPS_SHINING -> "Lipcolor" to ""
                BeautyFeature.EYES -> "Eyescolor" to ""
                BeautyFeature.BACKDROP -> "Backdrop Name" to ""
                BeautyFeature.FILTERS -> "Filter Name" to ""
            }.let { (title, id) ->
                if (feature == BeautyFeature.MAKEUP) {
                    it[id] = item.id
                }
                it[title] = item.title
            }
            it["Camera Type"] = cameraFacing.title
            it["Source Screen Name"] = sourceScreenName
        }
    )

    /**
     * The five colour-style features share "Tooltype Selected", and BACKDROP and FILTERS share
     * "Tooltype Effects Selected". "Value" tells them apart with feature.title.
     */
    override fun logBeautyFeatureSelected(feature: BeautyFeature, sourceScreenName: String) =
        logEvent(
            when (feature) {
                BeautyFeature.MAKEUP -> "Tooltype Selected"
                BeautyFeature.HAIR -> "Tooltype Selected"
                BeautyFeature.LIPS -> "Tooltype Selected"
                BeautyFeature.EYES -> "Tooltype Selected"
                BeautyFeature.LIPS_SHINING -> "Tooltype Selected"
                BeautyFeature.BACKDROP -> "Tooltype Effects Selected"
                BeautyFeature.FILTERS -> "Tooltype Effects Selected"
            },
            HashMap<String, Any?>().also {
                it["Value"] = feature.title
                it["Source Screen Name"] = sourceScreenName
            }
        )

    override fun logBeautyMainSliderApplied(mainPercent: Int, sourceScreenName: String) =
        logEvent("Beauty Main Slider Applied", HashMap<String, Any?>().also {
            it["Beauty"] = "${mainPercent}%"
            it["Source Screen Name"] = sourceScreenName
        })

    override fun logBeautyToolsClose(fromButton: Boolean) =
        logEvent("Beauty Tools Close", HashMap<String, Any?>().also {
            it["Action"] = if (fromButton) "Button" else "Screen"
        })

    override fun logBeautyToolsOpen() =
        logEvent("Beauty Tools Open")

    /**
     * Looks up each feature in the map. A missing key and a null item both fall through to the "No
     * ..." placeholder in putMakeupData. LIPS_SHINING is not looked up, so only LIPS feeds the
     * "Lipcolor" key.
     */
    override fun logBeforeAfterLook(
        beautyOpened: Boolean,
        beautyData: BeautyData,
        cameraData: CameraData,
        features: Map<BeautyFeature, BeautyFeatureItem?>,
        sourceScreenName: String
    ) =
        logEvent(
            "Before After Look",
            HashMap<String, Any?>().also {
                it["Beauty Tools"] = if (beautyOpened) "Open" else "Close"
                it.putBeautyData(beautyData)
                it.putCameraData(cameraData)
                it.putMakeupData(
                    features[BeautyFeature.MAKEUP]?.title,
                    features[BeautyFeature.HAIR]?.title,
                    features[BeautyFeature.LIPS]?.title,
                    features[BeautyFeature.EYES]?.title,
                    features[BeautyFeature.BACKDROP]?.title,
                    features[BeautyFeature.FILTERS]?.title
                )
                it["Source Screen Name"] = sourceScreenName
            }
        )

    /**
     * Unlike the other camera actions, PARALLAX uses an underscore-style name, "3D_Photo_Tapped".
     */
    override fun logCameraActionTapped(cameraAction: CameraAction) =
        logEvent(
            when (cameraAction) {
                CameraAction.PHOTO -> "Photo Tapped"
                CameraAction.VIDEO -> "Video Tapped"
                CameraAction.MASKS -> "Masks Tapped"
                CameraAction.PARALLAX -> "3D_Photo_Tapped"
            }
        )

    override fun logCameraSwitched(isPhoto: Boolean, screenName: String) =
        logEvent(
            "Camera Switched",
            HashMap<String, Any?>().also {
                it["Screen Name"] = screenName
                it.putContentType(isPhoto)
            }
        )

    override fun logContextMenuShow() =
        logEvent("Context Menu Shown")

    /**
     * "Value" is the raw Int percent here, for example 35. putBeautyData, by contrast, writes
     * percent strings such as "35%".
     */
    override fun logCustomToolApplied(
        paramKey: String,
        paramPercent: Int,
        data: CameraData,
        sourceScreenName: String
    ) =
        logEvent("Custom Tool Applied", HashMap<String, Any?>().also {
            it["Instrument Name"] = instrumentName(paramKey)
            it["Value"] = paramPercent
            it.putCameraData(data)
            it["Source Screen Name"] = sourceScreenName
        })

    /**
     * "From Value" and "To Value" are raw Int percents, so resetting from 60 to 0 reports 60 and 0
     * under the instrument label from instrumentName.
     */
    override fun logCustomToolReset(
        paramKey: String,
        fromParamPercent: Int,
        toParamPercent: Int,
        data: CameraData,
        sourceScreenName: String
    ) =
        logEvent("Custom Tool Reset", HashMap<String, Any?>().also {
            it["Instrument Name"] = instrumentName(paramKey)
            it["From Value"] = fromParamPercent
            it["To Value"] = toParamPercent
            it.putCameraData(data)
            it["Source Screen Name"] = sourceScreenName
        })

    override fun logCustomToolTapped(
        paramKey: String,
        data: CameraData,
        sourceScreenName: String
    ) =
        logEvent("Custom Tool Tapped", HashMap<String, Any?>().also {
            it["Instrument Name"] = instrumentName(paramKey)
            it.putCameraData(data)
            it["Source Screen Name"] = sourceScreenName
        })

    override fun logDatingAppPushOpened(appName: String) =
        logEvent("Dating App Push", HashMap<String, Any?>().also {
            it["App Name"] = appName
        })

    /**
     * The delay is sent as text, so 2.5f becomes "2.5". "adid" is read from Adjust when this
     * method builds the map, not when the event is delivered. The same "User Type" key that
     * putUserType uses carries "Organic" or "Non Organic" here.
     */
    override fun logDeepLinkDataDidLoad(
        isUserOrganic: Boolean,
        amplitudeDeviceId: String,
        amplitudeId: String,
        delay: Float,
        deepLinkSource: DeepLinkSource
    ): Completable =
        logEvent("Deep link data did load", HashMap<String, Any?>().also {
            it["Delay Seconds"] = delay.toString()
            it["Source"] = deepLinkSource.sourceName
            it["User Type"] = if (isUserOrganic) "Organic" else "Non Organic"
            it["amplitude_device_uid"] = amplitudeDeviceId
            it["amplitude_id"] = amplitudeId
            it["adid"] = Adjust.getAdid()
        })

    override fun logDefaultFavoriteTapped(sourceScreenName: String): Completable =
        logEvent("Favorite Default Tapped", HashMap<String, Any?>().also {
            it["Source Screen Name"] = sourceScreenName
        })

    override fun logDeleteFavoriteAction(
        action: PopupAction,
        sourceScreenName: String
    ): Completable =
        logEvent(
            "Favorite Delete Action",
            HashMap<String, Any?>().also {
                it["Action"] = action.title
                it["Source Screen Name"] = sourceScreenName
            }
        )

    override fun logDeleteFavoriteTapped(sourceScreenName: String): Completable =
        logEvent("Favorite Delete Tapped", HashMap<String, Any?>().also {
            it["Source Screen Name"] = sourceScreenName
        })

    override fun logEditingTextTransformChange(action: ViewTransformationAction) = logEvent(
        when (action) {
            ViewTransformationAction.ROTATE -> "Text Angle Changed"
            ViewTransformationAction.MOVE -> "Text Position Changed"
            ViewTransformationAction.SCALE -> "Text Size Changed"
        }
    )

    override fun logEffectSelected(effect: Effect?, cameraFacing: CameraFacing) =
        logEvent("Effect Selected", HashMap<String, Any?>().also {
            it.putEffectData(effect)
            it["Camera Type"] = cameraFacing.title
        })

    override fun logEffectTapped(effect: Effect?, cameraFacing: CameraFacing) =
        logEvent("Effect Tapped", HashMap<String, Any?>().also {
            it.putEffectData(effect)
            it["Camera Type"] = cameraFacing.title
        })

    override fun logEnableFreeTrialTapped(enabled: Boolean) =
        logEvent(
            "Free Trial Tapped",
            HashMap<String, Any?>().also {
                it["State"] = enabled
            }
        )

    /**
     * Adds the shared parameters and fans one event out to every backend. A failing Cognito lookup
     * becomes an empty string and does not block the event, while an error from the OneSignal id
     * fails the whole Completable. Caller params are added after the shared keys, so a caller key
     * with the same name replaces one of them. Delivery runs on the io scheduler in a fixed order,
     * and an error at one step skips the later ones. Everything sits behind afterOptIn.
     */
    fun logEvent(
        name: String,
        params: Map<String, Any?>? = null
    ) = Single.zip(
        oneSignalManager.getUserId(),
        amazonManager.getCognitoIdentityId().onErrorReturnItem(""),
        sessionNumberRelay.firstOrError(),
        { oneSignalUserId, awsCognitoIdentityId, sessionNumber ->
            hashMapOf<String, Any?>(
                AnalyticsEvents.PARAM_ONE_SIGNAL_USER_ID to oneSignalUserId,
                AnalyticsEvents.PARAM_AWS_COGNITO_ID to awsCognitoIdentityId,
                AnalyticsEvents.PARAM_SESSION_NUMBER to sessionNumber
            ).apply {
                params?.let(::putAll)
            }
        }
    ).observeOn(schedulersProvider.io())
        .flatMapCompletable { eventParams ->
            amplitudeManager.logEvent(name, eventParams)
                .andThen(amplitudeFenriroManager.logEvent(name, eventParams))
                .andThen(logAnalyticsSideEffects(name, eventParams))
                .andThen(logFirebaseEvent(name, eventParams))
        }
        .observeOn(schedulersProvider.main())
        .let(::afterOptIn)

    /**
     * Reports a count of 1 or 0 from a boolean; it does not carry the real number of faces.
     */
    override fun logFaceDetectionResult(faceFound: Boolean) =
        logEvent(
            "Face Detection Result",
            HashMap<String, Any?>().also {
                it["Faces Count"] = if (faceFound) 1 else 0
            }
        )

    override fun logFacebookDeepLinkReceived(deepLinkParam: String) =
        logEvent(
            "Facebook Deeplink Received",
            HashMap<String, Any?>().also {
                it["Deeplink Param"] = deepLinkParam
            }
        )

    override fun logFavoriteItemAdded(
        cameraData: CameraData,
        beautyData: BeautyData,
        favoriteItem: FavoriteItem,
        sourceScreenName: String
    ): Completable =
        logEvent("Favorite Item Added", HashMap<String, Any?>().also {
            it.putCameraData(cameraData)
            it.putFavoriteData(favoriteItem)
            it.putBeautyData(beautyData)
            it["Source Screen Name"] = sourceScreenName
        })

    override fun logFavoriteItemSelected(
        favoriteItem: FavoriteItem,
        beautyData: BeautyData,
        sourceScreenName: String
    ): Completable =
        logEvent("Favorite Item Selected", HashMap<String, Any?>().also {
            it.putFavoriteData(favoriteItem)
            it.putBeautyData(beautyData)
            it["Source Screen Name"] = sourceScreenName
        })

    override fun logFavoriteItemsClosed(
        sourceScreenName: String,
        action: PopupAction
    ): Completable =
        logEvent("Favorite Items Closed", HashMap<String, Any?>().also {
            it["Source Screen Name"] = sourceScreenName
            it["Action"] = action.title
        })

    override fun logFavoriteItemsShown(itemsCount: Int, sourceScreenName: String): Completable =
        logEvent("Favorite Items Shown", HashMap<String, Any?>().also {
            it["Favorite Items Count"] = itemsCount
            it["Source Screen Name"] = sourceScreenName
        })

    override fun logFavoriteMenuTapped(opened: Boolean, sourceScreenName: String): Completable =
        logEvent("Favorite Menu Tapped", HashMap<String, Any?>().also {
            it["Opened"] = opened
            it["Source Screen Name"] = sourceScreenName
        })

    override fun logFavoriteTutorialShown(): Completable =
        logEvent("Favorite Tutorial Shown")

    override fun logFeedbackTapped() =
        logEvent("Feedback Tapped")

    override fun logFreeTrialStarted(purchaseSource: PurchaseSource, productId: String) =
        logEvent("Free Trial Started", HashMap<String, Any?>().also {
            it["Subscription Type"] = purchaseSource.value
            it["Product ID"] = productId
        })

    override fun logGalleryCameraClosed() =
        logEvent("Gallery Camera Closed")

    override fun logGalleryCameraPhotoMade() =
        logEvent("Gallery Camera Photo Made")

    override fun logGalleryContentDelete(
        isPhoto: Boolean,
        deleted: Boolean,
        sourceScreenName: String
    ) =
        logEvent("Gallery Content Delete", HashMap<String, Any?>().also {
            it.putContentType(isPhoto)
            it["Content Delete"] = deleted.boolText()
            it["Source Screen Name"] = sourceScreenName
        })

    /**
     * An empty folder name stands for the unfiltered view and is reported as "All Media".
     */
    override fun logGalleryFolderSwitched(folderName: String) =
        logEvent("Folder Category Switched", HashMap<String, Any?>().also {
            it["Folder Name"] = folderName.ifEmpty { "All Media" }
        })

    /**
     * Joins the names with ";", so ["Camera", "Saved"] becomes "Camera;Saved" and an empty list
     * becomes an empty string.
     */
    override fun logGalleryFoldersList(folders: List<String>) =
        logEvent("Folders List", HashMap<String, Any?>().also {
            it["Folder Name"] = folders.joinToString(";")
        })

    override fun logGalleryTutorialShown() =
        logEvent("Gallery Tutorial Shown")

    override fun logGalleryTutorialTapped(tutorialAction: TutorialAction) =
        logEvent("Gallery Tutorial Tapped", HashMap<String, Any?>().also {
            it["Action"] = tutorialAction.actionName
        })

    override fun logHighResolutionSwitched(checked: Boolean) =
        logEvent("High Resolution Switched", HashMap<String, Any?>().also {
            it["Value"] = if (checked) "On" else "Off"
        })

    /**
     * "Time spent" is passed through unchanged, with no unit conversion, unlike the
     * millisecond-to-second divisions elsewhere in this class.
     */
    override fun logInfoClosed(spentTime: Long, videos: Set<FeaturesTutorialMode>) =
        logEvent("Info closed", buildMap<String, Any?> {
            put("Time spent", spentTime)
            // For example, {RETOUCH, MAKEUP} becomes "[Retouch, Makeup]", and an empty set becomes
            // "[]".
            put("Videos seen", videos.joinToString(prefix = "[", postfix = "]", transform = TutorialModeTitle))
        })

    /**
     * Builds a read-only map; logEvent only copies it with putAll, so it does not need to be
     * mutable.
     */
    override fun logInfoIconClicked(openedFromTemplates: Boolean) =
        logEvent("Info Icon Clicked", buildMap<String, Any?> {
            put("Source", if (openedFromTemplates) "Templates" else "Beauty")
        })

    /**
     * Passing emptyMap has the same effect as passing null, because putAll of an empty map adds
     * nothing to the shared parameters.
     */
    override fun logInfoShown() =
        logEvent("Info shown", emptyMap())

    override fun logInstalledApps(apps: List<String>) =
        logEvent("Installed Apps", HashMap<String, Any?>().also {
            it["Apps Names"] = apps.joinToString(";")
        })

    /**
     * The key depends on where the tap came from: a banner tap reports the feature under "Banner",
     * and any other tap under "Option".
     */
    override fun logMainMenuFeatureAction(
        menuFeature: MenuFeature,
        withNewStatus: Boolean,
        isBannerBtn: Boolean
    ) =
        logEvent(
            "Launch Screen Action",
            HashMap<String, Any?>().also {
                it[if (isBannerBtn) "Banner" else "Option"] = menuFeature.value
                it["With New Status"] = withNewStatus
            }
        )

    override fun logMicrophoneSwitched(checked: Boolean, fromSettings: Boolean) =
        logEvent(
            "Microphone Switched",
            HashMap<String, Any?>().also {
                it["Value"] = if (checked) "On" else "Off"
                it["Source Screen Name"] = if (fromSettings) "Settings" else "Main"
            }
        )

    /**
     * The "Content Name" checks run in order. TOOLS at position 0 gives "Auto" whatever itemName
     * is, and otherwise a blank name gives "See All". The position is zero-based, so it is shifted
     * by one: a blank name at position 3 gives "See All" with "Content Position" 4.
     */
    override fun logNewMenuCardItemSelected(
        feature: MenuFeature,
        itemName: String,
        position: Int
    ) = logEvent(
        "New Launch Content Selected",
        HashMap<String, Any?>().also {
            it["Value"] = feature.value
            it["Content Name"] = if (feature == MenuFeature.TOOLS && position == 0) {
                "Auto"
            } else if (itemName.isBlank()) {
                "See All"
            } else {
                itemName
            }
            it["Content Position"] = position + 1
        }
    )

    override fun logNewMenuCategorySelected(feature: MenuFeature) =
        logEvent("New Launch Content Type Selected", HashMap<String, Any?>().also {
            it["Value"] = feature.value
        })

    override fun logNewMenuControllsAction(action: MenuControllAction) =
        logEvent("New Launch Controls Action", HashMap<String, Any?>().also {
            it["Action"] = action.value
        })

    /**
     * Live features get a prefix, so a feature value "Hair" becomes "Live Hair". Non-live features
     * report the value unchanged.
     */
    override fun logNewMenuFeatureSelected(feature: MenuFeature, isLiveFeature: Boolean) =
        logEvent("New Launch Feature Selected", HashMap<String, Any?>().also {
            it["Value"] = if (isLiveFeature) {
                "Live ${feature.value}"
            } else {
                feature.value
            }
        })

    override fun logNewMenuStartForFreeTapped() =
        logEvent("New Launch Premium Overlay Action", buildMap<String, Any?> {
            put("Action", "Tapped")
        })

    /**
     * Combines the template kind and id into one string, so id 12 gives "static_12" when static
     * and "video_12" otherwise.
     */
    override fun logNewMenuTemplateSelected(templateId: Int, isStatic: Boolean) =
        logEvent("New Launch Template Selected", HashMap<String, Any?>().also {
            it["Template ID"] = "${if (isStatic) "static" else "video"}_$templateId"
        })

    override fun logNewMenuTitleTapped(feature: MenuFeature) =
        logEvent("New Launch Banner Tapped", HashMap<String, Any?>().also {
            it["Value"] = feature.value
        })

    override fun logOnboardingCompleted(
        isUserPremium: Boolean,
        purchaseSource: PurchaseSource
    ) = logEvent("Onboarding Completed", HashMap<String, Any?>().also {
        it.putUserType(isUserPremium)
        it["Onboarding Type"] = purchaseSource.value
    })

    /**
     * Reports the step's percent as text, so a step at 50 becomes "50%".
     */
    override fun logOnboardingProgress(onboardingStep: OnboardingStep) =
        logEvent("Onboarding Progress", HashMap<String, Any?>().also {
            it["Onboarding Level"] = "${onboardingStep.percent}%"
        })

    override fun logOnboardingStarted(purchaseSource: PurchaseSource) =
        logEvent("Onboarding Started", HashMap<String, Any?>().also {
            it["Onboarding Type"] = purchaseSource.value
        })

    override fun logParallaxErrorShown() =
        logEvent("3D_Photo Warning Popup")

    /**
     * stepNumber is zero-based; adding one makes the first tutorial screen report as "Screen" 1.
     */
    override fun logParallaxTutorialBackPressed(stepNumber: Int) =
        logEvent("3D_Photo Tutorial Back Tapped", HashMap<String, Any?>().also {
            it["Screen"] = stepNumber + 1
        })

    override fun logParallaxTutorialProgress(stepNumber: Int) =
        logEvent("3D_Photo Tutorial Progress", HashMap<String, Any?>().also {
            it["Screen"] = stepNumber + 1
        })

    override fun logParallaxTutorialStarted(tutorialSource: ParallaxTutorialSource) =
        logEvent("3D_Photo Tutorial Started", HashMap<String, Any?>().also {
            it["Source"] = tutorialSource.value
        })

    override fun logParallaxVideoMade(facing: CameraFacing, recordResult: RecordResult) =
        logEvent("3D_Photo Made", HashMap<String, Any?>().also {
            it["Camera Type"] = facing.title
            it["Result"] = recordResult.param
        })

    /**
     * The permission name itself becomes the parameter key, with 1 for granted and 0 for denied.
     * Different permissions therefore produce different keys under the same event name.
     */
    override fun logPermission(permission: Permission, granted: Boolean) =
        logEvent("Permissions", HashMap<String, Any?>().also {
            it[permission.name] = if (granted) 1 else 0
        })

    /**
     * "Value" carries the List<Int> as it is. How each backend serialises a list is left to the
     * managers.
     */
    override fun logPersonalizedOnboardingProgress(
        isPortraitsOnboarding: Boolean,
        pickedItemsIncNumbers: List<Int>,
        step: Int
    ) = logEvent(
        "Personalized Onboarding Progress",
        HashMap<String, Any?>().also {
            it["Type"] = if (isPortraitsOnboarding) "Portrait" else "Beauty"
            it["Value"] = pickedItemsIncNumbers
            it["Step"] = step
        }
    )

    /**
     * The state's toString is lowercased, and then only its first character is title-cased, both
     * with the default locale. A toString of "CAMERA" becomes "Camera" and "PHOTO_EDIT" becomes
     * "Photo_edit".
     */
    override fun logPhotoMade(
        data: FileData,
        takeMediaButtonType: TakeMediaButtonType,
        mainScreenState: MainScreenState
    ) =
        logEvent("Photo Made", HashMap<String, Any?>().also {
            it.putFileData(data)
            it["Action"] = takeMediaButtonType.title
            it["Main Screen State"] =
                mainScreenState.toString().lowercase(Locale.getDefault())
                    .replaceFirstChar { char ->
                        if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
                    }
        })

    override fun logPhotoSaved(data: FileData, sourceScreenName: String) =
        logEvent("Photo Saved", HashMap<String, Any?>().also {
            it.putFileData(data)
            it["Source Screen Name"] = sourceScreenName
        })

    override fun logPhotoSeriesSwitched(enabled: Boolean) =
        logEvent("Photo Series", HashMap<String, Any?>().also {
            it["Enabled"] = enabled
        })

    override fun logPhotoShared(data: FileData, destination: String, screenName: String) =
        logEvent("Photo Shared", HashMap<String, Any?>().also {
            it.putFileData(data)
            it["Destination"] = destination
            it["Source Screen Name"] = screenName
        })

    override fun logPhotoTransformationChanged(action: ViewTransformationAction) = logEvent(
        when (action) {
            ViewTransformationAction.ROTATE -> "Picture Angle Changed"
            ViewTransformationAction.MOVE -> "Picture Position Changed"
            ViewTransformationAction.SCALE -> "Picture Size Changed"
        }
    )

    override fun logPhotosLeftBannerClosed(source: PhotosLeftBannerSource) =
        logEvent("Photos Left Banner Closed", HashMap<String, Any?>().also {
            it["Banner Source"] = source.value
        })

    override fun logPhotosLeftBannerShown(source: PhotosLeftBannerSource) =
        logEvent("Photos Left Banner Shown", HashMap<String, Any?>().also {
            it["Banner Source"] = source.value
        })

    override fun logPhotosLeftButtonClicked(photosLeft: Int) =
        logEvent("Photos Left Button Click", HashMap<String, Any?>().also {
            it["Photos Left"] = photosLeft
        })

    override fun logPhotosLeftButtonShown(photosLeft: Int) =
        logEvent("Photos Left Button Shown", HashMap<String, Any?>().also {
            it["Photos Left"] = photosLeft
        })

    override fun logPortraitsMatchClosed() =
        logEvent("Portrait Match Closed")

    override fun logPortraitsPreviewCloseClicked() =
        logEvent("Portrait Match Cross")

    override fun logPortraitsPreviewPopupClosed() =
        logEvent("Share Hint Popup Closed")

    override fun logPortraitsPreviewPopupShown() =
        logEvent("Share Hint Popup Shown")

    /**
     * Divides the processing time by 1000 as a Float, so 2300 becomes 2.3.
     */
    override fun logPortraitsProcessingCompleted(success: Boolean, processingTimeMillis: Long) =
        logEvent(
            "Portrait Match Processing Completed",
            HashMap<String, Any?>().also {
                it["Processing Success"] = success
                it["Processing Time"] = processingTimeMillis / 1000f
            }
        )

    override fun logPortraitsReloadClicked(isUserPremium: Boolean, reloadCount: Int) =
        logEvent("Portrait Match Reload Pressed", HashMap<String, Any?>().also {
            it.putUserType(isUserPremium)
            it["Reload Count"] = reloadCount
        })

    /**
     * The reload count is reported under "Result Index", not "Reload Count" as in
     * logPortraitsReloadClicked.
     */
    override fun logPortraitsResultSaved(isUserPremium: Boolean, reloadCount: Int) =
        logEvent("Portrait Match Result Saved", HashMap<String, Any?>().also {
            it.putUserType(isUserPremium)
            it["Result Index"] = reloadCount
        })

    override fun logPremiumBannerTapped(sourceScreenName: String) =
        logEvent("Premium Banner Tapped", HashMap<String, Any?>().also {
            it["Source Screen Name"] = sourceScreenName
        })

    override fun logPremiumIndicatorTapped() =
        logEvent("Vip Features Applied Tapped")

    /**
     * The event name depends only on isSubscription. The keys are snake_case, unlike most event
     * keys in this class.
     */
    override fun logPurchase(
        isSubscription: Boolean,
        orderId: String,
        productId: String,
        price: String
    ): Completable {
        val eventName = if (isSubscription) {
            "Subscription Initiated"
        } else {
            "Purchase Initiated"
        }

        val params = HashMap<String, Any?>().apply {
            put("order_id", orderId)
            put("product_id", productId)
            put("price", price)
        }

        return logEvent(eventName, params)
    }

    /**
     * Shares its event name with logPurchaseCompletedPurchLight, so both trigger the same Adjust
     * token in logAnalyticsSideEffects. "subscription_type" is left out in the light version, and
     * a null type is sent as an empty string. The map is built when this method is called.
     */
    override fun logPurchaseCompletedPurch(
        selectedSubscriptionDetails: ProductDetails,
        purchase: Purchase,
        appScreen: String,
        isAttribution: Boolean,
        isLightVersion: Boolean
    ): Completable {
        val eventName = "subs_purchase_completed_purch"
        val params = buildMap<String, Any?> {
            put("order_id", purchase.orderId)
            put("purchase_token", purchase.purchaseToken)
            put("price", selectedSubscriptionDetails.price)
            put("currency", selectedSubscriptionDetails.priceCurrencyCode)
            put("screen_name", appScreen)
            put("firebase_device_token", FirebaseMessaging.getInstance().token)
            if (!isLightVersion)
                put("subscription_type", selectedSubscriptionDetails.subscriptionType ?: "")
            put("Product ID", selectedSubscriptionDetails.productId)
            put("is_attribution_screen", isAttribution)
        }
        return logEvent(eventName, params)
    }

    /**
     * Carries fewer keys than logPurchaseCompletedPurch: no order, token, currency or subscription
     * type. "is_attribution_screen" is always false.
     */
    override fun logPurchaseCompletedPurchLight(
        selectedSubscriptionDetails: ProductDetails,
        purchaseSource: PurchaseSource,
        currentScreenName: String
    ): Completable {
        val eventName = "subs_purchase_completed_purch"
        val params = buildMap<String, Any?> {
            put("price", selectedSubscriptionDetails.price)
            put("screen_name", currentScreenName)
            put("firebase_device_token", FirebaseMessaging.getInstance().token)
            put("Product ID", selectedSubscriptionDetails.productId)
            put("is_attribution_screen", false)
        }
        return logEvent(eventName, params)
    }

    /**
     * Mirrors logPurchaseCompletedPurch under the trial event name, except that
     * "subscription_type" is always written. The name selects the trial token in
     * logAnalyticsSideEffects.
     */
    override fun logPurchaseCompletedTrial(
        selectedSubscriptionDetails: ProductDetails,
        purchase: Purchase,
        appScreen: String,
        isAttribution: Boolean
    ): Completable {
        val eventName = "subs_purchase_completed_trial"
        val params = buildMap<String, Any?> {
            put("order_id", purchase.orderId)
            put("purchase_token", purchase.purchaseToken)
            put("price", selectedSubscriptionDetails.price)
            put("currency", selectedSubscriptionDetails.priceCurrencyCode)
            put("screen_name", appScreen)
            put("firebase_device_token", FirebaseMessaging.getInstance().token)
            put("subscription_type", selectedSubscriptionDetails.subscriptionType ?: "")
            put("Product ID", selectedSubscriptionDetails.productId)
            put("is_attribution_screen", isAttribution)
        }
        return logEvent(eventName, params)
    }

    /**
     * A rating of zero or less is sent as the text "null", so 0 becomes "null" and 4 stays the Int
     * 4. The popup name comes from isRatePopup.
     */
    override fun logRateAppCanceled(rating: Int, isRatePopup: Boolean, closeAction: PopupCloseAction) =
        logEvent("Rate App Canceled", HashMap<String, Any?>().also {
            it["Rating"] = if (rating > 0) rating else "null"
            it["Popup Name"] = if (isRatePopup) "Rate" else "Feedback"
            it["Action"] = closeAction.actionName
        })

    /**
     * Uses the same rating rule as logRateAppCanceled, so a send with no stars reports "null".
     */
    override fun logRateAppSend(rating: Int, isRatePopup: Boolean) =
        logEvent("Rate App Send", HashMap<String, Any?>().also {
            it["Rating"] = if (rating > 0) rating else "null"
            it["Popup Name"] = if (isRatePopup) "Rate" else "Feedback"
        })

    override fun logRateAppTapped() =
        logEvent("Rate App Tapped")

    /**
     * The screen name comes only from isEditing; logUndoButtonClicked uses the same two labels.
     */
    override fun logRedoButtonClicked(isEditing: Boolean) =
        logEvent("Redo Button Clicked", HashMap<String, Any?>().also {
            it["Screen Name"] = if (isEditing) "Photo Editing Mode" else "Main"
        })

    override fun logReferralCanceled(sourceScreenName: String) =
        logEvent("Referral Cancelled", HashMap<String, Any?>().also {
            it["Source Screen Name"] = sourceScreenName
        })

    override fun logReferralFreeTrialFinished() =
        logEvent("Referral Free Trial Finished")

    override fun logReferralFreeTrialStarted(sourceScreenName: String) =
        logEvent("Referral Free Trial Started", HashMap<String, Any?>().also {
            it["Source Screen Name"] = sourceScreenName
        })

    override fun logReferralShared(destination: String, sourceScreenName: String) =
        logEvent(
            "Referral Shared",
            HashMap<String, Any?>().also {
                it["Destination"] = destination
                it["Source Screen Name"] = sourceScreenName
            }
        )

    override fun logRenameFavoriteAction(
        action: PopupAction,
        sourceScreenName: String
    ): Completable =
        logEvent(
            "Favorite Rename Action",
            HashMap<String, Any?>().also {
                it["Action"] = action.title
                it["Source Screen Name"] = sourceScreenName
            }
        )

    override fun logRenameFavoriteSaved(
        fromName: String,
        toName: String,
        sourceScreenName: String
    ): Completable =
        logEvent("Favorite Rename Saved", HashMap<String, Any?>().also {
            it["From Value"] = fromName
            it["To Value"] = toName
            it["Source Screen Name"] = sourceScreenName
        })

    override fun logRenameFavoriteTapped(sourceScreenName: String): Completable =
        logEvent("Favorite Rename Tapped", HashMap<String, Any?>().also {
            it["Source Screen Name"] = sourceScreenName
        })

    /**
     * Content type and source are added only when they are non-null. This event name also triggers
     * the revenue-style Adjust event in logAnalyticsSideEffects.
     */
    override fun logScreenOpened(
        screenName: String,
        isPhoto: Boolean?,
        sourceScreenName: String?
    ) =
        logEvent(
            "Screen Opened",
            HashMap<String, Any?>().also {
                it["Screen Name"] = screenName
                isPhoto?.let { photo -> it.putContentType(photo) }
                sourceScreenName?.let { screenName -> it["Source Screen Name"] = screenName }
            }
        )

    override fun logScreenshotMade(
        screenName: String,
        beautyData: BeautyData,
        cameraData: CameraData
    ) = logEvent("Screenshot Made", HashMap<String, Any?>().also {
        it["Screen Name"] = screenName
        it.putBeautyData(beautyData)
        it.putCameraData(cameraData)
    })

    override fun logShareNowAnimationShown(sourceScreenName: String) =
        logEvent("Share Now Animation Shown", HashMap<String, Any?>().also {
            it["Source Screen Name"] = sourceScreenName
        })

    override fun logStartSurveyClicked(completedCount: Int, active: Boolean) =
        logEvent("Start Quiz Clicked", HashMap<String, Any?>().also {
            it["Completed Survey"] = completedCount
            it["Survey Available"] = active
        })

    override fun logStoryModeTapped(enabled: Boolean) =
        logEvent("Story Mode Tapped", HashMap<String, Any?>().also {
            it["Value"] = if (enabled) "On" else "Off"
        })

    /**
     * "Product ID" holds a list of ids in the order given, for example [monthly, yearly]. It is
     * not a single string.
     */
    override fun logSubscriptionShown(
        purchaseSource: PurchaseSource,
        productDetailsList: List<ProductDetails>
    ) = logEvent("Subscription Shown", HashMap<String, Any?>().also {
        it["Subscription Type"] = purchaseSource.value
        it["Product ID"] = productDetailsList.map { productDetails -> productDetails.productId }
    })

    /**
     * A null subscription type is reported as "In App Purchase". The exact name "Subscription
     * Started" is matched in logAnalyticsSideEffects, so renaming it stops the Adjust event and
     * the deep-link state reset.
     */
    override fun logSubscriptionStarted(
        purchaseSource: PurchaseSource,
        productId: String,
        subscriptionType: SubscriptionType?
    ) = logEvent(
        "Subscription Started",
        HashMap<String, Any?>().also {
            it["Subscription Type"] = purchaseSource.value
            it["Product ID"] = productId
            it["Subscription Option"] = subscriptionType?.title ?: "In App Purchase"
        }
    )

    /**
     * The when over PurchaseAction has no else. BACK is reported as "Phone Button", and a null
     * subscription type as "In App Purchase".
     */
    override fun logSubscriptionTapped(
        purchaseSource: PurchaseSource,
        productId: String,
        purchaseAction: PurchaseAction,
        subscriptionType: SubscriptionType?,
        isDefaultSubscription: Boolean
    ) = logEvent("Subscription Tapped", HashMap<String, Any?>().also {
        it["Subscription Type"] = purchaseSource.value
        it["Product ID"] = productId
        it["Action"] = when (purchaseAction) {
            PurchaseAction.PURCHASE -> "Purchase Button"
            PurchaseAction.LIMITED_VERSION -> "Limited Version"
            PurchaseAction.CLOSE -> "Close"
            PurchaseAction.CANCEL -> "Cancel"
            PurchaseAction.BACK -> "Phone Button"
        }
        it["Subscription Option"] = subscriptionType?.title ?: "In App Purchase"
        it["Default Subscription Was"] = isDefaultSubscription.boolText()
    })

    override fun logSurveyButtonShown(completedCount: Int) =
        logEvent("Survey Button Shown", HashMap<String, Any?>().also {
            it["Completed Survey"] = completedCount
        })

    override fun logSurveyCompleted(surveyNumber: Int) =
        logEvent("Survey Completed", HashMap<String, Any?>().also {
            it["Completed Survey"] = surveyNumber
        })

    override fun logSurveyStreakBtnClick(surveyAvailable: Boolean, completedCount: Int) =
        logEvent("Survey Button Click", HashMap<String, Any?>().also {
            it["Completed Survey"] = completedCount
            it["Survey Available"] = surveyAvailable
        })

    override fun logTakeFirstPhotoTapped() =
        logEvent("Make Your First Photo Tapped")

    /**
     * The screen name is fixed to "Templates"; the processing events below choose between
     * "Preview" and "Templates" instead.
     */
    override fun logTemplatesChooseImages(templateId: Int, photosCount: Int) =
        logEvent(
            "Templates Choose Images",
            HashMap<String, Any?>().also {
                it["Template ID"] = templateId
                it["Template images count"] = photosCount
                it["Screen Name"] = "Templates"
            }
        )

    override fun logTemplatesImageSelectionCanceled(templateId: Int, photosCount: Int) =
        logEvent(
            "Templates Image Selection Canceled",
            HashMap<String, Any?>().also {
                it["Template ID"] = templateId
                it["Template images count"] = photosCount
                it["Screen Name"] = "Templates"
            }
        )

    /**
     * Reports "Preview" as the screen name when processing was cancelled from the preview,
     * otherwise "Templates".
     */
    override fun logTemplatesProcessingCanceled(
        templateId: Int,
        photosCount: Int,
        preview: Boolean
    ) = logEvent(
        "Templates Processing Canceled",
        HashMap<String, Any?>().also {
            it["Template ID"] = templateId
            it["Template images count"] = photosCount
            it["Screen Name"] = if (preview) "Preview" else "Templates"
        }
    )

    /**
     * "Template processing duration" is passed as the Float it arrives as, with no unit conversion
     * here.
     */
    override fun logTemplatesProcessingFinished(
        templateId: Int,
        photosCount: Int,
        success: Boolean,
        duration: Float,
        preview: Boolean
    ) = logEvent(
        "Templates Processing Finished",
        HashMap<String, Any?>().also {
            it["Template ID"] = templateId
            it["Template images count"] = photosCount
            it["Screen Name"] = if (preview) "Preview" else "Templates"
            it["Template processing success"] = success
            it["Template processing duration"] = duration
        }
    )

    override fun logTemplatesProcessingStarted(
        templateId: Int,
        photosCount: Int,
        preview: Boolean
    ) = logEvent(
        "Templates Processing Started",
        HashMap<String, Any?>().also {
            it["Template ID"] = templateId
            it["Template images count"] = photosCount
            it["Screen Name"] = if (preview) "Preview" else "Templates"
        }
    )

    /**
     * The fullscreen state is encoded in the event name itself, with no parameters: opening and
     * closing log two different names.
     */
    override fun logTemplatesResultPreviewFullScreen(opened: Boolean) =
        logEvent(
            if (opened) {
                "Templates Result Preview Fullscreen On"
            } else {
                "Templates Result Preview Fullscreen Off"
            },
            emptyMap()
        )

    override fun logTextAdditionClosed() =
        logEvent("Text Addition Closed")

    override fun logTextAdditionDeleted() =
        logEvent("Text Addition Deleted")

    override fun logTextAdditionEdited() =
        logEvent("Text Addition Edited")

    /**
     * Masking with 0xFFFFFF keeps only the low 24 bits and drops the alpha byte. The result is
     * printed as six uppercase hex digits, so a colour whose low bits are 0x00FF7A becomes
     * "#00FF7A" whatever its alpha.
     */
    override fun logTextAdditionSaved(withButtonClick: Boolean, textColor: Int) =
        logEvent("Text Addition Saved", HashMap<String, Any?>().also {
            it["Action"] = if (withButtonClick) "Screen Button" else "Empty Space"
            it["Text Color"] = "#%06X".format(0xFFFFFF and textColor)
        })

    override fun logTextAdditionTapped() =
        logEvent("Text Addition Tapped")

    override fun logToolsetSelected(
        toolsetButton: ToolsetButton,
        sourceScreenName: String
    ): Completable =
        logEvent(
            "Toolset Selected",
            HashMap<String, Any?>().also {
                it["Value"] = toolsetButton.title
                it["Source Screen Name"] = sourceScreenName
            }
        )

    override fun logTryAnotherTapped() =
        logEvent("Try Another Tapped")

    override fun logTryCustomToolTapped(paramKey: String) =
        logEvent("Try Custom Tool Tapped", HashMap<String, Any?>().also {
            it["Instrument Name"] = instrumentName(paramKey)
        })

    override fun logTryMoreTapped() =
        logEvent("Try More Tapped")

    /**
     * Only the user type is sent. Unlike the other tutorial item events, no user group is added.
     */
    override fun logTutorialEffectsClicked(isUserPremium: Boolean) =
        logEvent("Editing Effects Tools Opened", HashMap<String, Any?>().also {
            it.putUserType(isUserPremium)
        })

    /**
     * The group label comes from userGroupLabel, so it is "B" when the dark tutorial is shown and
     * "A" otherwise.
     */
    override fun logTutorialEffectsItemClicked(
        isUserPremium: Boolean,
        shouldShowDarkTutorial: Boolean
    ): Completable =
        logEvent("Editing Effect Selected", HashMap<String, Any?>().also {
            it.putUserType(isUserPremium)
            it["User Group"] = userGroupLabel(shouldShowDarkTutorial)
        })

    /**
     * Reports the same one-letter group as tutorialGroup: "A", "B" or "C".
     */
    override fun logTutorialGroup(tutorialType: TutorialType): Completable =
        "Tutorial Group"
            .let {
                logEvent(it, HashMap<String, Any?>().also { params ->
                    params["User Group"] = tutorialGroup(tutorialType)
                })
            }

    override fun logTutorialHairItemClicked(
        isUserPremium: Boolean,
        shouldShowDarkTutorial: Boolean
    ): Completable =
        logEvent("Editing Hair Selected", HashMap<String, Any?>().also {
            it.putUserType(isUserPremium)
            it["User Group"] = userGroupLabel(shouldShowDarkTutorial)
        })

    override fun logTutorialHairsClicked(
        isUserPremium: Boolean,
        shouldShowDarkTutorial: Boolean
    ): Completable =
        logEvent("Editing Hair Tools Opened", HashMap<String, Any?>().also {
            it.putUserType(isUserPremium)
            it["User Group"] = userGroupLabel(shouldShowDarkTutorial)
        })

    /**
     * Unlike the hair and effect events, the makeup and slider tutorial events take the group from
     * TutorialType, so they can also report "C".
     */
    override fun logTutorialMakeupItemClicked(tutorialType: TutorialType) =
        logEvent("Editing Makeup Selected", HashMap<String, Any?>().also {
            it["User Group"] = tutorialGroup(tutorialType)
        })

    override fun logTutorialMakeupsClicked(tutorialType: TutorialType) =
        logEvent("Editing Makeup Tools Opened", HashMap<String, Any?>().also {
            it["User Group"] = tutorialGroup(tutorialType)
        })

    override fun logTutorialPreviewShown(tutorialType: TutorialType) =
        logEvent("Preview Hint Shown", HashMap<String, Any?>().also {
            it["User Group"] = tutorialGroup(tutorialType)
        })

    override fun logTutorialSliderMoved(tutorialType: TutorialType) =
        logEvent("Editing Beauty Slider Animation Moved", HashMap<String, Any?>().also {
            it["User Group"] = tutorialGroup(tutorialType)
        })

    override fun logTutorialSliderReached(tutorialType: TutorialType) =
        logEvent("Editing Beauty Slider Target Reached", HashMap<String, Any?>().also {
            it["User Group"] = tutorialGroup(tutorialType)
        })

    override fun logTutorialSliderShown(tutorialType: TutorialType) =
        logEvent("Editing Beauty Slider Animation Shown", HashMap<String, Any?>().also {
            it["User Group"] = tutorialGroup(tutorialType)
        })

    override fun logUndoButtonClicked(isEditing: Boolean) =
        logEvent("Undo Button Clicked", HashMap<String, Any?>().also {
            it["Screen Name"] = if (isEditing) "Photo Editing Mode" else "Main"
        })

    /**
     * An empty product id is reported as "-" so the key is never blank.
     */
    override fun logUserStatus(isPremium: Boolean, productId: String) =
        logEvent("User Status", HashMap<String, Any?>().also {
            it.putUserType(isPremium)
            it["Product ID"] = productId.takeIf { id -> id.isNotEmpty() } ?: "-"
        })

    /**
     * Integer division by 1000 truncates, so a duration of 2999 is reported as 2.
     */
    override fun logVideoMade(
        data: FileData,
        duration: Long,
        takeMediaButtonType: TakeMediaButtonType
    ) =
        logEvent("Video Made", HashMap<String, Any?>().also {
            it.putFileData(data)
            it["Duration"] = duration / 1000L
            it["Action"] = takeMediaButtonType.title
        })

    /**
     * Uses the same truncating division, so a video shorter than 1000 reports a duration of 0.
     */
    override fun logVideoSaved(data: FileData, duration: Long) =
        logEvent("Video Saved", HashMap<String, Any?>().also {
            it.putFileData(data)
            it["Duration"] = duration / 1000L
        })

    override fun logVideoShared(
        data: FileData,
        duration: Long,
        destination: String,
        screenName: String
    ) =
        logEvent("Video Shared", HashMap<String, Any?>().also {
            it.putFileData(data)
            it["Duration"] = duration / 1000L
            it["Destination"] = destination
            it["Source Screen Name"] = screenName
        })

    override fun logWatchAdClicked(isNewScreenType: Boolean) =
        logEvent("Watch Ad Clicked", HashMap<String, Any?>().also {
            it["New Screen Type"] = isNewScreenType
        })

    override fun logWinbackFeedbackClosed() =
        logEvent("Win Back Feedback Closed")

    /**
     * Joins the comment and the email with an underscore, the comment first, into one "Feedback"
     * value.
     */
    override fun logWinbackFeedbackSent(email: String, comment: String) =
        logEvent("Win Back Feedback Sent", HashMap<String, Any?>().also {
            it["Feedback"] = comment + "_" + email
        })

    override fun logWinbackOptions(action: WinbackAction) =
        logEvent("Win Back Options", HashMap<String, Any?>().also {
            it["Action"] = action.value
        })

    override fun logZoomTriggered(screenName: String, isPhoto: Boolean) =
        logEvent("Zoom Triggered", HashMap<String, Any?>().also {
            it["Screen Name"] = screenName
            it.putContentType(isPhoto)
        })

    /**
     * Returns the relay itself, so an observer gets the current opt-in value at once and every
     * later change from the opt-in and opt-out methods.
     */
    override fun observeOptInAnalytics() = optInRelay

    /**
     * Runs only while the flag is false. When already opted in, the filter empties the Maybe and
     * this completes at once without calling the managers.
     */
    override fun optInAnalytics(): Completable =
        optInRelay.firstOrError()
            .filter { isOptIn -> !isOptIn }
            .flatMapCompletable {
                // mergeWith subscribes to the Amplitude and Firebase opt-ins together.
                // doOnComplete sets the flag only after both finish, so an error in either leaves
                // it false and events stay dropped.
                amplitudeManager.optIn()
                    .mergeWith(
                        firebaseAnalyticsManager.optIn()
                    )
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .doOnComplete {
                        optInRelay.accept(true)
                    }
            }

    /**
     * Same pattern as optInAnalytics, but for the Fenriro Amplitude manager alone and its own
     * relay. It runs only while that relay is false.
     */
    override fun optInFenriroAnalytics(): Completable =
        optInFenriroRelay.firstOrError()
            .filter { isOptIn -> !isOptIn }
            .flatMapCompletable {
                amplitudeFenriroManager.optIn()
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .doOnComplete {
                        optInFenriroRelay.accept(true)
                    }
            }

    /**
     * The afterOptIn wrapper means this runs only while optInRelay is true. When it is false, the
     * call completes without calling either manager. The flag becomes false only after both
     * opt-outs complete.
     */
    override fun optOutAnalytics(): Completable =
        amplitudeManager.optOut()
            .mergeWith(firebaseAnalyticsManager.optOut())
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .doOnComplete {
                optInRelay.accept(false)
            }
            .let(::afterOptIn)

    /**
     * Gated by optInRelay through afterOptIn, not by optInFenriroRelay. It runs only while the
     * main opt-in is true, and then it sets the Fenriro relay to false.
     */
    override fun optOutFenriroAnalytics(): Completable =
        amplitudeFenriroManager.optOut()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .doOnComplete {
                optInFenriroRelay.accept(false)
            }
            .let(::afterOptIn)

    /**
     * Events listed in FIREBASE_ADDITIONAL_SORTING get the "3D_" prefix moved to the end as a
     * suffix, so "3D_Photo Made" becomes "Photo Made 3D". substringAfter returns the whole string
     * when the prefix is absent, so a listed name without it just gains " 3D". The inner
     * Completable is subscribed and not awaited, so this one completes as soon as the call is
     * made.
     */
    private fun logFirebaseEvent(
        event: String,
        params: HashMap<String, Any?>
    ): Completable =
        Completable.fromAction {
            val formattedName = if (AnalyticsEvents.FIREBASE_ADDITIONAL_SORTING.contains(event))
                event.substringAfter("3D_") + " 3D" else event

            firebaseAnalyticsManager.logEvent(formattedName, params).subscribe()
        }

    /**
     * Fires extra work for a few events, chosen by exact name. The names must match the strings
     * the log methods pass to logEvent character for character, or nothing happens. Each Adjust
     * event gets the full merged parameter map, shared keys included, and is subscribed without
     * being awaited.
     */
    private fun logAnalyticsSideEffects(name: String, params: HashMap<String, Any?>): Completable {
        // This local function defaults revenue to false and binds params. It calls the member
        // function through this, because a bare call here would resolve to the local function
        // itself.
        fun sendAdjustEvent(token: String, revenue: Boolean = false) =
            this.sendAdjustEvent(token, revenue, params).subscribe()

        fun setDisableDeepLinkGatherAsPurchased() = prefsManager.setLockAdjust2SecCheck(false)

        return Completable.fromAction {
            when (name) {
                "subs_purchase_completed_purch" -> {
                    sendAdjustEvent("ADJUST_EVENT_TOKEN_PURCHASE_COMPLETED")
                }
                "subs_purchase_completed_trial" -> {
                    sendAdjustEvent("ADJUST_EVENT_TOKEN_TRIAL_COMPLETED")
                }
                "Free Trial Started" -> {
                    sendAdjustEvent("ADJUST_EVENT_TOKEN_FREE_TRIAL_STARTED")
                }
                "Referral Free Trial Started" -> {
                    // Shares its token with "Free Trial Started", so both trial sources count as
                    // the same Adjust event.
                    sendAdjustEvent("ADJUST_EVENT_TOKEN_FREE_TRIAL_STARTED")
                }
                "Subscription Started" -> {
                    // Before the Adjust event, this sets the lock flag through
                    // setLockAdjust2SecCheck(false) and saves an empty Adjust deep-link state.
                    // Both are side effects of the subscription start alone.
                    setDisableDeepLinkGatherAsPurchased()
                    prefsManager.saveAdjustDeepLinkState("").subscribe()
                    sendAdjustEvent("ADJUST_EVENT_TOKEN_SUBSCRIPTION_STARTED")
                }
                "Onboarding Completed" -> {
                    sendAdjustEvent("ADJUST_EVENT_TOKEN_ONBOARDING_COMPLETED")
                }
                "Screen Opened" -> {
                    // The only branch with revenue set to true, so its parameters become partner
                    // parameters, not callback parameters.
                    sendAdjustEvent("ADJUST_EVENT_TOKEN_SCREEN_OPENED", revenue = true)
                }
            }
        }
    }

    override fun setAnalyticsEnabled(enabled: Boolean) = prefsManager.analyticsEnabled.set(enabled)

    override fun setShouldLogDeepLink(shouldLogDeepLink: Boolean) =
        prefsManager.setShouldLogDeepLink(shouldLogDeepLink)

    /**
     * The timestamp is read when the Completable is subscribed, not when the method is called.
     * Through afterOptIn, nothing is stored while the user is opted out.
     */
    override fun updateLastBackgroundTime(): Completable =
        Single.fromCallable(System::currentTimeMillis)
            .flatMapCompletable {
                prefsManager.setLastBackgroundTime(it)
            }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .let(::afterOptIn)

    /**
     * A new session starts when the stored background time is earlier than appStartTime, or when
     * more than five minutes, in either direction thanks to abs, have passed since it. For
     * example, backgrounded at t and resumed at t plus six minutes in the same process increments
     * the number, and resumed at t plus two minutes does not. When the filter rejects, the empty
     * Maybe completes and the number is only re-read.
     */
    override fun updateSessionNumber(): Completable {
        return prefsManager.getLastBackgroundTime()
            .filter { lastBackgroundTime ->
                appStartTime > lastBackgroundTime
                        || abs(System.currentTimeMillis() - lastBackgroundTime) > SESSION_TIMEOUT_MILLIS
            }
            .flatMapCompletable {
                prefsManager.sessionNumber
                    .map { it.inc() }
                    .flatMapCompletable { prefsManager.setSessionNumber(it) }
            }
            .andThen(prefsManager.sessionNumber)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .doOnSuccess { sessionNumber ->
                sessionNumberRelay.accept(sessionNumber)
            }
            .ignoreElement()
            .let(::afterOptIn)
    }

    /**
     * Formats booleans as "True" and "False" for event values. A few keys use "On" and "Off" or
     * raw booleans instead.
     */
    private fun Boolean.boolText() = if (this) "True" else "False"
}
