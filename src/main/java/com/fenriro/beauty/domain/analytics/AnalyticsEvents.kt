/*
 * Holds the fixed strings that the analytics code uses as event names, parameter keys and search
 * markers. There are six short opaque tokens under ADJUST_ names for purchase, onboarding and
 * trial milestones, followed by snake_case keys and a long run of readable event names grouped by
 * screen or feature. Every member is a compile-time constant except ADJUST_TRIAL_TYPES and
 * FIREBASE_ADDITIONAL_SORTING, two lazy lists that group existing names so that callers can test
 * membership. Nothing here is mutable and nothing needs setup. Since const values are inlined
 * where they are used and string equality is exact, changing any value's case or spacing changes
 * what every user of it gets and matches.
 */
package com.fenriro.beauty.domain.analytics

/**
 * A Kotlin object is one instance created on first access. Reading a const member is inlined at
 * the call site and needs no instance, whereas the two lazy lists are held by that instance.
 */
object AnalyticsEvents {
    /**
     * This is an opaque token rather than a readable name. Nothing in this object maps it to an
     * event name, so any code that compares against it needs these exact characters.
     */
    const val ADJUST_SCREEN_OPENED = "ytq0uh"

    /**
     * Completed purchases and completed trials have their own tokens, separate from the general
     * ADJUST_PURCHASE_COMPLETED below. Nothing here links the three, so the caller picks which one
     * applies.
     */
    const val ADJUST_PURCHASE_COMPLETED_PURCH = "lw1qin"
    const val ADJUST_PURCHASE_COMPLETED_TRIAL = "ec1vgb"

    const val ADJUST_PURCHASE_COMPLETED = "u3jkay"
    const val ADJUST_ONBOARDING_COMPLETED = "ry027a"

    const val ADJUST_TRIAL_STARTED = "ov3cno"


    /**
     * This holds the readable names "Free Trial Started" and "Referral Free Trial Started", not
     * the tokens above. A membership check against it matches those names. It refers to constants
     * declared further down, so the list is built lazily, on first use.
     */
    val ADJUST_TRIAL_TYPES by lazy { listOf(FREE_TRIAL_STARTED, REFERRAL_FREE_TRIAL_STARTED) }

    /**
     * These keys are lowercase snake_case, unlike the title-case event names below. Kotlin string
     * equality is case-sensitive, so "Hair" would not equal ADJUST_KEY_HAIR.
     */
    const val ADJUST_KEY_DEFAULT_GREEN_BUTTON = "default_green_button"
    const val ADJUST_KEY_PERSONALIZED_PORTRAITS = "personalized_portraits_onboarding"
    const val ADJUST_KEY_PERSONALIZED_BEAUTY = "personalized_beauty_onboarding"

    /**
     * The first two values in this group end in "_onboarding" and the toggle and two-button ones
     * do not. A suffix test on "_onboarding" would therefore match only two of these four.
     */
    const val ADJUST_KEY_PORTRAIT_ORDINARY_WEEKLY = "portrait_ordinary_weekly_onboarding"
    const val ADJUST_KEY_PORTRAIT_ORDINARY_MOUNTLY = "portrait_ordinary_monthly_onboarding"
    const val ADJUST_KEY_PORTRAIT_YEARLY_TOGGLE = "portrait_yearly_toggle"
    const val ADJUST_KEY_PORTRAIT_TWO_BUTTONS = "portrait_two_buttons"

    const val ADJUST_KEY_BEAUTY_35_ORDINARY_MOUNTLY = "beauty_35_ordinary_monthly_onboarding"
    const val ADJUST_KEY_BEAUTY_35_ORDINARY_YEARLY = "beauty_35_ordinary_yearly_onboarding"
    const val ADJUST_KEY_BEAUTY_35_CELEBRITY_MOUNTLY = "beauty_35_celebrity_monthly_onboarding"
    const val ADJUST_KEY_BEAUTY_35_CELEBRITY_YEARLY = "beauty_35_celebrity_yearly_onboarding"

    const val ADJUST_KEY_HAIR = "hair"
    const val ADJUST_KEY_PORTRAITS = "portraits"
    const val ADJUST_KEY_NEW_SUBSCRIPTION = "new_subscription"

    /**
     * This is the snake_case spelling of the screen-name key. ANALYTIC_PARAMS_KEY holds "Screen
     * Name" in title case, and as distinct strings the two are not interchangeable.
     */
    const val ADJUST_PARAMS_KEY = "screen_name"

    /**
     * Both markers end in "=", and ADJUST_END_FIND_PART is the pair separator, which gives the
     * shape of a key=value&... string. In "subscr_type=weekly&onboarding=x", the text after
     * "subscr_type=" up to the next "&" is "weekly".
     */
    const val ADJUST_FIND_PART_SUBSCR = "subscr_type="
    const val ADJUST_FIND_PART_ONBOARDING = "onboarding="
    const val ADJUST_END_FIND_PART = "&"


    /**
     * All six entries are PARALLAX_ constants declared at the end of the object. Like
     * ADJUST_TRIAL_TYPES, it is built lazily, on first use.
     */
    val FIREBASE_ADDITIONAL_SORTING by lazy { listOf(
        PARALLAX_TUTORIAL_STARTED,
        PARALLAX_TUTORIAL_PROGRESS,
        PARALLAX_TUTORIAL_BACK_TAPPED,
        PARALLAX_ERROR_SHOWN,
        PARALLAX_VIDEO_MADE,
        PARALLAX_TAPPED
    ) }


    //onboarding
    const val ONBOARDING_STARTED = "Onboarding Started"
    /**
     * ADJUST_ONBOARDING_COMPLETED above is a separate token and shares no text with this readable
     * name.
     */
    const val ONBOARDING_COMPLETED = "Onboarding Completed"
    const val ONBOARDING_PROGRESS = "Onboarding Progress"

    /**
     * This differs from ONBOARDING_PROGRESS only by the "Personalized " prefix, so a contains
     * check for "Onboarding Progress" would match both.
     */
    const val PERSONALIZED_ONBOARDING_PROGRESS = "Personalized Onboarding Progress"


    const val ANALYTIC_PARAMS_KEY = "Screen Name"


    //session events
    const val FENRIRO_CROSSPROMO_START_TAPPED = "Fenriro Crosspromo Start Tapped"
    /**
     * Here and in later groups, several values differ from their constant names, such as "Folder
     * Category Switched" for GALLERY_FOLDER_SWITCHED. Other code receives the value, not the name,
     * so any search by event text must use the value.
     */
    const val GALLERY_FOLDER_SWITCHED = "Folder Category Switched"
    const val GALLERY_FOLDERS_LIST = "Folders List"
    const val GALLERY_CONTENT_DELETE = "Gallery Content Delete"
    const val GALLERY_TUTORIAL_SHOWN = "Gallery Tutorial Shown"
    const val GALLERY_TUTORIAL_TAPPED = "Gallery Tutorial Tapped"
    const val BEFORE_AFTER_LOOK = "Before After Look"

    const val DATING_APP_PUSH = "Dating App Push"

    const val GALLERY_CAMERA_CLOSED = "Gallery Camera Closed"

    const val GALLERY_CAMERA_PHOTO_MADE = "Gallery Camera Photo Made"


    const val ZOOM_TRIGGERED = "Zoom Triggered"


    const val USER_STATUS = "User Status"

    //User
    const val FACE_DETECTION_RESULT = "Face Detection Result"


    const val LAUNCH_SCREEN_ACTION = "Launch Screen Action"

    //permissions
    const val PERMISSIONS = "Permissions"

    //common
    const val SCREEN_OPENED = "Screen Opened"


    //preview
    const val TRY_MORE_TAPPED = "Try More Tapped"
    const val ABOUT_TAPPED = "About Tapped"
    const val BACK_TAPPED = "Back Tapped"
    const val FEEDBACK_TAPPED = "Feedback Tapped"
    const val APP_SHARE_TAPPED = "App Share Tapped"
    /**
     * The value reads "Preview Hint Shown" even though the name says tutorial.
     */
    const val TUTORIAL_PREVIEW_SHOWN = "Preview Hint Shown"
    const val PHOTO_SERIES = "Photo Series"


    //CAMERA
    const val CAMERA_SWITCHED = "Camera Switched"
    const val HIGH_RESOLUTION_SWITCHED = "High Resolution Switched"
    const val PHOTO_TAPPED = "Photo Tapped"
    const val VIDEO_TAPPED = "Video Tapped"
    /**
     * The value is "Vip Features Applied Tapped" and is not derived from the constant name.
     */
    const val PREMIUM_INDICATOR_TAPPED = "Vip Features Applied Tapped"
    const val MICROPHONE_SWITCHED = "Microphone Switched"
    const val SHARE_NOW_ANIMATION_SHOWN = "Share Now Animation Shown"
    const val SCREENSHOT_MADE = "Screenshot Made"

    const val STORY_MODE_TAPPED = "Story Mode Tapped"


    //PREVIEW
    const val PHOTO_MADE = "Photo Made"
    const val PHOTO_SHARED = "Photo Shared"
    const val PHOTO_SAVED = "Photo Saved"
    /**
     * Only the first word is capitalised here, unlike most values. Exact comparisons must keep
     * that casing.
     */
    const val DEEP_LINK_DATA_DID_LOAD = "Deep link data did load"
    const val FACEBOOK_DEEPLINK_RECIEVED = "Facebook Deeplink Received"
    const val INSTALLED_APPS = "Installed Apps"

    //Gradient
    const val GRADIENT_SAVE_PRESSED = "Gradient Save Pressed"
    const val GRADIENT_PRESENTATION_CHANGED = "Gradient Presentation Changed"
    /**
     * The value carries a "Gradient " prefix that the name lacks, just as GRADIENT_RESULT's value
     * reads "Gradient Processing Completed".
     */
    const val RELOAD_PRESSED = "Gradient Reload Pressed"
    const val GRADIENT_RESULT_SAVED = "Gradient Result Saved"
    const val GRADIENT_RESULT = "Gradient Processing Completed"
    /**
     * These are named for portraits, but their values contain neither "Portrait" nor "Gradient".
     */
    const val PORTRAITS_SHARE_POPUP_SHOWN = "Share Hint Popup Shown"
    const val PORTRAITS_SHARE_POPUP_CLOSED = "Share Hint Popup Closed"


    //Portraits
    const val PORTRAITS_RESULT_SAVED = "Portrait Match Result Saved"
    const val PORTRAITS_PROCESSING_COMPLETED = "Portrait Match Processing Completed"
    const val PORTRAITS_RELOAD_CLICKED = "Portrait Match Reload Pressed"
    const val PORTRAITS_MATCH_CROSS = "Portrait Match Cross"
    const val PORTRAITS_MATCH_CLOSED = "Portrait Match Closed"


    //Crop
    const val PICTURE_POSITION_CHANGED = "Picture Position Changed"
    const val PICTURE_SIZE_CHANGED = "Picture Size Changed"
    const val PICTURE_ANGLE_CHANGED = "Picture Angle Changed"


    //TEXT ADDITION
    const val TEXT_ADDITION_TAPPED = "Text Addition Tapped"
    const val TEXT_ADDITION_SAVED = "Text Addition Saved"
    const val TEXT_ADDITION_DELETED = "Text Addition Deleted"
    const val TEXT_ADDITION_EDITED = "Text Addition Edited"
    const val TEXT_ADDITION_CLOSED = "Text Addition Closed"

    //TEXT WORK SPACE
    const val TEXT_POSITION_CHANGED = "Text Position Changed"
    const val TEXT_SIZE_CHANGED = "Text Size Changed"
    const val TEXT_ANGLE_CHANGED = "Text Angle Changed"


    //FILTER
    const val FILTER_SELECTED = "Filter Selected"
    /**
     * The value is the singular "Filter Reset", while the name is plural.
     */
    const val FILTERS_RESET = "Filter Reset"


    //BEAUTY
    const val BEAUTY_TOOLS_OPEN = "Beauty Tools Open"
    const val BEAUTY_TOOLS_CLOSE = "Beauty Tools Close"
    const val TOOLTYPE_EFFECTS_SELECTED = "Tooltype Effects Selected"
    const val EFFECT_TAPPED = "Effect Tapped"
    const val EFFECT_SELECTED = "Effect Selected"
    const val TOOLTYPE_SELECTED = "Tooltype Selected"
    const val MAKEUP_SELECTED = "Makeup Selected"
    const val MAKEUP_RESET = "Makeup Reset"
    const val LIPSCOLOR_SELECTED = "Lipcolor Selected"
    const val LIPSCOLOR_RESET = "Lipcolor Reset"
    const val EYESCOLOR_SELECTED = "Eyescolor Selected"
    const val EYESCOLOR_RESET = "Eyescolor Reset"
    const val HAIRCOLOR_SELECTED = "Haircolor Selected"
    const val HAIRCOLOR_RESET = "Haircolor Reset"

    //in backdrop 2
    const val BACKDROP_SELECTED = "Backdrop Selected"
    const val BACKDROP_TRANSFORMED = "Backdrop Transformed"
    const val BACKDROP_RESET = "Backdrop Reset"
    const val WATCH_AD_CLICKED = "Watch Ad Clicked"
    const val FREE_TRIAL_TAPPED = "Free Trial Tapped"
    /**
     * This is one of the two members of ADJUST_TRIAL_TYPES. Changing its value changes what a
     * membership check against that list accepts.
     */
    const val FREE_TRIAL_STARTED = "Free Trial Started"


    //TUTORIAL
    const val TUTORIAL_EFFECTS_CLICKED = "Editing Effects Tools Opened"
    const val TUTORIAL_MAKEUPS_CLICKED = "Editing Makeup Tools Opened"
    const val TUTORIAL_HAIRS_CLICKED = "Editing Hair Tools Opened"

    const val TUTORIAL_EFFECT_ITEM_CLICKED = "Editing Effect Selected"
    const val TUTORIAL_MAKEUP_ITEM_CLICKED = "Editing Makeup Selected"
    const val TUTORIAL_HAIR_ITEM_CLICKED = "Editing Hair Selected"
    const val TUTORIAL_GROUP = "Tutorial Group"
    const val TUTORIAL_SLIDER_SHOWN = "Editing Beauty Slider Animation Shown"
    const val TUTORIAL_SLIDER_MOVED = "Editing Beauty Slider Animation Moved"
    const val TUTORIAL_SLIDER_REACHED = "Editing Beauty Slider Target Reached"


    const val FAVORITE_MENU_TAPPED = "Favorite Menu Tapped"
    const val FAVORITE_DEFAULT_TAPPED = "Favorite Default Tapped"
    const val FAVORITE_TUTORIAL_SHOWN = "Favorite Tutorial Shown"
    const val FAVORITE_ITEMS_SHOWN = "Favorite Items Shown"
    const val FAVORITE_ITEM_SELECTED = "Favorite Item Selected"
    const val FAVORITE_ITEM_ADDED = "Favorite Item Added"
    const val FAVORITE_ITEMS_CLOSED = "Favorite Items Closed"
    const val FAVORITE_RENAMED_TAPPED = "Favorite Rename Tapped"

    const val FAVORITE_RENAME_SAVED = "Favorite Rename Saved"
    const val FAVORITE_RENAME_ACTION = "Favorite Rename Action"
    const val FAVORITE_DELETE_TAPPED = "Favorite Delete Tapped"
    const val FAVORITE_DELETE_ACTION = "Favorite Delete Action"
    const val MASKS_TAPPED = "Masks Tapped"
    const val CONTEXT_MENU_SHOWN = "Context Menu Shown"
    const val TRY_ANOTHER_TAPPED = "Try Another Tapped"


    const val VIDEO_MADE = "Video Made"
    const val VIDEO_SHARED = "Video Shared"
    const val VIDEO_SAVED = "Video Saved"

    /**
     * This is one of the six entries of FIREBASE_ADDITIONAL_SORTING, though it is declared here
     * beside the VIDEO_ events rather than with the other PARALLAX_ constants near the end.
     */
    const val PARALLAX_VIDEO_MADE = "3D_Photo Made"

    //Beauty 2.0 CUSTOM SELECTOR
    const val CUSTOM_TOOL_TAPPED = "Custom Tool Tapped"
    const val TRY_CUSTOM_TOOL_TAPPED = "Try Custom Tool Tapped"
    const val CUSTOM_TOOL_RESET = "Custom Tool Reset"
    const val CUSTOM_TOOL_APPLIED = "Custom Tool Applied"
    const val TOOLSET_SELECTED = "Toolset Selected"
    const val BEAUTY_MAIN_SLIDER_APPLIED = "Beauty Main Slider Applied"
    const val INFO_ICON_CLICKED = "Info Icon Clicked"
    /**
     * INFO_CLOSED and INFO_SHOWN keep a lowercase second word, unlike INFO_ICON_CLICKED, so "Info
     * Closed" would not equal INFO_CLOSED.
     */
    const val INFO_CLOSED = "Info closed"
    const val INFO_SHOWN = "Info shown"


    //Ad events
    const val AD_CLOSED = "Ad Closed"
    const val AD_STARTED = "Ad Started"
    const val AD_NOT_FILLED_ERROR = "Ad Not Filled Error"
    /**
     * The two load values spell out "Advertising", while the other ad values in this group start
     * with "Ad".
     */
    const val AD_LOADED = "Advertising Loaded"
    const val AD_LOAD_STARTED = "Advertising Load Started"


    //ELIGIBILITY EVENTS
    const val PHOTOS_LEFT_BUTTON_CLICKED = "Photos Left Button Click"
    const val PHOTOS_LEFT_BUTTON_SHOWN = "Photos Left Button Shown"

    const val PHOTOS_LEFT_BANNER_SHOWN = "Photos Left Banner Shown"
    const val PHOTOS_LEFT_BANNER_CLOSED = "Photos Left Banner Closed"


    //SURVEY_EVENTS
    const val SURVEY_BUTTON_SHOWN = "Survey Button Shown"
    const val SURVEY_BUTTON_CLICK = "Survey Button Click"
    const val SURVEY_COMPLETED = "Survey Completed"
    /**
     * The value speaks of a quiz, "Start Quiz Clicked", rather than of starting a survey.
     */
    const val SURVEY_START_CLICKED = "Start Quiz Clicked"

    //MAKE FIRST PHOTO
    const val TAKE_FISRT_PHOTO_CLICKED = "Make Your First Photo Tapped"

    //Personalized onboarding
    const val SUBSCRIPTION_SHOWN = "Subscription Shown"
    const val SUBSCRIPTION_STARTED = "Subscription Started"
    const val SUBSCRIPTION_TAPPED = "Subscription Tapped"
    const val SUBSCRIPTION_INITIATED = "Subscription Initiated"

    const val PURCHASE_INITIATED = "Purchase Initiated"
    /**
     * These two are snake_case values inside a block of title-case names. They share no text with
     * the ADJUST_PURCHASE_COMPLETED_ tokens of similar name.
     */
    const val PURCHASE_COMPLETED_PURCH = "subs_purchase_completed_purch"
    const val PURCHASE_COMPLETED_TRIAL = "subs_purchase_completed_trial"

    //Winback feedback
    const val WINBACK_OPTIONS = "Win Back Options"
    const val WINBACK_FEEDBACK_SENT = "Win Back Feedback Sent"
    const val WINBACK_FEEDBACK_CLOSED = "Win Back Feedback Closed"

    const val PREMIUM_BANNER_TAPPED = "Premium Banner Tapped"


    //Feedback
    const val RATE_APP_TAPPED = "Rate App Tapped"
    const val RATE_APP_SEND = "Rate App Send"
    const val RATE_APP_CANCELED = "Rate App Canceled"

    //Referrals
    const val REFERRAL_SHARED = "Referral Shared"
    /**
     * This is the second member of ADJUST_TRIAL_TYPES. REFERRAL_FREE_TRIAL_FINISHED is not in that
     * list, so it never matches a trial-type check.
     */
    const val REFERRAL_FREE_TRIAL_STARTED = "Referral Free Trial Started"
    const val REFERRAL_FREE_TRIAL_FINISHED = "Referral Free Trial Finished"
    const val REFERRAL_CANCELLED = "Referral Cancelled"


    //Templates
    const val TEMPLATES_PROCESSING_STARTED = "Templates Processing Started"
    const val TEMPLATES_PROCESSING_FINISHED = "Templates Processing Finished"
    const val TEMPLATES_CHOOSE_IMAGES = "Templates Choose Images"
    const val TEMPLATES_IMAGE_SELECTION_CANCELED = "Templates Image Selection Canceled"
    const val TEMPLATES_PROCESSING_CANCELED = "Templates Processing Canceled"
    const val TEMPLATES_RESULT_PREVIEW_FULLSCREEN_ON = "Templates Result Preview Fullscreen On"
    const val TEMPLATES_RESULT_PREVIEW_FULLSCREEN_OFF = "Templates Result Preview Fullscreen Off"


    //Edit activities buttons
    const val UNDO_BUTTON_CLICKED = "Undo Button Clicked"
    const val REDO_BUTTON_CLICKED = "Redo Button Clicked"

    //Menu 2.0
    const val NEW_MENU_CATEGORY_SELECTED = "New Launch Content Type Selected"
    const val NEW_MENU_CARD_SELECTED = "New Launch Content Selected"
    const val NEW_MENU_FEATURE_SELECTED = "New Launch Feature Selected"
    const val NEW_MENU_CONTROLLS_ACTION = "New Launch Controls Action"
    const val NEW_MENU_BANNER_TAPPED = "New Launch Banner Tapped"
    const val NEW_MENU_PREMIUM_OVERLAY = "New Launch Premium Overlay Action"
    const val NEW_MENU_TEMPLATE_SELECTED = "New Launch Template Selected"


    const val BACKGROUND = "Background"


    /**
     * Among the "3D_Photo" values, only this one joins the next word with an underscore. With
     * whole-string equality, "3D_Photo Tapped" would match neither this constant nor its entry in
     * FIREBASE_ADDITIONAL_SORTING.
     */
    const val PARALLAX_TAPPED = "3D_Photo_Tapped"
    const val PARALLAX_ERROR_SHOWN = "3D_Photo Warning Popup"
    const val PARALLAX_TUTORIAL_STARTED = "3D_Photo Tutorial Started"
    const val PARALLAX_TUTORIAL_PROGRESS = "3D_Photo Tutorial Progress"

    const val PARALLAX_TUTORIAL_BACK_TAPPED = "3D_Photo Tutorial Back Tapped"


    /**
     * Parameters added to every logged event. Two share their strings with AnalyticsKeys.
     */
    const val PARAM_ONE_SIGNAL_USER_ID = AnalyticsKeys.ONE_SIGNAL_USER_ID
    /**
     * This one is written out directly in snake_case rather than taken from AnalyticsKeys.
     */
    const val PARAM_AWS_COGNITO_ID = "aws_cognito_id"
    /**
     * A const val may only be set from another compile-time constant, so
     * AnalyticsKeys.ONE_SIGNAL_USER_ID and AnalyticsKeys.SESSION_NUMBER must themselves be const
     * Strings, and their text is inlined at compile time.
     */
    const val PARAM_SESSION_NUMBER = AnalyticsKeys.SESSION_NUMBER

}
