/*
 * Hosts a survey screen where the user enters a comment and an email. Each value is forwarded to
 * the presenter when the keyboard's done or next action fires, when the background is tapped, or,
 * for the email only, when its field loses focus. The presenter calls back through
 * setEmailErrorVisible, setSendBtnEnabled and showCongrats. Resize soft-input mode is set in
 * onCreate and replaced by adjust-nothing in onDestroy, so it lasts only while this fragment
 * exists.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.hideKeyboard
import com.fenriro.beauty.presentation.presenter.WinBackSurveyPresenter
import com.fenriro.beauty.presentation.view.WinBackSurveyView
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.setVisible
import com.fenriro.beauty.show
import kotlinx.android.synthetic.main.fragment_kitten_survey.*

class WinBackSurveyFragment : BaseFragment(), WinBackSurveyView {

    // Milliseconds to wait after the send button is enabled before its bounce animation starts.
    private val animationDelay = 2000L

    @InjectPresenter
    override lateinit var presenter: WinBackSurveyPresenter

    // Called by the generated binder to create the presenter, taken from the app-wide component.
    @ProvidePresenter
    fun providePresenter() = App.appComponent.provideWinBackSurveyPresenter()


    override val layoutRes: Int = R.layout.fragment_kitten_survey

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resize mode makes the window shrink when the keyboard opens instead of leaving content
        // underneath it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rootLayout.setOnSingleClickListener {
            rootLayout.hideKeyboard()
            // Moving focus to the hidden field takes it off the email field, which also fires the
            // focus listener below, so the email can be reported twice.
            hiddenEditText.requestFocus()
            presenter.onCommentEntered(commentEditText.text.toString())
            presenter.onEmailEntered(emailEditText.text.toString())
        }

        sendBtn.setOnSingleClickListener {
            presenter.onSendBtnClick(emailEditText.text.toString(), commentEditText.text.toString())
        }

        closeButton.setOnSingleClickListener {
            presenter.onBackClick()
        }

        commentEditText.setOnEditorDoneAction {
            presenter.onCommentEntered(commentEditText.text.toString())
        }

        emailEditText.setOnEditorDoneAction {
            presenter.onEmailEntered(emailEditText.text.toString())
            emailEditText.hideKeyboard()
            hiddenEditText.requestFocus()
        }

        // Reports the email whenever the field loses focus, which covers focus moves that skip the
        // editor action.
        emailEditText.setOnFocusChangeListener { _, focused ->
            if (!focused) {
                presenter.onEmailEntered(emailEditText.text.toString())
            }
        }

        okButton.setOnSingleClickListener {
            presenter.onOkBtnClick()
        }
    }

    override fun onDestroy() {
        // Restore the default soft input behaviour for other screens
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        super.onDestroy()
    }

    override fun setEmailErrorVisible(visible: Boolean) {
        invalidEmailTextView.setVisible(visible)
        // Marks the field activated alongside the error text so that a state-aware background can
        // reflect the error.
        emailEditText.isActivated = visible
    }

    override fun setSendBtnEnabled(enabled: Boolean) {
        sendBtnBg.isEnabled = enabled
        sendBtn.isEnabled = enabled
        if (enabled) {
            // Each enabling call schedules another bounce, and the ?. call tolerates sendBtn being
            // null if the view is gone when the delayed runnable runs.
            sendBtn.postDelayed({
                sendBtn?.startAnimation(
                    AnimationUtils.loadAnimation(
                        sendBtn.context,
                        R.anim.bounce
                    )
                )
            }, animationDelay)
        }
    }

    override fun showCongrats() {
        layoutKittenCongrats.show()
        with(congratsContainer) {
            startAnimation(
                AnimationUtils.loadAnimation(
                    congratsContainer.context,
                    R.anim.zoom_in
                )
            )
        }
    }

    // Returning false leaves the action unconsumed, so the keyboard's default handling of done or
    // next still happens after the callback.
    class EditorActionListener(val function: () -> Unit) : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                function.invoke()
            }
            return false
        }
    }

    private fun EditText.setOnEditorDoneAction(function: () -> Unit) {
        this.setOnEditorActionListener(EditorActionListener(function))
    }
}
