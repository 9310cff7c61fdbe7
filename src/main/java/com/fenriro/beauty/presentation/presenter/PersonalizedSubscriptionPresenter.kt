/*
 * Shows the subscription offer after personalized onboarding, with a video and title chosen by
 * onboarding type, and plays the video only between onStart and onStop. Product details come from
 * either a Poland offer or the personalized offer. On exit the screen is replaced by the main
 * menu, tagged with a subscription case, and the gallery may be opened on top. Every collaborator
 * except the country repository is inherited from the base presenter.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.data.repository.TutorialType
import com.fenriro.beauty.domain.entity.SubscriptionCase
import com.fenriro.beauty.domain.entity.TutorialStep
import com.fenriro.beauty.domain.repository.CountryRepository
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.ui.fragment.PersonalizedOnboardingType
import com.fenriro.beauty.presentation.view.PersonalizedSubscriptionView
import com.fenriro.billing.entity.ProductDetails
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

@InjectViewState
class PersonalizedSubscriptionPresenter @Inject constructor(
    private val countryRepository: CountryRepository
) : BaseSubscriptionPresenter<PersonalizedSubscriptionView>() {

    lateinit var onboardingType: PersonalizedOnboardingType

    override fun exit() {
        val subscriptionCase = when (onboardingType) {
            PersonalizedOnboardingType.Portraits -> SubscriptionCase.PERSONALIZED_PORTRAITS_ONBOARDING
            else -> SubscriptionCase.PERSONALIZED_BEAUTY_ONBOARDING
        }

        // Takes only the current tutorial step and zips it with the tutorial type. The gallery
        // opens unless the tutorial is completed or its type is DarkTutorialFromMainScreen.
        compositeDisposable += tutorialRepository.observeTutorialStep().firstOrError()
            .zipWith(getTutorialTypeUseCase.execute())
            .subscribe { (step, type) ->
                router.replaceScreen(AppScreen.NewMainMenu(subscriptionCase = subscriptionCase))

                if (step != TutorialStep.COMPLETED && type != TutorialType.DarkTutorialFromMainScreen) {
                    router.navigateTo(AppScreen.Gallery)
                }
            }
    }

    /**
     * The Poland offer needs both flags to be true, so an organic user outside Poland, or a
     * non-organic user in Poland, gets the personalized details.
     */
    override fun getProductDetails(): Single<List<ProductDetails>> = subscriptionCaseRepository.observeCurrentUserIsOrganic().firstOrError()
        .zipWith(countryRepository.checkCurrentCountryIsPoland())
        .flatMap { (isCurrentUserOrganic, isCurrentCountryIsPoland) ->
            if (isCurrentCountryIsPoland && isCurrentUserOrganic) {
                subscriptionsRepository.getPolandSubscriptionDetails(isCurrentUserOrganic)
            } else {
                subscriptionsRepository.getPersonalizedSubscriptionDetails()
            }
        }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        compositeDisposable += onboardingRepository.getPersonalizedSubscriptionVideoRes(onboardingType)
            .subscribe(viewState::setVideoResourceId)

        compositeDisposable += onboardingRepository.getPersonalizedSubscriptionTitle(onboardingType)
            .subscribe(viewState::setTitle)

        // Starts at once, without waiting for the video or the title to arrive.
        viewState.playInitialCongratsAnimation()
    }

    override fun onStart() {
        super.onStart()
        viewState.playVideo()
    }

    override fun onStop() {
        super.onStop()
        viewState.stopVideo()
    }

    override fun showCongrats() {
        viewState.showCongrats()
    }
}
