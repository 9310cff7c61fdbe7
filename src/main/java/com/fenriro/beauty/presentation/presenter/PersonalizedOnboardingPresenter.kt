/*
 * Runs one step of the personalized onboarding quiz. On first attach it loads the step's title and
 * a grid of choice items built from paired resource and text lists. Clicks toggle an item and its
 * 1-based key in selectedSteps, and that set decides whether the Next button is enabled. Next logs
 * the sorted picks, then opens the following step, or the loading screen after step 2.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.OnboardingRepository
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.ui.fragment.ChoiceItem
import com.fenriro.beauty.presentation.ui.fragment.PersonalizedOnboardingType
import com.fenriro.beauty.presentation.view.PersonalizedOnboardingView
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

@InjectViewState
class PersonalizedOnboardingPresenter @Inject constructor(
    private val onboardingRepository: OnboardingRepository,
    private val analyticsRepository: AnalyticsRepository
) : BasePresenter<PersonalizedOnboardingView>() {

    lateinit var onboardingType: PersonalizedOnboardingType
    private var choiceItems: List<ChoiceItem> = emptyList()
    /**
     * Holds the 1-based step number, and the progress bar shows it over three, so step 1 gives
     * about 0.33 and step 2 about 0.67.
     */
    var currentStep: Int = 1

    private val selectedSteps = mutableSetOf<Int>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setNextButtonEnabled(selectedSteps.size > 0)
        viewState.setUserProgress(currentStep.toFloat() / 3)

        compositeDisposable += onboardingRepository.getPersonalizedOnboardingTitle(
            currentStep,
            onboardingType
        )
            .subscribe(viewState::setTitle)

        compositeDisposable += onboardingRepository.getPersonalizedItemsContent(
            currentStep,
            onboardingType
        )
            .subscribe { it ->
                val (resources, texts) = it
                // Texts are read by the resource's index, so the text list needs at least as many
                // entries as the resource list.
                choiceItems = resources.mapIndexed { index, res ->
                    ChoiceItem(res, texts[index], false)
                }
                viewState.setGridItems(choiceItems)
            }
    }

    fun onItemClick(position: Int) {
        val stepKey = position + 1
        // Toggles the key, since add returns false when the key is already present: clicking
        // position 0 twice adds key 1 and then removes it.
        if (!selectedSteps.add(stepKey)) selectedSteps.remove(stepKey)
        choiceItems[position].isSelected = !choiceItems[position].isSelected
        viewState.setNextButtonEnabled(selectedSteps.size > 0)
        viewState.notifyItemChanged(position)
    }

    fun onNextButtonClick() {
        analyticsRepository.logPersonalizedOnboardingProgress(
            isPortraitsOnboarding = onboardingType == PersonalizedOnboardingType.Portraits,
            step = currentStep,
            pickedItemsIncNumbers = selectedSteps.sorted()
        ).subscribe()

        // Step 2 is the last question step; any other step, such as 1, opens a new onboarding
        // screen for currentStep + 1.
        when (currentStep) {
            2 -> router.navigateTo(
                AppScreen.PersonalizedOnboardingLoading(onboardingType)
            )
            else -> router.navigateTo(
                AppScreen.PersonalizedOnboarding(
                    onboardingType,
                    step = currentStep + 1
                )
            )
        }
    }

    override fun onBackClick() {
        // Back navigation does nothing on this screen.
    }
}
