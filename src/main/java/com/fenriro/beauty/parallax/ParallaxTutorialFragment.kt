/*
 * Hosts the tutorial pager and passes button clicks and video ends to the presenter, which answers
 * through selectPosition, setTakePhotoBtnVisible and replaySelectedVideo. TouchConsumer blocks
 * swiping, so pages change only through selectPosition. currentPosition tracks the page whose
 * video is playing.
 */
package com.fenriro.beauty.parallax

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.ui.fragment.BaseFragment
import com.fenriro.beauty.setOnSingleClickListener
import kotlinx.android.synthetic.main.fragment_parallax_tutorial.*

class ParallaxTutorialFragment : BaseFragment(), ParallaxTutorailView {

    @InjectPresenter
    override lateinit var presenter: ParallaxTutorialPresenter

    private var currentPosition = 0

    private val adapter = ParallaxTutorialAdapter()

    override val layoutRes = R.layout.fragment_parallax_tutorial

    @ProvidePresenter
    fun providePresenter() = App.appComponent.provideParallaxTutorialPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before the adapter is attached, because pages copy this listener only when they are
        // instantiated.
        adapter.onItemVideoEndListener = { presenter.onVideoEnd() }

        viewPager.setOnTouchListener(TouchConsumer)
        // With three pages, this keeps all of them instantiated, so the adapter finds a holder for
        // any position.
        viewPager.offscreenPageLimit = 3
        viewPager.adapter = adapter


        backToMenuButton.setOnSingleClickListener {
            presenter.onBackClick()
        }

        continueBtn.setOnSingleClickListener {
            presenter.onContinueButtonClick()
        }
    }

    override fun setTakePhotoBtnVisible(isVisible: Boolean) {
        // The last step shows the take-photo label; other steps show continue.
        continueTextView.text = getText(
            if (isVisible) R.string.take_3d_photo
            else R.string.continue_
        )
    }

    override fun selectPosition(position: Int) {
        // Pause the old page first, since the next line overwrites the only record of it.
        adapter.cleanView(currentPosition)

        currentPosition = position

        adapter.selectView(position)

        // Passing true animates the scroll to the new page.
        viewPager.setCurrentItem(currentPosition, true)
    }

    override fun replaySelectedVideo() {
        adapter.replayVideoAtPosition(currentPosition)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Consumes every touch so the pages can't be swiped by hand.
    private object TouchConsumer : View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            return true
        }
    }
}
