/*
 * Lists four onboarding steps, each tagged with a percent from 1 to 75.
 */
package com.fenriro.beauty.domain.entity

enum class OnboardingStep(val percent: Int) {
    STEP1(1),
    STEP2(25),
    STEP3(50),
    STEP4(75)
}
