/*
 * Reads remote settings asynchronously: string variants for onboarding, tutorial and subscription
 * screens, a show flag and a percentage.
 */
package com.fenriro.beauty.data.source.firebase

import io.reactivex.Single

interface RemoteConfigManager {

    fun getOnboardingType(): Single<String>

    fun getTutorialTheme(): Single<String>

    fun getSubscriptionType(): Single<String>

    fun checkShouldShowOnboarding(): Single<Boolean>

    fun getOnboardingPercent(): Single<Int>

}
