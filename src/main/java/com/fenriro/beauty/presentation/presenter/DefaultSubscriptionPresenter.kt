/*
 * Runs the default paywall: it chooses which product list to load from the purchase source, puts
 * the monthly and yearly products on the top and main buttons, tracks which button is selected,
 * and decides where to go on exit. Loaded details go from getProductDetails through
 * setSubscriptionDetails into the two detail fields and the view, and selectedSubscriptionDetails
 * reads them back through the selection flag. subscriptionCase must be assigned before the view
 * first attaches, because onFirstViewAttach and exit both read it. Leaving from an app-start
 * source replaces this screen with the main menu, may open the gallery, and may then show a
 * special offer.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.data.repository.TutorialType
import com.fenriro.beauty.domain.entity.MenuFeature
import com.fenriro.beauty.domain.entity.MenuSelectedItem
import com.fenriro.beauty.domain.entity.PurchaseSource
import com.fenriro.beauty.domain.entity.SubscriptionCase
import com.fenriro.beauty.domain.entity.TutorialStep
import com.fenriro.beauty.domain.repository.MainMenuRepository
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.view.DefaultSubscriptionView
import com.fenriro.billing.entity.ProductDetails
import com.fenriro.billing.entity.SubscriptionType
import com.fenriro.permissions.entity.Permission
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import java.util.Random
import javax.inject.Inject

@InjectViewState
class DefaultSubscriptionPresenter @Inject constructor(val mainMenuRepository: MainMenuRepository) :
    BaseSubscriptionPresenter<DefaultSubscriptionView>() {

    /**
     * Starts false, so the main button stays selected until the user taps the top one.
     */
    private var topSubscriptionSelected: Boolean = false

    lateinit var topButtonSubscriptionDetails: ProductDetails
    lateinit var subscriptionCase: SubscriptionCase

    private val isPortraitMatchSource: Boolean
        get() = purchaseSource == PurchaseSource.PORTRAIT_MATCH

    /**
     * APP_START is tested first, so it loads the special-offer list. The portrait-match source
     * gets the cheap list, and every other source gets the default list.
     */
    override fun getProductDetails(): Single<List<ProductDetails>> =
        when {
            purchaseSource == PurchaseSource.APP_START ->
                subscriptionsRepository.getDefaultSubscriptionSpecialOffer()
            isPortraitMatchSource -> subscriptionsRepository.getCheapSubscriptionsDetails()
            else -> subscriptionsRepository.getDefaultSubscriptionsDetails()
        }

    /**
     * The product a purchase uses: the top button's details while that button is selected,
     * otherwise the main details.
     */
    override val selectedSubscriptionDetails: ProductDetails get() =
        if (topSubscriptionSelected) {
            topButtonSubscriptionDetails
        } else {
            mainSubscriptionDetails
        }

    /**
     * Does nothing when the selection is unchanged, so repeated taps neither clear
     * isDefaultSubscription nor redraw the buttons.
     */
    private fun setTopSubscriptionSelected(selected: Boolean) {
        if (topSubscriptionSelected == selected) {
            return
        }
        topSubscriptionSelected = selected
        isDefaultSubscription = false
        viewState.setTopSubscriptionActive(selected)
        viewState.setBottomSubscriptionActive(!selected)
    }

    /**
     * Pushes the first state after the base presenter's setup. The two active flags are opposite,
     * so exactly one button is highlighted.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.setSubscriptionCase(subscriptionCase)
        viewState.setDescriptionVisible(true)
        viewState.setTopSubscriptionActive(topSubscriptionSelected)
        viewState.setBottomSubscriptionActive(!topSubscriptionSelected)
    }

    override fun setPurchaseSuccess() {
        super.setPurchaseSuccess()
        viewState.setDescriptionVisible(false)
    }

    /**
     * Button placement depends on the source. For portrait match, YEAR goes on top and MONTH on
     * the main button; for other sources, MONTH goes on top and YEAR on the main button. A later
     * entry of the same type overwrites an earlier one, and other types are ignored.
     */
    override fun setSubscriptionDetails(list: List<ProductDetails>) {
        if (isPortraitMatchSource) {
            list.forEach {
                when (it.subscriptionType) {
                    SubscriptionType.YEAR -> {
                        topButtonSubscriptionDetails = it
                        viewState.setTopButtonSubscriptionDetails(it)
                    }
                    SubscriptionType.MONTH -> {
                        mainSubscriptionDetails = it
                        viewState.setMainSubscriptionDetails(it)
                    }
                    else -> Unit
                }
            }
        } else {
            list.forEach {
                when (it.subscriptionType) {
                    SubscriptionType.MONTH -> {
                        topButtonSubscriptionDetails = it
                        viewState.setTopButtonSubscriptionDetails(it)
                    }
                    SubscriptionType.YEAR -> {
                        mainSubscriptionDetails = it
                        viewState.setMainSubscriptionDetails(it)
                    }
                    else -> Unit
                }
            }
        }
    }

    fun onTopSubscriptionClick() {
        setTopSubscriptionSelected(true)
    }

    fun onBottomSubscriptionClick() {
        setTopSubscriptionSelected(false)
    }

    override fun exit() {
        // Only the three app-start sources lead to the main menu. For example, APP_START_HAIR
        // yields (true, HAIR), while any other source just closes the paywall with router.exit().
        val (isMainMenu, feature) = when (purchaseSource) {
            PurchaseSource.APP_START -> true to null
            PurchaseSource.APP_START_HAIR -> true to MenuFeature.HAIR
            PurchaseSource.APP_START_PORTRAIT_MATCH -> true to MenuFeature.PORTRAITS
            else -> false to null
        }

        if (isMainMenu) {
            // Takes the current tutorial step once and zips it with whether storage permission was
            // already requested and with the tutorial type, so navigation runs only after all
            // three values are known.
            tutorialRepository.observeTutorialStep().firstOrError()
                .zipWith(permissionsRepository.checkPermissionRequested(Permission.Storage))
                .zipWith(getTutorialTypeUseCase.execute())
                .doOnSuccess { (tutorialStepAndPermission, tutorialType) ->
                    val (tutorialStep, storagePermissionRequested) = tutorialStepAndPermission

                    // The gallery is meant for a user who has not finished the tutorial and has
                    // not yet been asked for storage permission.
                    val shouldShowGalleryForFeature =
                        tutorialStep != TutorialStep.COMPLETED && !storagePermissionRequested

                    // Replacing the screen keeps the paywall off the back stack. The main menu is
                    // logged only when neither a feature nor the gallery follows.
                    router.replaceScreen(
                        AppScreen.NewMainMenu(
                            log = feature == null && !shouldShowGalleryForFeature,
                            subscriptionCase = subscriptionCase
                        )
                    )

                    // With the dark tutorial type, no gallery is pushed and the user stays on the
                    // main menu. A preset feature opens the gallery and also records that feature
                    // as selected in the menu repository.
                    if (tutorialType != TutorialType.DarkTutorialFromMainScreen) {
                        if (feature != null) {
                            router.navigateTo(AppScreen.Gallery)
                            mainMenuRepository.setMenuFeatureSelected(
                                MenuSelectedItem(
                                    feature = feature
                                )
                            ).subscribe()
                        } else if (shouldShowGalleryForFeature) {
                            router.navigateTo(AppScreen.Gallery)
                        }
                    }

                    // Runs after the main-menu navigation, so any special offer is pushed on top
                    // of it.
                    checkSpecialOffer()
                }
                .subscribe()
        } else {
            router.exit()
        }
    }

    fun checkSpecialOffer() {
        // No offer once a purchase is made, and none if the repository reports it was already
        // shown.
        if (isPurchased) {
            return
        }

        subscriptionsRepository.checkSpecialOfferShown()
            .doOnSuccess { shown ->
                if (shown) {
                    return@doOnSuccess
                }

                // For the DEFAULT case the offer is shown only when the random value from [0, 1)
                // is at most 0.5, about half the time: 0.73 skips it and 0.21 shows it. Other
                // cases show it whenever it has not been shown yet.
                if (subscriptionCase == SubscriptionCase.DEFAULT) {
                    val dice = Random().nextDouble()
                    if (dice < 0F || dice > 0.5F) {
                        return@doOnSuccess
                    }
                }

                router.navigateTo(AppScreen.SpecialOffer(PurchaseSource.SPECIAL_OFFER_A))
            }
            .subscribe()
    }
}
