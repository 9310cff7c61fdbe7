/*
 * Names the places a purchase flow can start from, and each constant carries a fixed readable
 * label in value that does not always follow its name.
 */
package com.fenriro.beauty.domain.entity

/**
 * Every value is distinct, so a label alone picks one source; inserting a constant mid-list shifts
 * the ordinal of every later one.
 */
enum class PurchaseSource(val value: String) {
    APP_START_PHOTOSERIES("Photo Series App Start"),
    PREVIEW_PHOTOSERIES("Photo Series Preview"),
    GALLERY_PREVIEW_PHOTOSERIES("Photo Series Gallery Preview"),
    EDITING_PHOTOSERIES("Photo Series Editing"),
    /**
     * The label adds an offer suffix absent from the name, as EDITING_MODE below does too.
     */
    APP_START("App Start offer 1"),
    PREVIEW("Preview offer"),
    EDITING_MODE("Editing Mode offer 1"),
    APP_START_HAIR("App Start Hair"),
    SETTINGS("Settings"),
    PHOTOS_LEFT_MAIN_CAMERA("Photos Left Main Camera"),
    PHOTOS_LEFT_PREVIEW_SHARE("Photos Left Preview Share"),
    PHOTOS_LEFT_PREVIEW_SAVE("Photos Left Preview Save"),
    PHOTOS_LEFT_EDITING_SAVE("Photos Left Editing Save"),
    PHOTOS_LEFT_EDITING_SHARE("Photos Left Editing Share"),
    /**
     * The name says MAIN_MENU but the label says Launch Screen, and the _NEW variant keeps that
     * mapping.
     */
    PHOTOS_LEFT_MAIN_MENU("Photos Left Launch Screen"),
    /**
     * Each _NEW constant mirrors one above and appends " New" to its label.
     */
    PHOTOS_LEFT_MAIN_CAMERA_NEW("Photos Left Main Camera New"),
    PHOTOS_LEFT_PREVIEW_SHARE_NEW("Photos Left Preview Share New"),
    PHOTOS_LEFT_PREVIEW_SAVE_NEW("Photos Left Preview Save New"),
    PHOTOS_LEFT_EDITING_SAVE_NEW("Photos Left Editing Save New"),
    PHOTOS_LEFT_EDITING_SHARE_NEW("Photos Left Editing Share New"),
    PHOTOS_LEFT_MAIN_MENU_NEW("Photos Left Launch Screen New"),
    WIN_BACK_EXPENSIVE("Win Back Expensive"),
    WIN_BACK_FREE_OK("Win Back Free OK"),
    PORTRAIT_MATCH("Portrait Match"),
    APP_START_PORTRAIT_MATCH("App Start Portrait Match"),
    APP_START_TEASEAR_SUBSCRIPTION("App Start TeasEar Subscription"),

    SPECIAL_OFFER_A("Special Offer A"),
    SPECIAL_OFFER_B("Special Offer B"),

    /**
     * The label Organic GreenButton does not follow the ONBOARDING name.
     */
    ONBOARDING_GREEN_BUTTON("Organic GreenButton"),
    ONBOARDING_PORTRAIT_YEARLY_TOGGLE("Portrait Yearly Toggle"),
    ONBOARDING_PORTRAIT_TWO_BUTTONS("Portrait Two Buttons"),
    PERSONALIZED_BEAUTY("Personalized Beauty"),
    PERSONALIZED_PORTRAITS("Personalized Portraits"),
    PORTRAIT_ORDINARY_WEEKLY_ONBOARDING("Portrait Ordinary Weekly7"),
    PORTRAIT_ORDINARY_MONTHLY_ONBOARDING("Portrait Ordinary Monthly24"),
    BEAUTY_35_ORDINARY_MONTHLY_ONBOARDING("35 Beauty Ordinary Monthly24"),
    BEAUTY_35_ORDINARY_YEARLY_ONBOARDING("35 Beauty Ordinary Yearly49"),
    BEAUTY_35_CELEBRITY_MONTHLY_ONBOARDING("35 Beauty Celebrity Monthly24"),
    BEAUTY_35_CELEBRITY_YEARLY_ONBOARDING("35 Beauty Celebrity Yearly49")
}
