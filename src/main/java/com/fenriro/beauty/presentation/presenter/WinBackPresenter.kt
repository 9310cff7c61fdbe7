/*
 * Handles the win-back screen's choices, and each choice first logs a WinbackAction without
 * waiting for it. Back goes straight to the main menu. The other three choices go through
 * finishWinBackFlow, which stores two flags before it replaces the screen.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.entity.WinbackAction
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.WinbackRepository
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.view.BaseView
import io.reactivex.functions.Action
import javax.inject.Inject

@InjectViewState
class WinBackPresenter @Inject constructor(
    private val winbackRepository: WinbackRepository,
    private val analyticsRepository: AnalyticsRepository
) : BasePresenter<BaseView>() {

    override fun onBackClick() {
        analyticsRepository.logWinbackOptions(WinbackAction.CLOSE).subscribe()

        router.replaceScreen(AppScreen.NewMainMenu())
    }

    fun onTooExpensiveClick() {
        analyticsRepository.logWinbackOptions(WinbackAction.EXPENSIVE).subscribe()

        finishWinBackFlow(AppScreen.WinBackSpecialOffer)
    }

    fun onDontLikeClick() {
        analyticsRepository.logWinbackOptions(WinbackAction.FEEDBACK).subscribe()

        finishWinBackFlow(AppScreen.WinBackSurvey)
    }

    fun onOkClick() {
        analyticsRepository.logWinbackOptions(WinbackAction.FREE_OK).subscribe()

        finishWinBackFlow(AppScreen.WinBackYouLose)
    }

    /**
     * mergeWith completes only when both writes complete, so if either fails the Action never runs
     * and the screen stays.
     */
    private fun finishWinBackFlow(screen: AppScreen) {
        winbackRepository.setWinBackShown(true)
            .mergeWith(winbackRepository.setSubscriptionPurchased(false))
            .subscribe(Action { router.replaceScreen(screen) })
    }
}
