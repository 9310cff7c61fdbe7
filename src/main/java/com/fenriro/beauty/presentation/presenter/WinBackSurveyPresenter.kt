/*
 * Handles the win-back feedback survey, where the send button is enabled only while a non-blank
 * comment and a valid email are both present. Each input callback updates its own flag and then
 * recomputes the button from both flags. Sending logs the feedback and a screen-open event before
 * showing congratulations. Closing logs a dismissal and returns to the main menu.
 */
package com.fenriro.beauty.presentation.presenter

import android.util.Patterns
import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.view.WinBackSurveyView
import javax.inject.Inject

@InjectViewState
class WinBackSurveyPresenter @Inject constructor(
    val analyticsRepository: AnalyticsRepository
) : BasePresenter<WinBackSurveyView>() {
    private var hasComment = false
    /**
     * Starts false, so the button stays disabled until an email passes validation.
     */
    private var hasValidEmail = false

    override fun onFirstViewAttach() {
        viewState.setSendBtnEnabled(false)
    }

    private fun exit() {
        router.replaceScreen(AppScreen.NewMainMenu())
    }

    override fun onBackClick() {
        analyticsRepository.logWinbackFeedbackClosed()
            .subscribe()
        exit()
    }

    fun onCommentEntered(comment: String) {
        hasComment = comment.isNotBlank()
        updateSendButton()
    }

    private fun updateSendButton() {
        viewState.setSendBtnEnabled(hasComment && hasValidEmail)
    }

    fun onEmailEntered(email: String) {
        hasValidEmail = isEmailValid(email.trim())
        viewState.setEmailErrorVisible(hasValidEmail.not())
        updateSendButton()
    }

    private fun isEmailValid(email: String) =
        email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun onOkBtnClick() {
        exit()
    }

    fun onSendBtnClick(email: String, comment: String) {
        analyticsRepository.logWinbackFeedbackSent(email, comment)
            .andThen(analyticsRepository.logScreenOpened("Win Back Thank You"))
            .subscribe { viewState.showCongrats() }
    }
}
