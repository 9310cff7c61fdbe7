package com.fenriro.beauty.domain.repository

import com.fenriro.beauty.presentation.ui.fragment.PersonalizedOnboardingType

import io.reactivex.Completable
import io.reactivex.Single

import kotlin.Pair

/**
 * Repository for onboarding settings
 */
interface OnboardingRepository {
    /**
     * Method returns onboarding play status
     */
    fun checkOnboardingShown(): Single<Boolean>

    /**
     * Method sets onboarding played status
     */
    fun setOnboardingShown(): Completable

    /**
     * Method gets personalized onboarding items content
     */
    fun getPersonalizedItemsContent(
        step: Int,
        onboardingType: PersonalizedOnboardingType
    ): Single<Pair<List<Int>, List<String>>>

    /**
     * Method gets personalized onboarding fragment title
     */
    fun getPersonalizedOnboardingTitle(
        step: Int,
        onboardingType: PersonalizedOnboardingType
    ): Single<Int>

    /**
     * Method gets personalized onboarding fragment text for loading screen
     */
    fun getPersonalizedOnboardingLoadingTextRes(
        onboardingType: PersonalizedOnboardingType
    ): Single<Int>

    /**
     * Method gets personalized onboarding fragment video res and preview res for loading screen
     */
    fun getPersonalizedOnboardingLoadingVideoRes(
        onboardingType: PersonalizedOnboardingType
    ): Single<Pair<Int, Int>>

    /**
     * Method gets subscription title res for loading screen
     */
    fun getPersonalizedSubscriptionTitle(onboardingType: PersonalizedOnboardingType): Single<Int>

    /**
     * Method gets subscription video res for loading screen
     */
    fun getPersonalizedSubscriptionVideoRes(onboardingType: PersonalizedOnboardingType): Single<Int>
}
