/*
 * Runs the loading screen that ends personalized onboarding. On first attach it fetches a video
 * resource pair and a loading text for the onboarding type and hands them to the view, plays the
 * video only between onStart and onStop, and moves to the subscription screen as the new root when
 * the view reports the video finished.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.repository.OnboardingRepository
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.ui.fragment.PersonalizedOnboardingType
import com.fenriro.beauty.presentation.view.PersonalizedOnboardingLoadingView
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

@InjectViewState
class PersonalizedOnboardingLoadingPresenter @Inject constructor(
    private val onboardingRepository: OnboardingRepository
) : BasePresenter<PersonalizedOnboardingLoadingView>() {

    /**
     * Must be set before the view first attaches, because onFirstViewAttach reads it and an unset
     * lateinit throws.
     */
    lateinit var onboardingType: PersonalizedOnboardingType

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        compositeDisposable += onboardingRepository.getPersonalizedOnboardingLoadingVideoRes(onboardingType)
            .subscribe { it -> viewState.setVideoResource(it.first, it.second) }

        compositeDisposable += onboardingRepository.getPersonalizedOnboardingLoadingTextRes(onboardingType)
            .subscribe(viewState::setLoadingText)
    }

    override fun onStart() {
        super.onStart()
        viewState.playVideo()
    }

    override fun onStop() {
        super.onStop()
        viewState.stopVideo()
    }

    fun onVideoComplete() {
        router.newRootScreen(AppScreen.PersonalizedSubscription(onboardingType))
    }

}
