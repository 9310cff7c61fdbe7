/*
 * Enumerates the subscription screen cases, each with a fixed onboarding flag set once per
 * constant, so callers can test the flag instead of matching individual constants.
 */
package com.fenriro.beauty.domain.entity

/**
 * Cases of subscription screen entry point
 * [isOnboarding] tells whether the case belongs to onboarding.
 */

enum class SubscriptionCase(val isOnboarding: Boolean) {
    ONBOARDING_DEFAULT(isOnboarding = true),

    ONBOARDING_PORTRAIT_YEARLY_TOGGLE(isOnboarding = true),

    ONBOARDING_PORTRAIT_TWO_BUTTONS(isOnboarding = true),

    /**
     * Only HAIR, PORTRAITS, TEASEAR_LIKE_OFFER and DEFAULT pass false (here positionally), and the
     * other eleven cases pass true.
     */
    HAIR(false),

    PORTRAITS(false),

    TEASEAR_LIKE_OFFER(false),

    PERSONALIZED_PORTRAITS_ONBOARDING(isOnboarding = true),

    PERSONALIZED_BEAUTY_ONBOARDING(isOnboarding = true),

    PORTRAIT_ORDINARY_WEEKLY_ONBOARDING(isOnboarding = true),

    PORTRAIT_ORDINARY_MONTHLY_ONBOARDING(isOnboarding = true),

    BEAUTY_35_ORDINARY_MONTHLY_ONBOARDING(isOnboarding = true),

    BEAUTY_35_ORDINARY_YEARLY_ONBOARDING(isOnboarding = true),

    BEAUTY_35_CELEBRITY_MONTHLY_ONBOARDING(isOnboarding = true),

    BEAUTY_35_CELEBRITY_YEARLY_ONBOARDING(isOnboarding = true),

    DEFAULT(isOnboarding = false)
}
