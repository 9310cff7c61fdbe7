/*
 * Shows one portrait result and turns presenter commands into view changes: a background gradient,
 * overlays for no face and no connection, a fading progress layer, the reload animation and the
 * picture with its caption. Button clicks go straight to the presenter, and the path given to
 * newInstance reaches it through the fragment arguments. getImageOffsets reads the gap between the
 * ImageView and its scaled drawable. setPortraitResult uses it to line the caption up with the
 * drawn picture, and saving uses it to crop the rendered container. horizontalOffset and
 * verticalOffset remember the last usable gaps.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.ImageColors
import com.fenriro.beauty.domain.entity.PortraitResult
import com.fenriro.beauty.presentation.presenter.PortraitsPresenter
import com.fenriro.beauty.presentation.view.PortraitsView
import com.fenriro.beauty.setMargins
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.setVisible
import com.fenriro.beauty.show
import com.fenriro.beauty.showWithAlpha
import com.fenriro.beauty.hideWithAlpha
import com.fenriro.beauty.toBitmap
import kotlin.math.roundToInt

class PortraitsFragment : BaseFragment(), PortraitsView {

    @InjectPresenter
    override lateinit var presenter: PortraitsPresenter

    override val layoutRes = R.layout.fragment_portraits

    /**
     * Last offsets in setPortraitResult where both were non-negative; a later negative result
     * reuses them, and before any such result they stay 0.
     */
    private var horizontalOffset = 0
    private var verticalOffset = 0

    // Renders the image container and cuts away the empty borders around the scaled image.
    private fun getCroppedPortraitBitmap(): Bitmap {
        val container = requireView().findViewById<FrameLayout>(R.id.imageContainer)
        val bitmap = container.toBitmap()
        val (horizontalPadding, verticalPadding) = getImageOffsets()
        // The same padding is cut from both sides, so a 1080x1920 render with offsets (0, 240)
        // gives a 1080x1440 bitmap starting at y=240.
        val croppedBitmap = Bitmap.createBitmap(
            bitmap,
            horizontalPadding,
            verticalPadding,
            bitmap.width - horizontalPadding * 2,
            bitmap.height - verticalPadding * 2
        )
        bitmap.recycle()
        return croppedBitmap
    }

    // Horizontal and vertical gaps between portraitImageView's bounds and its scaled drawable.
    private fun getImageOffsets(): Pair<Int, Int> {
        // imageMatrix maps drawable coordinates into the view, so its scale entries tell how much
        // the drawable was enlarged or shrunk.
        val matrix = FloatArray(9)
        requireView().findViewById<ImageView>(R.id.portraitImageView).imageMatrix.getValues(matrix)
        val scaleX = matrix[Matrix.MSCALE_X]
        val scaleY = matrix[Matrix.MSCALE_Y]
        val imageWidth = (requireView().findViewById<ImageView>(R.id.portraitImageView)?.drawable?.intrinsicWidth)!!
        val imageHeight = (requireView().findViewById<ImageView>(R.id.portraitImageView)?.drawable?.intrinsicHeight)!!
        // Example: a 400x600 drawable at scale 2.0 draws as 800x1200, so in a 1080x1200 view the
        // gaps are (1080-800)/2 = 140 and 0.
        val scaledImageWidth = (imageWidth * scaleX).roundToInt()
        val scaledImageHeight = (imageHeight * scaleY).roundToInt()
        // The gap is split evenly on both sides, and integer division drops any odd pixel; a
        // drawable wider or taller than the view gives a negative value.
        val horizontalPadding = (requireView().findViewById<ImageView>(R.id.portraitImageView)?.width!! - scaledImageWidth) / 2
        val verticalPadding = (requireView().findViewById<ImageView>(R.id.portraitImageView)?.height!! - scaledImageHeight) / 2
        return Pair(horizontalPadding, verticalPadding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each button only forwards its click to the presenter.
        requireView().findViewById<TextView>(R.id.tryAnotherButton).setOnSingleClickListener {
            presenter.onTryAnotherClick()
        }
        requireView().findViewById<ImageView>(R.id.backButton).setOnSingleClickListener {
            presenter.onBackClick()
        }
        requireView().findViewById<LinearLayout>(R.id.reloadButton).setOnSingleClickListener {
            presenter.onReloadClick()
        }
        requireView().findViewById<LinearLayout>(R.id.saveButton).setOnSingleClickListener {
            // The crop is taken when the click happens, so it holds the portrait and caption that
            // are laid out at that moment.
            presenter.onSaveClick(getCroppedPortraitBitmap())
        }
    }

    @ProvidePresenter
    fun providePresenter(): PortraitsPresenter {
        // The path from newInstance is copied onto the presenter here; if the key is missing, it
        // becomes an empty string.
        val portraitsPresenter = App.appComponent.providePortraitsPresenter()
        portraitsPresenter.path = arguments!!.getString(PATH, "")
        return portraitsPresenter
    }

    override fun setBackgroundColors(colors: ImageColors) {
        // Colors run top to bottom in the order of colors.array.
        requireView().findViewById<FrameLayout>(R.id.portraitContainer).background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            colors.array
        )
    }

    override fun setFaceNotFoundVisible(visible: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.noFaceDetectedLayout).setVisible(visible)
    }

    override fun setNoInternetConnectionVisible(visible: Boolean) {
        requireView().findViewById<ConstraintLayout>(R.id.internetConnectionLayout).setVisible(visible)
    }

    override fun setProgressVisible(visible: Boolean) {
        if (visible) {
            requireView().findViewById<View>(R.id.progressLayout).showWithAlpha()
        } else {
            requireView().findViewById<View>(R.id.progressLayout).hideWithAlpha()
        }
    }

    override fun setPortraitResult(portraitResult: PortraitResult) {
        // The new bitmap is set before getImageOffsets runs, so the offsets use this drawable's
        // size and scale.
        requireView().findViewById<ImageView>(R.id.portraitImageView).setImageBitmap(portraitResult.picture)
        requireView().findViewById<ConstraintLayout>(R.id.textsContainer).show()
        requireView().findViewById<TextView>(R.id.pictureNameTextView).text = portraitResult.pictureName
        requireView().findViewById<TextView>(R.id.authorNameTextView).text = portraitResult.authorName
        val (horizontalPadding, verticalPadding) = getImageOffsets()
        // With valid gaps the caption block sits flush with the picture's left, right and bottom
        // edges. A negative gap, as when the view is not laid out yet or the image overflows it,
        // falls back to the stored offsets.
        if (horizontalPadding >= 0 && verticalPadding >= 0) {
            requireView().findViewById<ConstraintLayout>(R.id.textsContainer).setMargins(
                horizontalPadding,
                0,
                horizontalPadding,
                verticalPadding
            )
            verticalOffset = verticalPadding
            horizontalOffset = horizontalPadding
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.textsContainer).setMargins(
                horizontalOffset,
                0,
                horizontalOffset,
                verticalOffset
            )
        }
    }

    override fun setReloadTutorialVisible(visible: Boolean) {
        requireView().findViewById<LottieAnimationView>(R.id.reloadLottieView).apply {
            setVisible(visible)
            // The animation plays only while the view is shown.
            if (visible) playAnimation() else clearAnimation()
        }
    }

    companion object {

        /**
         * Bundle key shared by newInstance and providePresenter.
         */
        private const val PATH = "PATH"

        /**
         * Create the fragment through this so that providePresenter finds the path in its
         * arguments.
         */
        fun newInstance(path: String) = PortraitsFragment().apply {
            arguments = Bundle().apply {
                putString(PATH, path)
            }
        }
    }
}
