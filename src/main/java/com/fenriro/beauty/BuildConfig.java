package com.fenriro.beauty;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.fenriro.beauty";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Field from default config.
  public static final int MONTHLY_BEAUTY_35_CELEBRITY_TRIAL_SUPSCRIPTION_TRIAL_DAYS = 3;
  // Field from default config.
  public static final int MONTHLY_BEAUTY_35_ORDINARY_TRIAL_SUPSCRIPTION_TRIAL_DAYS = 3;
  // Field from default config.
  public static final int MONTHLY_PORTRAIT_ORDINARY_TRIAL_SUPSCRIPTION_TRIAL_DAYS = 3;
  // Field from default config.
  public static final int PERSONALIZED_ONBOARDING_TRIAL_DAYS = 3;
  // Field from default config.
  public static final int PHOTO_SERIES_SUBSCRIPTION_TRIAL_DAYS = 3;
  // Field from default config.
  public static final int SPECIAL_OFFER_49_99_TRIAL_DAYS = 3;
  // Field from default config.
  public static final int TEASEAR_LIKE_TRIAL_DAYS_COUNT = 3;
  // Field from default config.
  public static final int WEEKLY_POLAND_TRIAL_SUBSCRIPTION_TRIAL_DAYS = 3;
  // Field from default config.
  public static final int WEEKLY_PORTRAIT_ORDINARY_TRIAL_SUPSCRIPTION_TRIAL_DAYS = 3;
  // Field from default config.
  public static final int YEARLY_BEAUTY_35_CELEBRITY_TRIAL_SUPSCRIPTION_TRIAL_DAYS = 3;
  // Field from default config.
  public static final int YEARLY_BEAUTY_35_ORDINARY_TRIAL_SUPSCRIPTION_TRIAL_DAYS = 3;
  // Field from default config.
  public static final int YEARLY_SUBSCRIPTION_TRIAL_DAYS = 3;
}
