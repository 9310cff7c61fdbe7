/*
 * Runs the rating popup and keeps the star value as it changes. A rate click sends ratings of four
 * or more to the market and shows an improvement form for lower ones. Every way out, including
 * back, empty space and sent feedback, goes through closePopup, which reports how the popup closed
 * together with the rating and then exits.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.entity.PopupCloseAction
import com.fenriro.beauty.domain.interaction.rate.SendRateUseCase
import com.fenriro.beauty.domain.repository.FeedbackRepository
import com.fenriro.beauty.presentation.navigation.ExternalScreen
import com.fenriro.beauty.presentation.view.RateUsView
import javax.inject.Inject

@InjectViewState
class RateUsPresenter @Inject constructor(
    private val feedbackRepository: FeedbackRepository,
    private val sendRateUseCase: SendRateUseCase,
) : BasePresenter<RateUsView>() {

    companion object

    /**
     * Stays 0 until onRateChange is called, so a rate click with no rating shows the improvement
     * form.
     */
    private var rate: Int = 0
    private var rateFlowOpen: Boolean = true

    fun onLetMeThinkClick() {
        closePopup(action = PopupCloseAction.CloseButton)
    }

    fun onRateClick() {
        // For example, a rating of 4 or 5 opens the market and closes as a success, while 3 shows
        // the improvement form.
        if (rate >= 4) {
            router.navigateTo(ExternalScreen.Market)
            closePopup(action = PopupCloseAction.SuccessButton)
        } else {
            // Becomes false once the improvement form is shown and is passed to sendRateUseCase on
            // every later close.
            rateFlowOpen = false
            viewState.showImprove()
        }
    }

    override fun onBackClick() {
        closePopup(action = PopupCloseAction.BackButton)
    }

    fun onRemindMeLaterClick() {
        closePopup(action = PopupCloseAction.CloseButton)
    }

    fun onRateChange(rate: Int) {
        this.rate = rate
    }

    fun onSendMessageClick(message: String) {
        feedbackRepository.sendFeedback(message)
            .doOnSuccess {
                closePopup(action = PopupCloseAction.SuccessButton)
            }.subscribe()
    }

    fun onEmptySpaceClick() {
        closePopup(action = PopupCloseAction.EmptySpace)
    }

    private fun closePopup(action: PopupCloseAction) {
        sendRateUseCase.execute(action, rate, rateFlowOpen)
            .doOnComplete {
                // The popup exits only after the report completes; if the report fails, it stays
                // open.
                router.exit()
            }.subscribe()
    }
}
