/*
 * Gathers fixed string values as compile-time constants in one object, alongside the labels in
 * AnalyticsKeys: screen names, action kinds, on/off and true/false words, and placeholder texts
 * for when nothing is chosen. As with the keys, each const val is copied into its callers at
 * compile time. Several constants share text with each other or with a key in AnalyticsKeys, so
 * the emitted string alone does not show which constant produced it.
 */
package com.fenriro.beauty.domain.analytics

/**
 * Singleton namespace with no state or methods; its members are only referenced, never computed.
 */
object AnalyticsValues {
    const val IN_APP_PURCHASE = "In App Purchase"

    // Screens
    const val SCREEN_SPLASH = "Splash"
    const val SCREEN_DEFAULT_SUBSCRIPTION = "Default Subscription"
    const val SCREEN_SPECIAL_OFFER_SUBSCRIPTION = "Special Offer Subscription"
    const val SCREEN_PORTRAITS_SUBSCRIPTION = "Portrait Match Subscription"
    /**
     * Same text as MAIN under the actions below, so the two compare equal.
     */
    const val SCREEN_MAIN = "Main"
    const val SCREEN_MASKS = "Effects"
    const val SCREEN_TEMPLATE_LIST = "Templates"
    const val SCREEN_TEMPLATE_PREVIEW = "Template Result Preview"
    const val SCREEN_TEMPLATE_FULL_SCREEN_PREVIEW = "Template Story Preview"
    const val SCREEN_TEMPLATE_GALLERY = "Gallery Template Image Picker"
    const val SCREEN_SETTINGS = "Settings"
    const val SCREEN_ONBOARDING = "Onboarding"
    const val SCREEN_TUTORIAL = "Tutorial Demo Photo"
    const val SCREEN_GALLERY = "Gallery"
    const val SCREEN_GALLERY_CAMERA = "Gallery Camera"
    const val SCREEN_GALLERY_PREVIEW = "Gallery Preview"
    const val SCREEN_GALLERY_PERMISSION_SETTINGS = "Gallery Permission Settings"
    const val SCREEN_CAMERA_PERMISSION_SETTINGS = "Camera Permission Settings"
    const val SCREEN_MICROPHONE_PERMISSION_SETTINGS = "Microphone Permission Settings"
    const val SCREEN_PREVIEW = "Preview"
    const val SCREEN_PREVIEW_VIDEO = "Video Preview"
    const val SCREEN_PREVIEW_IMAGE = "Image Preview"
    const val SCREEN_VIDEO_RECORDING = "Video Recording"
    const val SCREEN_RATE_US = "Rate Us"
    const val SCREEN_WEB_PAGE = "Web Page"
    const val SCREEN_ABOUT = "About"
    const val SCREEN_FEATURES_TUTORIAL = "Features Tutorial"
    const val SCREEN_WINBACK = "Win Back Options"
    const val SCREEN_WINBACK_YOU_LOSE = "Win Back Free OK"
    const val SCREEN_WINBACK_SPECIAL_OFFER = "Win Back Expensive"
    const val SCREEN_WINBACK_SURVEY = "Win Back Feedback"
    const val SCREEN_WINBACK_CONGRATS = "Win Back Thank You"
    const val SCREEN_REFERRAL = "Invite a Friend (Referral)"
    const val SCREEN_NEW_MAIN_MENU = "New Launch Screen"
    const val SCREEN_EDITING = "Photo Editing Mode"
    const val SCREEN_DEBUG = "Debug"
    const val SCREEN_PERSONALIZED_ONBOARDING = "Personalized Onboarding"
    const val SCREEN_INTRO_VIDEO = "Intro Video"
    const val SCREEN_PHOTOSERIES_SUBSCRIPTION = "PhotoSeries Subscription"
    const val SCREEN_TEASEAR_LIKE_OFFER = "Teasear Like Offer"
    const val SCREEN_PORTRAITS = "Portrait Match"
    const val SCREEN_PORTRAITS_PREVIEW = "Portrait Match Preview"
    const val SCREEN_PRIVACY_POLICY = "Privacy Policy"
    const val SCREEN_CAMERA_PERMISSION = "Camera Permission"
    const val SCREEN_PHOTO_SETTINGS = "Advanced Photo Settings"
    const val SCREEN_PHOTOS_LEFT = "Popup Free Photos Left"
    const val SCREEN_PHOTOS_LEFT_SUBSCRIPTION = "Free Photos Left Subscription"

    // Dialogs
    const val SCREEN_BTN = "Screen Button"

    // Actions
    const val ACTION_SCREEN = "Screen"
    const val ACTION_BACK_BUTTON = "Phone Button"
    const val ACTION_CANCEL = "Cancel"
    const val ACTION_CLOSE = "Close"
    const val ACTION_LIMITED_VERSION = "Limited Version"
    const val ACTION_BUTTON = "Button"
    const val ACTION_PURCHASE_BUTTON = "Purchase Button"
    const val MAIN = "Main"
    const val SEE_ALL = "See All"

    // Beauty levels values
    const val AUTO = "Auto"

    // On/Off values
    const val VALUE_ON = "On"
    const val VALUE_OFF = "Off"

    /**
     * Capitalized words. A Boolean has to be mapped to them explicitly, e.g. if (flag) TRUE else
     * FALSE, because flag.toString() gives "true", which is not equal to TRUE.
     */
    const val TRUE = "True"
    const val FALSE = "False"

    // Beauty bar
    const val NO_EYES_COLOR = "No Eyescolor"
    /**
     * Each NO_* value names the absent choice for one category, e.g. "No Lipcolor". NONE carries
     * no category.
     */
    const val NO_LIPS_COLOR = "No Lipcolor"
    const val NO_HAIR_COLOR = "No Haircolor"
    const val NO_FILTER = "No Filter"
    const val NO_MAKEUP = "No Makeup"
    const val NONE = "None"

    // Beauty tools state
    const val BEAUTY_TOOLS_OPEN = "Open"
    /**
     * Same text as ACTION_CLOSE, so a "Close" string can come from either constant.
     */
    const val BEAUTY_TOOLS_CLOSE = "Close"

    // Type
    const val LIVE = "Live"
    /**
     * Same text as SCREEN_SETTINGS.
     */
    const val SETTINGS = "Settings"

    // Rating popup
    const val RATING_POPUP_FEEDBACK = "Feedback"
    /**
     * RATING_POPUP_FEEDBACK just above has the same "Feedback" text as AnalyticsKeys.FEEDBACK.
     */
    const val RATING_POPUP_RATE = "Rate"

    const val TAPPED = "Tapped"

    const val NO_BACKDROP = "No Backdrop"
    const val EMPTY_SPACE = "Empty Space"

    const val PARALLAX_TUTORIAL = "3D_Photo Tutorial"

    const val EFFECT_NAME_LAST_ITEM = "Last Item"
    const val PARALLAX = "Main 3D_Photo"

    const val GIF = "Gif"

    const val ALL_MEDIA = "All Media"
    const val CONTENT_TYPE_PHOTO = "Photo"
    const val CONTENT_TYPE_VIDEO = "Video"

    /**
     * The four-letter text "null", not a Kotlin null reference. It is a non-null String, so it
     * fits where a String is required, and a check such as value == null is false for it.
     */
    const val NULL = "null"
    const val USER_TYPE_FREE = "Free"
    const val USER_TYPE_SUBSCRIBER = "Subscriber"
}
