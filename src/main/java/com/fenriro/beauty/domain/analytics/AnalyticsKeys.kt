/*
 * Gathers fixed string labels as compile-time constants in one object, so every call site that
 * refers to a label shares a single spelling. Each member is a const val, so the compiler copies
 * the literal into every class that reads it, and a changed value takes effect only after those
 * classes are recompiled. The labels mix styles: Title Case with spaces, lowercase snake_case, and
 * short forms such as "ts". String equality is case- and space-sensitive, so "Effect Name" and
 * "effect_name" never match.
 */
package com.fenriro.beauty.domain.analytics

/**
 * Stateless singleton with no methods; reading a member compiles to the literal itself rather than
 * a field access.
 */
object AnalyticsKeys {
    const val ACTION = "Action"
    const val DESTINATION = "Destination"
    const val TYPE = "Type"
    const val EFFECT_NAME = "Effect Name"
    const val FILTER_NAME = "Filter Name"
    const val OPTION = "Option"
    const val VALUE = "Value"
    const val VALUE_FROM = "From Value"
    const val VALUE_TO = "To Value"
    const val SCREEN = "Screen"
    const val DURATION = "Duration"
    const val LOADING_TIME = "Loading Time"
    const val GALLERY_FOLDER = "Folder Name"
    const val RATING_POPUP_NAME = "Popup Name"
    const val RATING = "Rating"
    const val BANNER = "Banner"
    const val BACKDROP_NAME = "Backdrop Name"
    const val PERCENT = "Percent"
    const val SOURCE = "Source"
    const val ENABLED = "Enabled"
    const val MAIN_SCREEN_STATE = "Main Screen State"
    const val RESULT = "Result"
    const val RESULT_INDEX = "Result Index"
    const val RELOAD_COUNT = "Reload Count"
    const val STATE = "State"
    const val OPENED = "Opened"
    const val SESSION_NUMBER = "Session Number"
    const val FEEDBACK = "Feedback"
    const val SUBSCRIPTION_TYPE = "Subscription Type"
    const val PRESENTATION_TYPE = "Presentation Type"
    const val SCREEN_NAME = "Screen Name"
    const val PRODUCT_ID = "Product ID"
    const val EFFECT_ID = "Effect ID"
    /**
     * Here the spelling switches from Title Case with spaces to compact lowercase forms
     * ("deviceID", "currency", "ts", "price"), so any code matching on these must use exactly this
     * text.
     */
    const val DEVICE_ID = "deviceID"
    const val CURRENCY = "currency"
    /**
     * The key is only the two letters "ts"; nothing here fixes the unit or format of the value
     * paired with it.
     */
    const val TIMESTAMP = "ts"
    const val PRICE = "price"
    const val WITH_NEW_STATUS = "With New Status"
    const val ONBOARDING_TYPE = "Onboarding Type"

    // Beauty bar
    const val BEAUTY_LEVEL = "Beauty Level"
    /**
     * Color keys run the words together ("Haircolor", not "Hair Color"), the same way the NO_*
     * values in AnalyticsValues do, e.g. "No Haircolor".
     */
    const val HAIR_COLOR = "Haircolor"
    const val EYES_COLOR = "Eyescolor"
    const val LIPS_COLOR = "Lipcolor"
    const val INSTRUMENT_EYES = "Eyes"
    const val INSTRUMENT_CHEEKS = "Cheeks"
    const val INSTRUMENT_NOSE = "Nose"
    const val INSTRUMENT_SMOOTHING = "Smoothing"
    /**
     * Same text as AnalyticsValues.AUTO, so the string "Auto" alone cannot show whether it was
     * used as a key or as a value.
     */
    const val INSTRUMENT_AUTO = "Auto"
    const val INSTRUMENT_WHITENING = "Whitening"
    const val INSTRUMENT_COLORING = "Coloring"
    const val INSTRUMENT_BRIGHTNING = "Brightning"
    const val BEAUTY_TOOLS = "Beauty Tools"
    const val CUSTOM_BEAUTY = "Custom Beauty"
    const val BEAUTY = "Beauty"
    const val MAKEUP = "Makeup"
    const val ZOOM = "Zoom"
    const val INSTRUMENT_NAME = "Instrument Name"
    const val STORY_MODE = "Story Mode"
    const val VIDEOS_SEEN = "Videos seen"

    // Photos
    const val CONTENT_TYPE = "Content Type"
    const val CONTENT_DELETE = "Content Delete"
    const val MICROPHONE = "Microphone"
    /**
     * From here to ORDER_ID the keys are lowercase snake_case identifiers rather than
     * display-style labels.
     */
    const val AMPLITUDE_ID = "amplitude_id"
    const val FIREBASE_DEVICE_TOKEN = "firebase_device_token"
    const val ONE_SIGNAL_USER_ID = "onesignal_user_id"
    const val ORDER_ID = "order_id"

    const val AF_DEEPLINK_SOURCE = "Deeplink Source"
    const val AF_CONVERSION_DATA = "Data"
    const val DEEPLINK_PARAM = "Deeplink Param"

    const val SOURCE_SCREEN_NAME = "Source Screen Name"
    const val SUBSCRIPTION_OPTION = "Subscription Option"

    /**
     * The NEW_* keys give snake_case variants of earlier keys. PRODUCT_ID is "Product ID" while
     * NEW_PRODUCT_ID is "product_id", so the two never compare equal. NEW_SCREEN_TYPE keeps Title
     * Case.
     */
    const val NEW_SUBSCRIPTION_TYPE = "subscription_type"
    const val NEW_SCREEN_NAME = "screen_name"
    const val NEW_PRODUCT_ID = "product_id"
    const val NEW_SCREEN_TYPE = "New Screen Type"

    // live filters
    const val CAMERA_TYPE = "Camera Type"
    const val FACE_QUANTITY = "Face Quantity"

    const val HIGH_RESOLUTION = "High Resolution"
    const val ONBOARDING_LEVEL = "Onboarding Level"

    const val CONTENT_NAME = "Content Name"

    const val ORIGINAL_TRANSACTION_ID = "original_transaction_id"

    /**
     * Only the constant name carries the IS_ prefix; the emitted text is "Default Subscription
     * Was".
     */
    const val IS_DEFAULT_SUBSCRIPTION = "Default Subscription Was"
    const val IS_ATTRIBUTION_SCREEN = "is_attribution_screen"
    const val APP_NAME = "App Name"
    const val APPS_NAMES = "Apps Names"
    const val CONTENT_POSITION = "Content Position"

    // amplitude
    const val AMPLITUDE_DEVICE_ID = "amplitude_device_uid"
    const val USER_GROUP = "User Group"
    const val ADID = "adid"

    const val TEXT_ADDED = "Text Addition"
    const val TEMPLATE_SELECTED = "Template Selected"
    const val PHOTO_SERIES = "Photo Series"

    const val FAVORITES_COUNT = "Favorite Items Count"
    const val FAVORITE_NAME = "Favorite Item Name"
    const val FAVORITE_ID = "Favorite Item Id"

    /**
     * Shares the "3D_Photo" stem with AnalyticsValues.PARALLAX ("Main 3D_Photo") and
     * AnalyticsValues.PARALLAX_TUTORIAL ("3D_Photo Tutorial").
     */
    const val PARALLAX_VIDEO = "3D_Photo"

    const val SURVEY_AVAILABLE = "Survey Available"
    const val SURVEY_COMPLETED = "Completed Survey"
    const val FACES_COUNT = "Faces Count"

    const val TEMPLATE_PROCESSING_DURATION = "Template processing duration"
    const val TEMPLATE_PROCESSING_SUCCESS = "Template processing success"
    const val TEMPLATE_IMAGES_COUNT = "Template images count"

    const val GRADIENT_TYPE = "Gradient Type"
    const val GRADIENT_PROCESSING_TIME = "Processing Time"
    const val GRADIENT_PROCESSING_SUCCESS = "Processing Success"

    const val MAKEUP_ID = "Makeup ID"
    const val TEXT_COLOR = "Text Color"
    const val TEMPLATE_ID = "Template ID"

    const val PHOTOS_LEFT = "Photos Left"

    /**
     * Those words equal AnalyticsValues.TRUE and FALSE. Kotlin's Boolean.toString() yields
     * lowercase "true" and "false", which would not match them.
     */
    const val USER_REWARDED = "User Rewarded"         // "True" / "False"

    const val TIME_SPENT = "Time spent"

    const val STEP = "Step"
    const val DELAY_SECONDS = "Delay Seconds"

    const val USER_TYPE = "User Type"

    const val WATERMARK = "Watermark"
    /**
     * Holds the same text as NEW_PRODUCT_ID, so both constants produce an identical key, and a map
     * given both keeps only one entry.
     */
    const val PURCHASE_PRODUCT_ID = "product_id"
    const val PURCHASE_TOKEN = "purchase_token"
    const val BANNER_SOURCE = "Banner Source"
}
