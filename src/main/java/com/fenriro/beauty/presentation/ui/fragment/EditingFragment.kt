/*
 * Runs the photo editing screen as the view side of a presenter: clicks, text edits, touch
 * gestures and the TextureView surface lifecycle are forwarded to EditingPresenter, and the
 * presenter calls back into the EditingView methods here to size, show and animate the layout.
 * Text captions move between two containers. They are edited inside newEditingTextContainer with
 * the keyboard up, and once saved they sit in postProcessViewsContainer, where MultiTouchListener
 * can drag them. currentEditText, backgroundEnabled and animationsEnabled are shared across these
 * callbacks. onViewCreated must run first, because it builds viewsScaleController and the
 * listeners that the other methods rely on. withPostProcessData snapshots the text overlay and the
 * photo's on-screen transform into a PostProcessData for the caller.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.InputType
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.KeyEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.FrameLayout

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.AnimationListenerAdapter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.ImageColors
import com.fenriro.beauty.domain.entity.PostProcessData
import com.fenriro.beauty.domain.entity.ViewTransformationAction
import com.fenriro.beauty.presentation.presenter.EditingPresenter
import com.fenriro.beauty.presentation.ui.custom_view.AreaType
import com.fenriro.beauty.presentation.ui.custom_view.ColorPickerView
import com.fenriro.beauty.presentation.ui.custom_view.postprocessingview.PostProcessViewProvider
import com.fenriro.beauty.presentation.ui.custom_view.touches.MultiTouchListener
import com.fenriro.beauty.presentation.ui.custom_view.touches.ViewsScaleController
import com.fenriro.beauty.presentation.view.EditingView
import com.fenriro.beauty.hide
import com.fenriro.beauty.hideKeyboard
import com.fenriro.beauty.hideWithAlpha
import com.fenriro.beauty.isVisible
import com.fenriro.beauty.performHapticFeedback
import com.fenriro.beauty.setAnimationVisible
import com.fenriro.beauty.setMargins
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.setVisible
import com.fenriro.beauty.setVisibleWithAlpha
import com.fenriro.beauty.show
import com.fenriro.beauty.showKeyboard
import com.fenriro.beauty.showWithAlpha
import com.fenriro.beauty.toBitmap

import kotlinx.android.synthetic.main.fragment_editing.*

import kotlin.math.roundToInt

class EditingFragment : BaseBeautyFragment(), EditingView, PostProcessViewProvider,
    ViewsScaleController.TransformationActionListener {

    companion object {
        /**
         * Builds the fragment with its inputs stored in the arguments bundle, so that
         * providePresenter can read them back after the fragment is recreated; the keys here must
         * match the ones read there.
         */
        fun newInstance(
            path: String,
            wasPremiumFeaturesApplied: Boolean,
            source: String
        ): EditingFragment {
            val editingFragment = EditingFragment()
            val args = Bundle().apply {
                putString("PATH", path)
                putBoolean("WAS_PREMIUM_FEATURES_APPLIED", wasPremiumFeaturesApplied)
                putString("SOURCE", source)
            }
            editingFragment.arguments = args
            return editingFragment
        }
    }

    override val layoutRes: Int = R.layout.fragment_editing

    @InjectPresenter
    override lateinit var presenter: EditingPresenter

    @ProvidePresenter
    fun providePresenter(): EditingPresenter =
        App.appComponent
            .provideEditingPresenter()
            .apply {
                // The !! calls throw if the fragment was created without newInstance, because the
                // arguments or the string keys are then missing.
                path = arguments!!.getString("PATH")!!
                wasPremiumFeaturesApplied = arguments!!.getBoolean("WAS_PREMIUM_FEATURES_APPLIED")
                sourceScreenName = arguments!!.getString("SOURCE")!!
            }

    /**
     * Created in onViewCreated; setStoryModeActivated swaps its controlled views, so it must not
     * be called before the view exists.
     */
    private lateinit var viewsScaleController: ViewsScaleController
    private lateinit var rootWindow: Window
    private lateinit var rootView: View
    /**
     * Kept as a field so that onDestroyView can remove exactly the listener instance that
     * onViewCreated registered.
     */
    private lateinit var rootViewOnGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    /**
     * Mirrors the story mode flag from setStoryModeActivated; getPostProcessData uses it to decide
     * whether a background and a full output size are included.
     */
    internal var backgroundEnabled = false
    /**
     * False until the first setStoryModeActivated call after view creation, so the initial mode is
     * applied without playing the switch animation.
     */
    private var animationsEnabled = false
    private var currentEditText: EditText? = null

    /**
     * Stores the tapped text before notifying the presenter, because startEditingText(false) edits
     * whatever currentEditText holds at that moment.
     */
    private val onEditingTextTap: (view: View) -> Unit = {
        currentEditText = it as EditText
        presenter.onEditTextSelect()
    }

    private val onEditingTextTransformChange: (action: ViewTransformationAction) -> Unit = {
        presenter.onTextTransformationChange(it)
    }

    /**
     * Reserves the beauty tools height at the bottom of the overlays and touch area, so the tools
     * panel never covers them.
     */
    override fun initViewSizes() {
        super.initViewSizes()

        progressLayout.setPadding(0, 0, 0, layoutSizeProvider.beautyToolsHeight)
        noFaceDetectedLayout.setPadding(0, 0, 0, layoutSizeProvider.beautyToolsHeight)
        touchesView.setMargins(0, 0, 0, layoutSizeProvider.beautyToolsHeight)
        bottomButtonsSpace.layoutParams.height = layoutSizeProvider.beautyToolsButtonsHeight

        saveButton.layoutParams.width = layoutSizeProvider.takeButtonSizeSmall
        saveButton.layoutParams.height = layoutSizeProvider.takeButtonSizeSmall

        // The Lottie ring is 1.4 times the save button and square, e.g. a 100 px button gives a
        // 140 by 140 animation centred around it.
        saveButtonLottieView.layoutParams.width =
            (layoutSizeProvider.takeButtonSizeSmall * 1.4f).roundToInt()
        saveButtonLottieView.layoutParams.height = saveButtonLottieView.layoutParams.width

        sliderTutorialHintView.setMargins(
            bottom = layoutSizeProvider.sliderTutorialHintMarginBottom
        )
        makeupItemsTutorialHintView.setMargins(
            start = layoutSizeProvider.makeupTutorialHintMarginLeft,
            bottom = layoutSizeProvider.makeupTutorialHintMarginBottom
        )
    }

    /**
     * In story mode only the photo surface can be pinched and rotated, between 0.05x and 10x;
     * otherwise the list is empty and gestures on touchesView transform nothing.
     */
    private fun buildControlledViews(storyModeActivated: Boolean) =
        if (storyModeActivated) {
            listOf(
                ViewsScaleController.ControlledView(
                    view = editingTextureView,
                    transitionMode = ViewsScaleController.ViewTransitionMode.NO_BORDERS,
                    scaleEnabled = true,
                    rotationEnabled = true,
                    maxScale = 10F,
                    minScale = 0.05F
                )
            )
        } else {
            emptyList()
        }

    /**
     * Updates the toggle, then (except on the first call) briefly shows backgroundModeLayout with
     * a fade animation, and finally rebuilds the gesture targets for the new mode.
     */
    override fun setStoryModeActivated(activated: Boolean) {
        backgroundEnabled = activated

        switchBgModeButton.isActivated = activated
        switchBgModeButton.performHapticFeedback()
        modeStatusText.text = resources.getString(if (activated) R.string.on else R.string.off)

        if (animationsEnabled) {
            val animation: Animation = AnimationUtils.loadAnimation(
                context,
                R.anim.show_with_alpha_anim
            )
            // During the animation the toggle is disabled so repeated taps cannot start
            // overlapping runs, and the premium badge is swapped out for the mode banner until the
            // animation ends. The safe calls skip views that are already gone.
            animation.setAnimationListener(object : AnimationListenerAdapter() {

                override fun onAnimationStart(animation: Animation?) {
                    switchBgModeButton?.also { it.isEnabled = false }
                    premiumFeaturesAppliedRootLayout?.hide()
                    backgroundModeLayout?.show()
                }

                override fun onAnimationEnd(animation: Animation?) {
                    switchBgModeButton?.also { it.isEnabled = true }
                    premiumFeaturesAppliedRootLayout?.show()
                    backgroundModeLayout?.hide()
                }
            })
            backgroundModeLayout.startAnimation(animation)
        }
        animationsEnabled = true

        viewsScaleController.controlledViews = buildControlledViews(activated)
    }

    /**
     * Paints the container behind the photo with a top-to-bottom gradient built from the image's
     * colors; getPostProcessData later reuses this same drawable as the output background.
     */
    override fun setBackgroundColor(imageColors: ImageColors) {
        (editingTextureView.parent as ViewGroup).background =
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, imageColors.array)
    }

    /**
     * Fits the surface inside the area above the tools while keeping its height-to-width ratio.
     * With a root of 1000x2000 and tools of 400, the area is 1000x1600 (ratio 1.6). A ratio of 2.0
     * is taller, so the width shrinks to 500*1.6 = 800 and the left/right margins are 100. A ratio
     * of 1.0 is wider, so the height becomes 1.0*1600/1.6 = 1000, the top margin is 300 and the
     * bottom margin is 300+400 = 700.
     */
    override fun setSurfaceAspectRatio(surfaceAspectRatio: Float) {
        var leftMargin = 0
        val height =
            layoutSizeProvider.rootHeight.toFloat() - layoutSizeProvider.beautyToolsHeight
        val heightToWidthRatio = (height) / layoutSizeProvider.rootWidth

        val bottomMargin: Int
        val topMargin: Int
        if (surfaceAspectRatio > heightToWidthRatio) {
            val baseWidth = layoutSizeProvider.rootWidth / surfaceAspectRatio
            val scaledWidth = baseWidth * heightToWidthRatio

            leftMargin =
                ((layoutSizeProvider.rootWidth - scaledWidth) / 2).roundToInt()
            topMargin = 0
            bottomMargin = layoutSizeProvider.beautyToolsHeight
        } else {
            val baseHeight = height
            val scaledHeight = surfaceAspectRatio * baseHeight / heightToWidthRatio

            topMargin = ((baseHeight - scaledHeight) / 2).roundToInt()
            bottomMargin = topMargin + layoutSizeProvider.beautyToolsHeight
        }
        editingTextureView
            .setMargins(leftMargin, topMargin, leftMargin, bottomMargin)
    }

    /**
     * Matches the text container to the photo area using the same fit math as
     * setSurfaceAspectRatio. In background mode the container fills the whole area above the
     * tools, so captions can be placed over the background too.
     */
    override fun setEditingAreaSize(surfaceAspectRatio: Float, backgroundEnabled: Boolean) {
        val topMargin: Int
        val bottomMargin: Int
        var leftMargin = 0

        if (backgroundEnabled) {
            topMargin = 0
            bottomMargin = layoutSizeProvider.beautyToolsHeight
        } else {
            val height =
                layoutSizeProvider.rootHeight.toFloat() - layoutSizeProvider.beautyToolsHeight
            val heightToWidthRatio = (height) / layoutSizeProvider.rootWidth

            if (surfaceAspectRatio > heightToWidthRatio) {
                val baseWidth = layoutSizeProvider.rootWidth / surfaceAspectRatio
                val scaledWidth = baseWidth * heightToWidthRatio

                leftMargin =
                    ((layoutSizeProvider.rootWidth - scaledWidth) / 2).roundToInt()
                topMargin = 0
                bottomMargin = layoutSizeProvider.beautyToolsHeight
            } else {
                val baseHeight = height
                val scaledHeight = surfaceAspectRatio * baseHeight / heightToWidthRatio

                topMargin = ((baseHeight - scaledHeight) / 2).roundToInt()
                bottomMargin = topMargin + layoutSizeProvider.beautyToolsHeight
            }
        }
        // The container's bottom margin excludes the tools height because its parent gets that
        // height as its own bottom margin. In the 1.0 ratio example, the container ends up with
        // 300 above and 300 below inside a parent that stops 400 above the screen bottom.
        postProcessViewsContainer.setMargins(
            leftMargin,
            topMargin,
            leftMargin,
            bottomMargin - layoutSizeProvider.beautyToolsHeight
        )
        (postProcessViewsContainer.parent as ViewGroup).setMargins(
            bottom = layoutSizeProvider.beautyToolsHeight
        )
    }

    /**
     * Returns early when the arrows view cannot be resolved, then toggles the arrows and the dot
     * animations together.
     */
    internal fun setDotsAnimationVisible(visible: Boolean) {
        beautyArrowsLottieView ?: return
        beautyArrowsLottieView.setAnimationVisible(visible)
        beautyDotLottieView.setAnimationVisible(visible)
    }

    override fun setSliderAnimationVisible(visible: Boolean) {
        beautyArrowsLottieView?.setAnimationVisible(visible)
        beautyDotLottieView?.setAnimationVisible(visible)
    }

    override fun showCongratsAnim() {
        congratsLottieView.setAnimationVisible(true)
    }

    /**
     * When shown, the presenter hears onTutorialCongratsShown once the congrats Lottie animation
     * finishes; hiding fades the label out and stops the animation.
     */
    override fun setNiceTutorialVisible(visible: Boolean) {
        if (visible) {
            niceTextView.showWithAlpha()
            niceTextView.performHapticFeedback()
            congratsLottieView.setAnimationVisible(true)
            congratsLottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    presenter.onTutorialCongratsShown()
                }
            })
        } else {
            niceTextView.hideWithAlpha()
            congratsLottieView.setAnimationVisible(false)
        }
    }

    override fun setFeatureTutorialVisible(visible: Boolean) {
        featureTutorialHint.setVisibleWithAlpha(visible)
    }

    /**
     * In the dark theme the hint is a highlight fragment, so hiding it removes that fragment by
     * tag; in other themes a plain hint view is faded, and the slider dots follow the same
     * visibility in both cases.
     */
    override fun setSliderTutorialVisible(visible: Boolean, isDarkThemeEnabled: Boolean) {
        if (isDarkThemeEnabled) {
            if (visible) {
                // Posted so the slider is laid out before its bounds are used for the highlight;
                // the dots start once the highlight ends.
                beautySeekBar.post(SetSliderTutorialVisibleRunnable(this, visible))
            } else {
                removeFragmentByTag("setSliderTutorialVisible")
                setDotsAnimationVisible(visible)
            }
        } else {
            sliderTutorialHintView?.setVisibleWithAlpha(visible)
            setDotsAnimationVisible(visible)
        }
    }

    /**
     * Showing is posted to the recycler so it runs after the recycler is laid out; hiding removes
     * the highlight fragment under this tag and fades the feature animation out.
     */
    override fun setMakeupsItemsTutorialVisible(visible: Boolean, isDarkThemeEnabled: Boolean) {
        if (isDarkThemeEnabled) {
            if (visible) {
                beautyFeatureItemsRecyclerView.post(MakeupsItemsTutorialRunnable(this, visible))
            } else {
                removeFragmentByTag("setMakeupsItemsTutorialVisible")
                beautyFeatureLottieView?.setVisibleWithAlpha(visible)
            }
        } else {
            makeupItemsTutorialHintView.setVisibleWithAlpha(visible)
        }
    }

    /**
     * Showing is posted to the save button's queue so it runs after layout; hiding removes the
     * highlight fragment found under this tag and stops the ring animation.
     */
    override fun setSaveButtonTutorialVisible(visible: Boolean, isDarkThemeEnabled: Boolean) {
        if (isDarkThemeEnabled) {
            if (visible) {
                saveButton.post(SaveButtonTutorialRunnable(this, visible))
            } else {
                removeFragmentByTag("setSaveButtonTutorialVisible")
                saveButtonLottieView?.setAnimationVisible(visible)
            }
        } else {
            saveButtonLottieView?.setAnimationVisible(visible)
        }
    }

    override fun setMakeupsButtonTutorialVisible(visible: Boolean, isDarkThemeEnabled: Boolean) {
        if (isDarkThemeEnabled) {
            if (visible) {
                // Builds a circular highlight over the makeup button with a 60 percent black
                // backdrop, an appearing delay of 500 and a hint delay of 1000, plus a "tap here"
                // text and an arrow at the button's start side.
                val fragment = TutorialHighlightFragment
                    .Builder(
                        targetView = makeupFeaturesButton,
                        areaType = AreaType.Circle(),
                        backgroundColorRes = R.color.black_60,
                        fillColorRes = android.R.color.transparent
                    )
                    .setAppearingDelay(500)
                    .setHintAppearingDelay(1_000)
                    .setTextHint(
                        text = getString(R.string.tap_here),
                        textViewStyleRes = R.style.TutorialTextView
                    )
                    .setArrowDrawableResource(
                        drawableRes = R.drawable.ic_round_arrow_2,
                        horizontalAlignment = HorizontalAlignment.START,
                        verticalAlignment = VerticalAlignment.MIDDLE
                    )
                    .setHighlightEndAction {
                        // The pulse animation starts only after the highlight ends, so both are
                        // never on screen together.
                        makeupPulseAnimView?.setAnimationVisible(visible)
                    }
                    .build()

                // Added under the same tag that the hide branch removes, which is how the two
                // branches find the same fragment.
                fragment.show(
                    R.id.mainFrameLayout,
                    requireFragmentManager(),
                    "setMakeupsButtonTutorialVisible"
                )
            } else {
                removeFragmentByTag("setMakeupsButtonTutorialVisible")
                makeupPulseAnimView?.setAnimationVisible(visible)
            }
        } else {
            makeupPulseAnimView.setAnimationVisible(visible)
        }
    }

    override fun setNoFaceDetectedVisible(visible: Boolean) {
        noFaceDetectedLayout.setVisible(visible)
    }

    override fun setTryStoryModeVisible(visible: Boolean) {
        newModeBadgeView.setVisible(visible)
    }

    override fun setSurfaceVisible(visible: Boolean) {
        if (visible) {
            editingTextureView.showWithAlpha()
        } else {
            editingTextureView.hideWithAlpha()
        }
    }

    override fun setTextsVisible(visible: Boolean) {
        if (visible) {
            postProcessViewsContainer.showWithAlpha(50L)
        } else {
            postProcessViewsContainer.hideWithAlpha(50L)
        }
    }

    override fun setCloseButtonVisible(visible: Boolean) {
        closeButton.setVisible(visible)
    }

    /**
     * Also gates the back key, because onBackPressed checks this enabled state.
     */
    override fun enableBackBtn(enabled: Boolean) {
        closeButton.isEnabled = enabled
    }

    /**
     * Back is ignored while the close button is missing or disabled, so a back press cannot leave
     * the screen while the presenter blocks closing.
     */
    override fun onBackPressed() {
        if (closeButton != null && closeButton.isEnabled) {
            super.onBackPressed()
        }
    }

    /**
     * Collects what is needed to render the final image: a bitmap of the text overlay plus the
     * photo's size, scale, rotation and position. The matrix translation is where the surface's
     * local origin lands after its scale, rotation and translation; adding the layout margins
     * offsets that by the surface's margin position.
     */
    private fun getPostProcessData(): PostProcessData {
        val viewBitmap = postProcessViewsContainer.toBitmap()

        val marginLayoutParams = editingTextureView.layoutParams as ViewGroup.MarginLayoutParams
        val matrixValues = FloatArray(9) { 0f }
        editingTextureView.matrix.getValues(matrixValues)
        val translationX = matrixValues[Matrix.MTRANS_X] + marginLayoutParams.leftMargin
        val translationY = matrixValues[Matrix.MTRANS_Y] + marginLayoutParams.topMargin

        val backgroundWidth: Int
        val backgroundHeight: Int
        // Without background mode the output size is 0x0 and the background is null, leaving the
        // output size to the photo data.
        if (backgroundEnabled) {
            backgroundWidth = editingRootLayout.measuredWidth
            // The tools height is subtracted so the output covers only the editing area above the
            // tools panel.
            backgroundHeight = editingRootLayout.measuredHeight - layoutSizeProvider.beautyToolsHeight
        } else {
            backgroundWidth = 0
            backgroundHeight = 0
        }
        val backgroundDrawable = if (backgroundEnabled) {
            (editingTextureView.parent as ViewGroup).background
        } else {
            null
        }

        return PostProcessData(
            textsOverlayBitmap = viewBitmap,
            backgroundDrawable = backgroundDrawable,
            resultImageWidth = backgroundWidth,
            resultImageHeight = backgroundHeight,
            photoWidth = editingTextureView.measuredWidth,
            photoHeight = editingTextureView.measuredHeight,
            photoScaleX = editingTextureView.scaleX,
            photoScaleY = editingTextureView.scaleY,
            photoX = translationX,
            photoY = translationY,
            rotation = editingTextureView.rotation
        )
    }

    /**
     * A new text is created fresh; an existing one, already stored by the tap handler, is taken
     * out of the overlay container. Either way its drag listener is removed while it sits in the
     * editing container with the keyboard open.
     */
    override fun startEditingText(isNewText: Boolean) {
        addTextBtn.hideWithAlpha()
        addTextLayout.showWithAlpha()
        shareButton.hide()
        if (isNewText) {
            closeTextBtn.show()
            deleteTextBtn.hide()
            currentEditText = createNewEditingText()
        } else {
            closeTextBtn.hide()
            deleteTextBtn.show()
            postProcessViewsContainer.removeView(currentEditText)
        }
        currentEditText?.setOnTouchListener(null)
        newEditingTextContainer.addView(currentEditText)
        currentEditText?.showKeyboard()
    }

    /**
     * Reverses startEditingText: it restores the drag listener, moves the text back into the
     * overlay container and clears currentEditText, so the next edit starts clean.
     */
    override fun saveEditingText() {
        addTextLayout.hideWithAlpha()
        addTextBtn.showWithAlpha()
        shareButton.show()

        currentEditText?.setOnTouchListener(
            MultiTouchListener(onEditingTextTap, onEditingTextTransformChange)
        )

        currentEditText?.let {
            it.hideKeyboard()

            newEditingTextContainer.removeView(it)
            postProcessViewsContainer.addView(it)
        }

        currentEditText = null
    }

    /**
     * Only the editing container is cleared. An existing text was already taken out of the overlay
     * in startEditingText, so dropping it here removes it for good.
     */
    override fun deleteEditingText() {
        addTextLayout.hideWithAlpha()
        addTextBtn.showWithAlpha()
        shareButton.show()

        currentEditText?.hideKeyboard()
        newEditingTextContainer.removeView(currentEditText)
        currentEditText = null
    }

    /**
     * Creates a caption styled by PostProcessEditTextStyle and centred in its container, at least
     * 200 px wide, multi-line and without suggestions, and with long click disabled. Its drag
     * listener is removed again by startEditingText until the text is saved.
     */
    override fun createNewEditingText(): EditText = object : EditText(
        ContextThemeWrapper(
            context,
            R.style.PostProcessEditTextStyle
        ),
        null,
        0
    ) {
        override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
            // Back button pressed
            if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                presenter.onCloseTextClick()
            }
            // The presenter is notified first, and the key still goes on to the default pre-IME
            // handling.
            return super.onKeyPreIme(keyCode, event)
        }
    }.apply {
        isLongClickable = false
        // Software layer type is set here.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        layoutParams =
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        minWidth = 200
        setRawInputType(
            InputType.TYPE_TEXT_FLAG_MULTI_LINE or
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        )
        setOnTouchListener(MultiTouchListener(onEditingTextTap, onEditingTextTransformChange))
    }

    override fun changeSelectedTextColor(color: Int) {
        currentEditText?.setTextColor(color)
    }

    override fun onScaleChanged(scale: Float) {
        presenter.onScaleChange(scale)
    }

    override fun onRotationChanged(angle: Float) {
        presenter.onRotationChange(angle)
    }

    override fun onTransformationChanged(action: ViewTransformationAction) {
        presenter.onTransformationChanged(action)
    }

    /**
     * In background mode the photo animates back to 0.8 scale and zero translation but keeps its
     * rotation, while the text overlay resets fully; otherwise both return to identity.
     */
    override fun resetViewsTransformations(backgroundModeEnabled: Boolean) {
        if (backgroundModeEnabled) {
            val animScaleXA =
                ObjectAnimator.ofFloat(editingTextureView, "scaleX", editingTextureView.scaleX, 0.8F)
            val animScaleYA =
                ObjectAnimator.ofFloat(editingTextureView, "scaleY", editingTextureView.scaleY, 0.8F)
            val animTranslationXA = ObjectAnimator.ofFloat(
                editingTextureView,
                "translationX",
                editingTextureView.translationX,
                0f
            )
            val animTranslationYA = ObjectAnimator.ofFloat(
                editingTextureView,
                "translationY",
                editingTextureView.translationY,
                0f
            )
            AnimatorSet().apply {
                duration = 300
                playTogether(
                    animTranslationXA,
                    animTranslationYA,
                    animScaleXA,
                    animScaleYA
                )
                start()
            }
            resetViewTransformation(postProcessViewsContainer)
        } else {
            resetViewTransformation(editingTextureView)
            resetViewTransformation(postProcessViewsContainer)
        }
    }

    /**
     * Animates rotation, translation and scale back to identity over 300, then runs function when
     * the set ends. Rotation starts from its remainder modulo 360, so 725 degrees turns back only
     * 5 and -370 turns back only 10, instead of spinning through full turns.
     */
    internal fun resetViewTransformation(view: View, function: () -> Unit = {}) {
        val animRotationA =
            ObjectAnimator.ofFloat(view, "rotation", (view.rotation % 360), 0f)
        val animTranslationXA = ObjectAnimator.ofFloat(view, "translationX", view.translationX, 0f)
        val animTranslationYA = ObjectAnimator.ofFloat(view, "translationY", view.translationY, 0f)
        val animScaleXA = ObjectAnimator.ofFloat(view, "scaleX", view.scaleX, 1f)
        val animScaleYA = ObjectAnimator.ofFloat(view, "scaleY", view.scaleY, 1f)

        AnimatorSet().apply {
            duration = 300
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    function()
                }
            })
            playTogether(
                animRotationA,
                animTranslationXA,
                animTranslationYA,
                animScaleXA,
                animScaleYA
            )

            start()
        }
    }

    internal fun withPostProcessData(action: (data: PostProcessData) -> Unit) {
        // Collecting the data may fail; the action is skipped then
        val data: PostProcessData? = try {
            getPostProcessData()
        } catch (ignore: Exception) {
            null
        }

        data?.let { action(it) }
    }

    /**
     * Does nothing when no fragment has this tag. commitNow removes it synchronously, so the
     * highlight is gone before the caller changes the related animations.
     */
    private fun removeFragmentByTag(tag: String) {
        requireFragmentManager().findFragmentByTag(tag)?.let {
            requireFragmentManager()
                .beginTransaction()
                .remove(it)
                .commitNow()
        }
    }

    /**
     * The layout listener sits on the activity's content view, which outlives this fragment's
     * view; without removing it, it would keep firing after this view is destroyed.
     */
    override fun onDestroyView() {
        rootView.viewTreeObserver?.removeOnGlobalLayoutListener(rootViewOnGlobalLayoutListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset on every view creation so the first mode update for the new view is applied
        // without animation.
        animationsEnabled = false

        beautyToolsBackgroundView.layoutParams.height = layoutSizeProvider.beautyToolsHeight
        beautyToolsBackgroundView.setVisible(true)

        closeButton.setOnSingleClickListener { presenter.onCloseClick() }
        tryAnotherButton.setOnSingleClickListener { presenter.onTryAnotherClick() }

        saveButton.setOnSingleClickListener(SaveClickAction(this))
        shareButton.setOnSingleClickListener(ShareClickAction(this))

        addTextBtn.setOnSingleClickListener { presenter.onAddNewTextClick() }

        // Tapping outside the text and pressing the save button both report whether the text has
        // non-blank content, its current color (0 when no text is being edited) and a flag that
        // differs between the two paths.
        addTextLayout.setOnSingleClickListener {
            val textColor = currentEditText?.textColors?.defaultColor ?: 0
            presenter.onSaveTextClick(
                currentEditText?.text.toString().isNotBlank(),
                false,
                textColor
            )
        }
        saveEditingTextButton.setOnSingleClickListener {
            val textColor = currentEditText?.textColors?.defaultColor ?: 0
            presenter.onSaveTextClick(
                currentEditText?.text.toString().isNotBlank(),
                true,
                textColor
            )
        }
        deleteTextBtn.setOnSingleClickListener { presenter.onDeleteTextClick() }
        closeTextBtn.setOnSingleClickListener { presenter.onCloseTextClick() }

        tutorialBtn.setOnSingleClickListener { presenter.onTutorialClick() }
        switchBgModeButton.setOnSingleClickListener { presenter.onChangeBackgroundButtonClick() }

        colorPickerView.colorSelectListener = object :
            ColorPickerView.OnColorSelectListener {
            override fun onColorSelect(color: Int) {
                presenter.onTextColorSelect(color)
            }
        }

        postProcessViewsContainer.postProcessViewProvider = this

        // Starts with no gesture targets; setStoryModeActivated later swaps in the surface when
        // story mode is turned on.
        val scaleControlledViews = buildControlledViews(false)

        viewsScaleController = ViewsScaleController(
            context = context!!,
            controlledViews = scaleControlledViews,
            transformationActionListener = this
        )

        touchesView.setOnTouchListener(viewsScaleController)

        // Both !! calls throw if the fragment is not attached to an activity window at this point.
        rootWindow = activity?.window!!

        rootView = rootWindow.decorView.findViewById<View>(android.R.id.content)!!
        // Runs on every layout pass of the whole window, including keyboard show and hide, and
        // fades the color picker in whenever it is not visible.
        rootViewOnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (!colorPickerView.isVisible) {
                    colorPickerView.showWithAlpha()
                }
            }
        }

        rootView.viewTreeObserver?.addOnGlobalLayoutListener(rootViewOnGlobalLayoutListener)

        editingTextureView.setSurfaceTextureListener(object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                presenter.onSurfaceCreated(surface, width, height)
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                presenter.onSurfaceSizeChanged(width, height)
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

            // Returning true lets the TextureView release the SurfaceTexture itself after the
            // presenter has been told.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                presenter.onSurfaceDestroyed(surface)

                return true
            }
        })
    }

    /**
     * A text that is still being edited is committed before pausing, so it goes back into the
     * overlay with its drag listener and the keyboard is hidden.
     */
    override fun onPause() {
        if (currentEditText != null) {
            saveEditingText()
        }

        super.onPause()
    }
}
