/*
 * Shows a template full screen, either as a Lottie animation or as a looping video, with a
 * timeline progress bar that follows playback as a percentage. The arguments bundle carries a
 * template id and photo paths, which providePresenter copies into the presenter. The presenter
 * then calls setUITemplate and setVideoTemplate. Clicks on the close button, the animation or the
 * video all go to onBackClick. One main-looper handler drives video progress polling, and
 * onDestroyView removes the animation listeners and every pending handler post.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.hide
import com.fenriro.beauty.presentation.model.UITemplate
import com.fenriro.beauty.presentation.presenter.TemplateFullScreenPreviewPresenter
import com.fenriro.beauty.presentation.ui.custom_view.TextureVideoView
import com.fenriro.beauty.presentation.view.TemplateFullScreenPreviewView
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.show
import kotlinx.android.synthetic.main.fragment_template_full_screen_preview.*
import kotlin.math.roundToInt

class TemplateFullScreenPreviewFragment : BaseFragment(), TemplateFullScreenPreviewView {

    companion object {
        private const val TEMPLATE_ID_ARG = "TEMPLATE ID"
        private const val PHOTOS_ARG = "PHOTOS"
        /**
         * Photos are wrapped in an ArrayList because Bundle.putStringArrayList takes that type;
         * providePresenter reads back the same two keys.
         */
        fun newInstance(templateId: Int, photos: List<String>) =
            TemplateFullScreenPreviewFragment().apply {
                arguments = Bundle().apply {
                    putInt(TEMPLATE_ID_ARG, templateId)
                    putStringArrayList(PHOTOS_ARG, ArrayList(photos))
                }
            }
    }

    @InjectPresenter
    override lateinit var presenter: TemplateFullScreenPreviewPresenter

    @ProvidePresenter
    fun providePresenter(): TemplateFullScreenPreviewPresenter =
        App.appComponent.provideTemplateFullScreenPreviewPresenter().apply {
            templateId = requireArguments().getInt(TEMPLATE_ID_ARG)
            // Throws if the fragment was built without the PHOTOS argument, for example without
            // going through newInstance.
            photos = requireArguments().getStringArrayList(PHOTOS_ARG)!!
        }

    override val layoutRes: Int = R.layout.fragment_template_full_screen_preview

    /**
     * Shared by every progress runnable, so stopProgressUpdates can cancel all of them in one
     * call.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onDestroyView() {
        super.onDestroyView()

        // Removing the listener stops it from writing to timeLineProgressBar after the view is
        // gone.
        previewLottieView.removeAllUpdateListeners()

        with(previewVideoView) {
            stopProgressUpdates()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(closeButton) {
            setOnSingleClickListener {
                presenter.onBackClick()
            }
        }

        with(previewLottieView) {
            setOnSingleClickListener {
                presenter.onBackClick()
            }

            addAnimatorUpdateListener {
                // Treats animatedValue as a 0..1 fraction; for example 0.456 becomes 45.6, which
                // rounds to 46.
                val progress = (it.animatedValue as Float * 100).roundToInt()

                // The animated setProgress overload exists only from API 24, so older devices set
                // progress directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    timeLineProgressBar.setProgress(progress, true)
                } else {
                    timeLineProgressBar.progress = progress
                }
            }
        }

        with(previewVideoView) {
            setOnSingleClickListener {
                presenter.onBackClick()
            }
        }
    }

    override fun setUITemplate(uiTemplate: UITemplate?) {
        if (uiTemplate == null) {
            previewLottieView.hide()
        } else {
            previewLottieView.show()
            uiTemplate.attachToLottieView(previewLottieView)
        }
    }

    override fun setVideoTemplate(videoPath: String?) {
        with(previewVideoView) {
            if (videoPath == null) {
                hide()
                // A hidden video must not keep posting progress updates.
                stopProgressUpdates()
            } else {
                show()
                // Polling starts before the path is set; until position and duration become
                // available, the runnable just reposts itself without reporting.
                startProgressUpdates {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        timeLineProgressBar.setProgress(it, true)
                    } else {
                        timeLineProgressBar.progress = it
                    }
                }

                path = videoPath
                isLooping = true
                play()
            }
        }
    }

    private fun TextureVideoView.stopProgressUpdates() {
        // The null token clears every callback and message queued on this handler, not only the
        // progress runnable.
        this@TemplateFullScreenPreviewFragment.handler.removeCallbacksAndMessages(null)
    }

    // Polls the playback position every 20 ms and reports it as a percentage of the duration.
    private fun TextureVideoView.startProgressUpdates(listener: (progress: Int) -> Unit) {
        val progressRunnable: Runnable = object : Runnable {
            override fun run() {
                val currentDuration = getCurrentPosition()
                val totalDuration = getDuration()

                // The zero check avoids division by zero. Integer math truncates: position 1500
                // and duration 6000 give 150000 / 6000 = 25.
                if (currentDuration != null && totalDuration != null && totalDuration != 0) {
                    listener.invoke(((currentDuration * 100) / totalDuration))
                }

                // Reposts unconditionally, so polling continues until stopProgressUpdates clears
                // the handler.
                this@TemplateFullScreenPreviewFragment.handler.postDelayed(this, 20)
            }
        }

        this@TemplateFullScreenPreviewFragment.handler.postDelayed(progressRunnable, 20)
    }

}
