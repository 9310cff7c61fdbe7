/*
 * Runs a stepped onboarding flow that ends on a subscription paywall, on top of
 * BaseSubscriptionPresenter. The subscriptionCase must be set before the first view attach, where
 * it is mapped to a purchaseSource that getProductDetails then uses to choose which offers to
 * load. setSubscriptionDetails splits the loaded list into a main offer without trial and a trial
 * offer, and the freeTrialEnabled toggle decides which of them selectedSubscriptionDetails
 * returns. Continue clicks advance the step and, on STEP4, log the shown offers and reveal the
 * close button after a delay; exit marks onboarding as shown and routes to the main menu.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.data.repository.TutorialType
import com.fenriro.beauty.domain.entity.OnboardingStep
import com.fenriro.beauty.domain.entity.PurchaseSource
import com.fenriro.beauty.domain.entity.SubscriptionCase
import com.fenriro.beauty.domain.entity.TutorialStep
import com.fenriro.beauty.domain.repository.CountryRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.view.OnboardingView
import com.fenriro.billing.entity.ProductDetails
import com.fenriro.billing.entity.SubscriptionType
import com.fenriro.permissions.entity.Permission
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.zipWith
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@InjectViewState
class OnboardingPresenter @Inject constructor(
    private val schedulersProvider: SchedulersProvider,
    private val countryRepository: CountryRepository,
) : BaseSubscriptionPresenter<OnboardingView>() {

    /**
     * Starts at STEP1 and moves forward one enum position per Continue click until STEP4.
     */
    private var onboardingStep = OnboardingStep.STEP1

    /**
     * Read by onFirstViewAttach, setSubscriptionDetails and onEnableTrialClick, so it must be
     * assigned before the view first attaches; reading it unset throws.
     */
    lateinit var subscriptionCase: SubscriptionCase

    /**
     * Assigned only in setSubscriptionDetails, so toggling the trial or asking for
     * selectedSubscriptionDetails before the offers load throws.
     */
    private lateinit var trialSubscriptionDetails: ProductDetails

    /**
     * Flipped only by onEnableTrialClick; false means the main offer is the current choice.
     */
    private var freeTrialEnabled: Boolean = false

    override var isNeedToLogSubscriptionShown: Boolean = false

    /**
     * Stays false until the CLOSE_DELAY timer started on STEP4 fires.
     */
    override var isCloseEnabled: Boolean = false

    /**
     * Takes the first organic flag and the Poland check together, then picks the repository call
     * by purchaseSource; an error from either source fails the whole Single.
     */
    override fun getProductDetails(): Single<List<ProductDetails>> =
        Singles.zip(
            subscriptionCaseRepository.observeCurrentUserIsOrganic().firstOrError(),
            countryRepository.checkCurrentCountryIsPoland()
        ).flatMap { (isOrganic, isCurrentCountryPoland) ->
            when (purchaseSource) {
                // Only the green-button source depends on both flags: an organic user in Poland
                // gets the Poland details with false, and every other combination gets the
                // special-offer-49 details.
                PurchaseSource.ONBOARDING_GREEN_BUTTON -> {
                    when {
                        isOrganic && isCurrentCountryPoland -> subscriptionsRepository.getPolandSubscriptionDetails(false)
                        else -> subscriptionsRepository.getSpecialOffer49SubscriptionDetails()
                    }
                }

                PurchaseSource.PORTRAIT_ORDINARY_WEEKLY_ONBOARDING -> {
                    subscriptionsRepository.getPortraitOrdinaryOnboardingSubscriptionDetails(SubscriptionType.WEEK)
                }

                PurchaseSource.PORTRAIT_ORDINARY_MONTHLY_ONBOARDING -> {
                    subscriptionsRepository.getPortraitOrdinaryOnboardingSubscriptionDetails(SubscriptionType.MONTH)
                }

                PurchaseSource.BEAUTY_35_ORDINARY_MONTHLY_ONBOARDING -> {
                    subscriptionsRepository.getBeauty35OrdinaryOnboardingSubscriptionDetails(SubscriptionType.MONTH)
                }

                PurchaseSource.BEAUTY_35_ORDINARY_YEARLY_ONBOARDING -> {
                    subscriptionsRepository.getBeauty35OrdinaryOnboardingSubscriptionDetails(SubscriptionType.YEAR)
                }

                PurchaseSource.BEAUTY_35_CELEBRITY_MONTHLY_ONBOARDING -> {
                    subscriptionsRepository.getBeauty35CelebrityOnboardingSubscriptionDetails(SubscriptionType.MONTH)
                }

                PurchaseSource.BEAUTY_35_CELEBRITY_YEARLY_ONBOARDING -> {
                    subscriptionsRepository.getBeauty35CelebrityOnboardingSubscriptionDetails(SubscriptionType.YEAR)
                }

                else -> subscriptionsRepository.getOnboardingSubscriptionsDetails()
            }
        }

    override fun setSubscriptionDetails(list: List<ProductDetails>) {
        // The list needs at least one offer with zero trial days and one with trial days, or first
        // throws NoSuchElementException; with several, the earliest of each kind wins.
        mainSubscriptionDetails = list.first { it.freeTrialDays == 0 }
        trialSubscriptionDetails = list.first { it.freeTrialDays > 0 }

        // The two-button layout shows both offers at once; every other layout binds only the offer
        // that matches the current toggle.
        when (subscriptionCase) {
            SubscriptionCase.ONBOARDING_PORTRAIT_TWO_BUTTONS -> {
                viewState.setFreeTrialSubscriptionDetails(trialSubscriptionDetails)
                viewState.setMainSubscriptionDetails(mainSubscriptionDetails)
            }

            else -> {
                if (freeTrialEnabled) {
                    viewState.setFreeTrialSubscriptionDetails(trialSubscriptionDetails)
                } else {
                    viewState.setMainSubscriptionDetails(mainSubscriptionDetails)
                }
            }
        }
    }

    /**
     * Decides what a purchase buys: with freeTrialEnabled true the trial offer, otherwise the main
     * one.
     */
    override val selectedSubscriptionDetails: ProductDetails get() =
        if (freeTrialEnabled) {
            trialSubscriptionDetails
        } else {
            mainSubscriptionDetails
        }

    override fun exit() {
        // The steps run in order: onboarding is marked shown and the deep link state cleared
        // before the current tutorial step is read, and that step is then zipped with the storage
        // permission flag and the tutorial type.
        compositeDisposable += onboardingRepository.setOnboardingShown()
            .andThen(prefsManager.setAdjustDeepLinkFinish(true))
            .andThen(prefsManager.saveAdjustDeepLinkState(""))
            .andThen(tutorialRepository.observeTutorialStep())
            .firstOrError()
            .zipWith(permissionsRepository.checkPermissionRequested(Permission.Storage))
            .zipWith(getTutorialTypeUseCase.execute())
            .subscribe { (firstData: Pair<TutorialStep, Boolean>, tutorialType: TutorialType) ->
                val (tutorialStep, isStoragePermissionRequested) = firstData

                // NewMainMenu gets log = false only when the tutorial is not completed, storage
                // permission was not requested and the type is not DarkTutorialFromMainScreen; any
                // one of these three opens the default screen instead.
                if (!(tutorialStep == TutorialStep.COMPLETED ||
                            isStoragePermissionRequested ||
                            tutorialType == TutorialType.DarkTutorialFromMainScreen)
                ) {
                    router.replaceScreen(AppScreen.NewMainMenu(log = false))
                } else {
                    router.replaceScreen(AppScreen.NewMainMenu())
                }
            }
    }

    fun onEnableTrialClick() {
        // Marks the offer as changed by the user rather than left at its default.
        isDefaultSubscription = false

        freeTrialEnabled = !freeTrialEnabled
        viewState.setFreeTrialEnabled(freeTrialEnabled)

        // In the two-button layout both offers are already bound, so toggling only changes which
        // one selectedSubscriptionDetails returns.
        if (subscriptionCase != SubscriptionCase.ONBOARDING_PORTRAIT_TWO_BUTTONS) {
            if (freeTrialEnabled) {
                viewState.setFreeTrialSubscriptionDetails(trialSubscriptionDetails)
            } else {
                viewState.setMainSubscriptionDetails(mainSubscriptionDetails)
            }
        }
    }

    fun onContinueClick() {
        if (onboardingStep == OnboardingStep.STEP4) {
            onPurchaseClick()
        } else {
            // Moves to the next enum constant; for example STEP1 at ordinal 0 becomes the constant
            // at ordinal 1.
            onboardingStep = OnboardingStep.values()[onboardingStep.ordinal + 1]

            viewState.setOnboardingStep(onboardingStep)

            // Logs the new step, including the move into STEP4.
            analyticsRepository.logOnboardingProgress(onboardingStep)
                .subscribe()

            // Runs once, when the paywall step is first reached, since the step only moves forward
            // and STEP4 clicks go to purchase instead.
            if (onboardingStep == OnboardingStep.STEP4) {
                compositeDisposable += getAllProductDetails().flatMapCompletable { productDetails ->
                    analyticsRepository.logSubscriptionShown(purchaseSource, productDetails)
                }.subscribe()

                showCloseButtonWithDelay()
            }
        }
    }

    private fun showCloseButtonWithDelay() {
        // Single.timer emits on a background scheduler, so the result is moved to the main
        // scheduler before the view is touched.
        compositeDisposable += Single.timer(CLOSE_DELAY, TimeUnit.SECONDS)
            .observeOn(schedulersProvider.main())
            .doOnSuccess {
                // Set before the view update so the base presenter already treats closing as
                // allowed when the button appears.
                isCloseEnabled = true

                viewState.showCloseButton()
            }
            .subscribe()
    }

    override fun onFirstViewAttach() {
        // purchaseSource is assigned before super.onFirstViewAttach() runs, so the base presenter
        // and getProductDetails already see the chosen source.
        purchaseSource = when (subscriptionCase) {
            // The two portrait toggle and two-button sources have no branch in getProductDetails
            // and load getOnboardingSubscriptionsDetails.
            SubscriptionCase.ONBOARDING_PORTRAIT_YEARLY_TOGGLE -> {
                PurchaseSource.ONBOARDING_PORTRAIT_YEARLY_TOGGLE
            }

            SubscriptionCase.ONBOARDING_PORTRAIT_TWO_BUTTONS -> {
                PurchaseSource.ONBOARDING_PORTRAIT_TWO_BUTTONS
            }

            SubscriptionCase.PORTRAIT_ORDINARY_WEEKLY_ONBOARDING -> {
                PurchaseSource.PORTRAIT_ORDINARY_WEEKLY_ONBOARDING
            }

            SubscriptionCase.PORTRAIT_ORDINARY_MONTHLY_ONBOARDING -> {
                PurchaseSource.PORTRAIT_ORDINARY_MONTHLY_ONBOARDING
            }

            SubscriptionCase.BEAUTY_35_ORDINARY_MONTHLY_ONBOARDING -> {
                PurchaseSource.BEAUTY_35_ORDINARY_MONTHLY_ONBOARDING
            }

            SubscriptionCase.BEAUTY_35_ORDINARY_YEARLY_ONBOARDING -> {
                PurchaseSource.BEAUTY_35_ORDINARY_YEARLY_ONBOARDING
            }

            SubscriptionCase.BEAUTY_35_CELEBRITY_MONTHLY_ONBOARDING -> {
                PurchaseSource.BEAUTY_35_CELEBRITY_MONTHLY_ONBOARDING
            }

            SubscriptionCase.BEAUTY_35_CELEBRITY_YEARLY_ONBOARDING -> {
                PurchaseSource.BEAUTY_35_CELEBRITY_YEARLY_ONBOARDING
            }

            else -> {
                // Any unlisted case becomes the green-button source, whose offers depend on the
                // organic and Poland checks.
                PurchaseSource.ONBOARDING_GREEN_BUTTON
            }
        }

        super.onFirstViewAttach()

        // The view is given the starting step, STEP1 unless the presenter was reused.
        viewState.setOnboardingStep(onboardingStep)

        analyticsRepository.logOnboardingStarted(purchaseSource).subscribe()
    }

    companion object {
        // Seconds before the close button is shown on the last step
        private const val CLOSE_DELAY = 4L
    }
}
