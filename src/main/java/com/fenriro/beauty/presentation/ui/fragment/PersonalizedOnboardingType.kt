/*
 * Picks which personalized onboarding flow runs; it is Serializable so it can travel in fragment
 * argument bundles.
 */
package com.fenriro.beauty.presentation.ui.fragment

import java.io.Serializable

sealed class PersonalizedOnboardingType : Serializable {
    object Portraits : PersonalizedOnboardingType()
    object Beauty : PersonalizedOnboardingType()
}
