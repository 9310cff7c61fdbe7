/*
 * Shows a preview of a template as either a Lottie animation or a looping video, with save, share,
 * back, preview and close controls. Every click is passed to the presenter, which drives the
 * screen back through the TemplatePreviewView methods below. The fragment must be built with
 * newInstance, because providePresenter reads the template id, photos and preview flag from the
 * argument bundle that newInstance writes. The tutorial hint is placed above the first share
 * button, so addShareApps must have added at least one button before setTutorialVisible(true)
 * runs.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.hide
import com.fenriro.beauty.hideWithAlpha
import com.fenriro.beauty.inflate
import com.fenriro.beauty.presentation.model.UITemplate
import com.fenriro.beauty.presentation.presenter.TemplatePreviewPresenter
import com.fenriro.beauty.presentation.ui.custom_view.TextureVideoView
import com.fenriro.beauty.presentation.view.TemplatePreviewView
import com.fenriro.beauty.setMargins
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.setVisible
import com.fenriro.beauty.show
import com.fenriro.beauty.showWithAlpha
import com.fenriro.share.entity.ShareApp
import com.google.android.material.internal.ViewUtils
import kotlin.math.roundToInt

class TemplatePreviewFragment : BaseFragment(), TemplatePreviewView {

    /**
     * Set by the generated binder from providePresenter, not by the fragment.
     */
    @InjectPresenter
    override lateinit var presenter: TemplatePreviewPresenter

    override val layoutRes = R.layout.fragment_template_preview

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageView>(R.id.backButton).setOnSingleClickListener {
            presenter.onBackClick()
        }
        view.findViewById<ImageView>(R.id.previewButton).setOnSingleClickListener {
            presenter.onPreviewClick()
        }
        view.findViewById<ImageView>(R.id.closeButton).setOnSingleClickListener {
            presenter.onCloseClick()
        }
    }

    @ProvidePresenter
    fun providePresenter(): TemplatePreviewPresenter = App.appComponent.provideTemplatePreviewPresenter().apply {
        templateId = requireArguments().getInt(TEMPLATE_ID)
        // getStringArrayList returns a nullable list, so a bundle without PHOTOS makes this cast
        // throw instead of giving an empty list.
        photos = (requireArguments().getStringArrayList(PHOTOS) as List<String>)
        preview = requireArguments().getBoolean(PREVIEW)
    }

    override fun setProgressVisible(visible: Boolean) {
        if (visible) {
            requireView().findViewById<View>(R.id.progressLayout).showWithAlpha()
        } else {
            requireView().findViewById<View>(R.id.progressLayout).hideWithAlpha()
        }
    }

    /**
     * A null template hides the animation view; a non-null one shows the view and attaches itself
     * to it.
     */
    override fun setUITemplate(uiTemplate: UITemplate?) {
        uiTemplate?.run {
            requireView().findViewById<LottieAnimationView>(R.id.previewLottieView).show()
            attachToLottieView(requireView().findViewById(R.id.previewLottieView))
        } ?: requireView().findViewById<LottieAnimationView>(R.id.previewLottieView).hide()
    }

    /**
     * apply returns the view, which is never null, so hide only runs when videoPath is null.
     */
    override fun setVideoTemplate(videoPath: String?) {
        videoPath?.run {
            requireView().findViewById<TextureVideoView>(R.id.previewVideoView).apply {
                show()
                path = videoPath
                isLooping = true
                play()
            }
        } ?: requireView().findViewById<TextureVideoView>(R.id.previewVideoView).hide()
    }

    /**
     * Disabling removes the click listener, greys out the icon and changes the label to the
     * "saved" text, so the screen still shows the saved state.
     */
    override fun setSaveEnabled(enabled: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.saveButton).run {
            if (enabled) {
                setOnSingleClickListener {
                    presenter.onSaveClick()
                }
            } else {
                setOnClickListener(null)
            }
        }
        requireView().findViewById<ImageView>(R.id.saveImageView).isEnabled = enabled
        requireView().findViewById<TextView>(R.id.saveTextView).setText(
            if (enabled) R.string.save else R.string.saved
        )
    }

    /**
     * Buttons are appended with no clearing of the layout first, so each call adds to the buttons
     * already there.
     */
    override fun addShareApps(list: List<ShareApp>) {
        val buttonsLayout = requireView().findViewById<LinearLayout>(R.id.shareButtonsLayout)

        list.forEach {
            val button = requireView().findViewById<LinearLayout>(R.id.shareButtonsLayout)
                .inflate(R.layout.item_share_buttons_preview)

            button.findViewById<TextView>(R.id.itemTextView).apply {
                text = it.appName
            }
            button.findViewById<ImageView>(R.id.itemImageView).apply {
                setImageResource(it.iconRes)
            }
            button.setOnSingleClickListener {
                presenter.onShareClick(it)
            }

            buttonsLayout.addView(button)
        }
    }

    @SuppressLint("RestrictedApi")
    override fun setTutorialVisible(show: Boolean) {
        if (show) {
            // Posted so the share buttons have been laid out before their screen position is read.
            requireView().findViewById<LinearLayout>(R.id.tutorialHintLayout).post {
                // The view may already be gone when the posted action runs
                view?.findViewById<LinearLayout>(R.id.tutorialHintLayout)?.let {
                    // Measuring with UNSPECIFIED gives the hint's natural size before it is
                    // visible. The centring and offset below depend on that size.
                    it.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

                    val buttonRect = Rect()
                    // getChildAt(0) is null when no share button exists, and the apply call then
                    // throws.
                    val button = requireView().findViewById<LinearLayout>(R.id.shareButtonsLayout)
                        .getChildAt(0).apply {
                            getGlobalVisibleRect(buttonRect)
                        }

                    // Center the hint above the first share button
                    val x = buttonRect.left + button.width / 2f -
                            requireView().findViewById<LinearLayout>(R.id.tutorialHintLayout).measuredWidth / 2f
                    // The hint's bottom edge sits 7 dp below the button's top, so it overlaps the
                    // button. Worked example: button at left 100 and top 1500 with width 200, hint
                    // measuring 300 by 120, and 7 dp equal to 21 px. Then x = 100 + 100 - 150 = 50
                    // and y = 1500 - 120 + 21 = 1401.
                    val y = buttonRect.top - requireView().findViewById<LinearLayout>(R.id.tutorialHintLayout)
                        .measuredHeight + ViewUtils.dpToPx(requireContext(), 7).toInt()

                    // Screen coordinates are used directly as left and top margins.
                    requireView().findViewById<LinearLayout>(R.id.tutorialHintLayout).setMargins(
                        x.roundToInt(),
                        y,
                        0,
                        0
                    )

                    requireView().findViewById<LinearLayout>(R.id.tutorialHintLayout).setVisible(true)
                }
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.tutorialHintLayout).setVisible(false)
        }
    }

    companion object {
        /**
         * These keys must match between newInstance and providePresenter.
         */
        private const val TEMPLATE_ID = "TEMPLATE ID"
        private const val PHOTOS = "PHOTOS"
        private const val PREVIEW = "PREVIEW"

        fun newInstance(
            templateId: Int,
            photos: List<String>,
            preview: Boolean
        ) = TemplatePreviewFragment().apply {
            arguments = Bundle().apply {
                putInt(TEMPLATE_ID, templateId)
                // The list is copied into an ArrayList because putStringArrayList only accepts
                // that type.
                putStringArrayList(PHOTOS, ArrayList<String>(photos))
                putBoolean(PREVIEW, preview)
            }
        }
    }
}
