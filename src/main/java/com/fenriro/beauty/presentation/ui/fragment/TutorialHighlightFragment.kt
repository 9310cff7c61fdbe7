/*
 * Shows a tutorial overlay that dims the screen around a target area and can add a text hint and
 * an arrow next to it. Builder writes the target coordinates, shape, colors, delays and hint
 * options into an argument Bundle, and build() passes that Bundle along with the end callback.
 * onViewCreated reads the Bundle. It posts the highlight after the appearing delay, adds the hint
 * views while they are still transparent, computes the highlight rect, positions the hints after
 * layout and reveals them after the hint delay. One main-thread Handler owns all delayed work and
 * is cleared in onDestroy. Any touch on the root pops the back stack, so the fragment has to be
 * added with show().
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.ui.custom_view.AreaType
import com.fenriro.beauty.presentation.ui.custom_view.HightlightAreaView
import com.fenriro.beauty.showWithAlpha

/**
 * Fragment used to display tutorial in the app.
 * Please instantiate with use of {@link TutorialHighlightFragment.Builder}.
 * Typical usage:
 *      TutorialHighlightFragment.Builder(
                buttonView,
                AreaType.Circle(),
                R.color.black_0_75,
                R.color.transparent
            ).setTextHint("Click here", R.style.TextViewAppearance_Body)
                .build().show(R.id.mainFrameLayout, supportFragmentManager, TUTORIAL_FRAGMENT_TAG)
 * Parameter <i>highlightEndAction</i> is invoked when the hint appearing delay has passed,
 * right before the hints are shown.
 * After closing fragment will be automatically removed from fragment manager.
 */
class TutorialHighlightFragment : Fragment() {

    /**
     * Main-looper handler behind every delayed step; onDestroy removes all of its callbacks so
     * none of them run after the fragment is destroyed.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Set only by Builder.build() and not kept in the arguments, so a fragment recreated by the
     * system has none; the touch listener and onDestroy both clear it.
     */
    private var highlightEndAction: (() -> Unit)? = null

    private fun createArrowView(args: Bundle): ImageView? {
        // Int.MAX_VALUE is the "not set" marker, so no arrow is created unless
        // setArrowDrawableResource was called.
        if (args.getInt(KEY_ARROW_DRAWABLE_RESOURCE, Int.MAX_VALUE) == Int.MAX_VALUE) {
            return null
        }
        return ImageView(context).apply {
            val drawableRes = args.getInt(KEY_ARROW_DRAWABLE_RESOURCE)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            setImageDrawable(ResourcesCompat.getDrawable(resources, drawableRes, null))
            // Starts transparent so it can be measured and positioned before scheduleHints makes
            // it visible.
            alpha = 0f
        }
    }

    private fun createTextHintView(args: Bundle): TextView? {
        // An unset or empty hint gives null, so no text view is added and the later steps skip it.
        val hintText = args.getString(KEY_TEXT_HINT, "")
        if (hintText.isEmpty()) {
            return null
        }
        return TextView(context).apply {
            // This point is reached only after setTextHint stored non-empty text, and that call
            // stores the style too, so the key is present.
            val textStyleResId = args.getInt(KEY_TEXT_STYLE)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            TextViewCompat.setTextAppearance(this, textStyleResId)
            text = hintText
            alpha = 0f
        }
    }

    /**
     * Rebuilds the highlight bounds from the stored target values; used to place the hints and, in
     * the touch listener, to hit-test touches.
     */
    private fun computeHighlightRect(args: Bundle): RectF {
        val x = args.getInt(KEY_TARGET_VIEW_X)
        val y = args.getInt(KEY_TARGET_VIEW_Y)
        val width = args.getInt(KEY_TARGET_VIEW_WIDTH)
        val height = args.getInt(KEY_TARGET_VIEW_HEIGHT)
        val areaType = args.getSerializable(KEY_AREA_TYPE) as AreaType
        val rect = RectF()
        when (areaType) {
            is AreaType.Circle -> {
                // A zero radius falls back to the full target width. Example: x=100, y=200,
                // width=40, height=40 and radius 0 give radius 40 and the rect 80,180 to 160,260,
                // centred on the target.
                val radius: Float = when {
                    areaType.radius != 0f -> areaType.radius
                    else -> width.toFloat()
                }
                rect.left = x + width.toFloat() / 2 - radius
                rect.right = rect.left + 2 * radius
                rect.top = y + height.toFloat() / 2 - radius
                rect.bottom = rect.top + 2 * radius
            }
            is AreaType.Ellipse -> {
                val thickness = areaType.thickness
                // height / 2 is integer division before the float thickness is used; e.g. y=200,
                // height=45, thickness=10 gives top 200+22-5=217 and bottom 227. With zero
                // thickness, top and bottom stay at 0.
                if (thickness != 0f) {
                    rect.top = (y + height / 2 - thickness / 2)
                    rect.bottom = rect.top + thickness
                }
                // An ellipse spans the full target width whatever its thickness.
                rect.left = x.toFloat()
                rect.right = rect.left + width
            }
        }
        return rect
    }

    private fun scheduleHighlight(args: Bundle) {
        // A missing delay key means 0, but the highlight still goes through the handler, so it
        // appears only after onViewCreated returns.
        postDelayed(args.getLong(KEY_APPEARING_DELAY, 0L)) { showHighlight(args) }
    }

    private fun showHighlight(args: Bundle) {
        // Returns quietly if the view has already been destroyed when the delayed post fires.
        val highlightAreaView = view?.findViewById<HightlightAreaView>(R.id.highlightView)
            ?: return
        // The area view gets the raw target values and draws its own shape; the rect from
        // computeHighlightRect is not passed to it.
        highlightAreaView.highlightAreaByCoordinates(
            args.getInt(KEY_TARGET_VIEW_X).toFloat(),
            args.getInt(KEY_TARGET_VIEW_Y).toFloat(),
            args.getInt(KEY_TARGET_VIEW_WIDTH),
            args.getInt(KEY_TARGET_VIEW_HEIGHT),
            args.getSerializable(KEY_AREA_TYPE) as AreaType,
            args.getInt(KEY_BACKGROUND_COLOR_RES),
            args.getInt(KEY_FILL_COLOR_RES)
        )
        // Reset to transparent so the highlight always animates from 0 to 1.
        highlightAreaView.alpha = 0f
        highlightAreaView.animate().alpha(1f).start()
    }

    private fun postDelayed(delay: Long, function: () -> Unit) {
        handler.postDelayed(InvokeRunnable(function), delay)
    }

    private fun positionHints(textView: TextView?, arrowImageView: ImageView?, args: Bundle, rect: RectF) {
        // Posting to the root waits for the views just added to be measured; before that their
        // width and height are 0 and the arithmetic below would be wrong.
        requireView().findViewById<FrameLayout>(R.id.rootLayout).post {
            // Looked up again because the view may have been destroyed by the time the post runs.
            val rootLayout = view?.findViewById<FrameLayout>(R.id.rootLayout)
                ?: return@post

            arrowImageView?.also { imageView ->
                val verticalAlignment = args.getSerializable(KEY_ARROW_IMAGE_VERTICAL_ALIGNMENT) as VerticalAlignment
                val horizontalAlignment = args.getSerializable(KEY_ARROW_IMAGE_HORIZONTAL_ALIGNMENT) as HorizontalAlignment

                val rectWidth = rect.right - rect.left
                val rectHeight = rect.bottom - rect.top
                val x =
                    when (horizontalAlignment) {
                        HorizontalAlignment.START -> {
                            // START puts the arrow left of the rect unless the side margin is
                            // narrower than the arrow. Example: root 1080, rect width 80 and arrow
                            // 48 give a margin of 500, so x = rect.left - 48. With a margin below
                            // 48 the arrow moves inside, to a quarter of the rect width minus half
                            // the arrow.
                            if ((rootLayout.width - rectWidth) / 2 < imageView.width) {
                                rect.left + rectWidth / 4 - imageView.width / 2
                            } else {
                                rect.left - imageView.width
                            }
                        }
                        HorizontalAlignment.MIDDLE -> {
                            rect.left + rectWidth / 2 - imageView.width / 2f
                        }
                        HorizontalAlignment.END -> {
                            // END starts the arrow at the rect's right edge, just as TOP and
                            // BOTTOM below place it just above or just below the rect.
                            rect.left + rectWidth
                        }
                    }
                val y =
                    when (verticalAlignment) {
                        VerticalAlignment.TOP -> {
                            rect.top - imageView.height
                        }
                        VerticalAlignment.MIDDLE -> {
                            // MIDDLE puts the arrow's bottom edge at the rect's vertical centre,
                            // not the arrow's own centre.
                            rect.top + rectHeight / 2 - imageView.height
                        }
                        VerticalAlignment.BOTTOM -> {
                            rect.top + rectHeight
                        }
                    }
                imageView.x = x
                imageView.y = y
            }
            textView?.also { textView ->
                textView.x = rootLayout.width / 2f - textView.width / 2
                arrowImageView?.let {
                    textView.y = it.y - textView.height
                }
            }
        }

    }

    /**
     * The hint delay counts from onViewCreated, not from when the highlight appears, because both
     * posts are made in the same pass.
     */
    private fun scheduleHints(args: Bundle, textView: TextView?, arrowImageView: ImageView?) {
        val delay = args.getLong(KEY_HINT_APPEARING_DELAY, 0L)
        // A zero delay runs highlightEndAction and shows the hints at once.
        if (delay == 0L) {
            highlightEndAction?.invoke()
            showViews(textView, arrowImageView)
        } else {
            postDelayed(delay) {
                highlightEndAction?.invoke()
                showViews(textView, arrowImageView)
            }
        }
    }

    /**
     * Null entries are skipped, so a missing hint or arrow is simply not shown.
     */
    private fun showViews(vararg views: View?) {
        for (view in views) {
            view?.showWithAlpha()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tutorial_hightlight, container, false).apply {
            // The whole inflated root gets the listener, so a touch anywhere reaches it.
            setOnTouchListener(OutsideTouchListener(this, this@TutorialHighlightFragment))
        }
    }

    override fun onDestroy() {
        highlightEndAction = null
        // Drops pending highlight and hint posts so they cannot touch a destroyed view or run the
        // callback late.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are present only when the fragment was created through Builder.build().
        val args = arguments
            ?: throw IllegalArgumentException("Please use builder for instance creating")
        // Posted first, so the highlight delay and the hint delay both start from this moment.
        scheduleHighlight(args)
        val textHint = createTextHintView(args)
        val arrowImage = createArrowView(args)
        // The hint views must be attached before positionHints posts its pass, or they would never
        // be measured.
        view.findViewById<FrameLayout>(R.id.rootLayout).apply {
            textHint?.let { this.addView(it) }
            arrowImage?.let { this.addView(it) }
        }
        val rect = computeHighlightRect(args)
        positionHints(textHint, arrowImage, args, rect)
        scheduleHints(args, textHint, arrowImage)
    }

    /**
     * Adds fragment to the given container with fade animations and puts the transaction to back stack.
     * Don't call popBackStack() - fragment will remove itself on touch
     */
    fun show(
        @IdRes containerId: Int,
        fragmentManager: FragmentManager,
        tag: String?
    ) {
        // Added rather than replaced, so the screen underneath stays visible beneath the overlay;
        // the back stack entry is what the touch listener pops to remove it.
        fragmentManager
            .beginTransaction()
            .setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            .add(containerId, this, tag)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Wraps the lambda as a Runnable for Handler.postDelayed.
     */
    private class InvokeRunnable(private val function: () -> Unit) : Runnable {
        override fun run() {
            function()
        }
    }

    /**
     * Class used only for storing data for highlight fragment
     */
    class Builder {
        /**
         * Becomes the fragment's arguments in build(), so every key written here is what the
         * fragment later reads.
         */
        private val args = Bundle()
        /**
         * Kept outside the Bundle because a lambda is not stored as an argument.
         */
        private var highlightEndAction: (() -> Unit)? = null

        /**
         * Constructor taking location in window and size of the target view
         */
        constructor(
            targetView: View,
            areaType: AreaType,
            @ColorRes backgroundColorRes: Int,
            @ColorRes fillColorRes: Int
        ) {
            // getLocationInWindow fills [x, y], so first() is x and last() is y; these are window
            // coordinates taken once here, so the target should already be laid out.
            val location = IntArray(2)
            targetView.getLocationInWindow(location)
            putArguments(
                location.first(),
                location.last(),
                targetView.width,
                targetView.height,
                areaType,
                backgroundColorRes,
                fillColorRes
            )
        }

        /**
         * For circle type with zero radius <i>width</i> param will be used as radius
         */
        constructor(
            targetViewX: Int,
            targetViewY: Int,
            width: Int,
            height: Int,
            areaType: AreaType,
            @ColorRes backgroundColorRes: Int,
            @ColorRes fillColorRes: Int
        ) {
            // Stores the same values as the view-based constructor, for callers that already know
            // the coordinates.
            putArguments(
                targetViewX,
                targetViewY,
                width,
                height,
                areaType,
                backgroundColorRes,
                fillColorRes
            )
        }

        /**
         * These seven values are read by the fragment without defaults, so both constructors must
         * go through here.
         */
        private fun putArguments(
            targetViewX: Int,
            targetViewY: Int,
            width: Int,
            height: Int,
            areaType: AreaType,
            @ColorRes backgroundColorRes: Int,
            @ColorRes fillColorRes: Int
        ) {
            args.apply {
                putInt(KEY_TARGET_VIEW_X, targetViewX)
                putInt(KEY_TARGET_VIEW_Y, targetViewY)
                putInt(KEY_TARGET_VIEW_WIDTH, width)
                putInt(KEY_TARGET_VIEW_HEIGHT, height)
                putSerializable(KEY_AREA_TYPE, areaType)
                putInt(KEY_BACKGROUND_COLOR_RES, backgroundColorRes)
                putInt(KEY_FILL_COLOR_RES, fillColorRes)
            }
        }

        /**
         * Returns instance of {@link TutorialHighlightFragment} with the collected arguments
         */
        fun build(): TutorialHighlightFragment = TutorialHighlightFragment().apply {
            // The callback is copied onto the instance directly because it is not stored in the
            // arguments.
            this.highlightEndAction = this@Builder.highlightEndAction
            arguments = args
        }

        /**
         * Method used for setting delay for highlight area appearing
         */
        fun setAppearingDelay(delay: Long) = apply {
            // Milliseconds, as passed to Handler.postDelayed; when unset it is 0.
            args.putLong(KEY_APPEARING_DELAY, delay)
        }

        /**
         * Method sets arrow image for showing as a hint to text
         * Arrow image will be appeared at the same time as text hint
         * If this method has not been called, image will not be displayed
         */
        fun setArrowDrawableResource(
            @DrawableRes drawableRes: Int,
            horizontalAlignment: HorizontalAlignment,
            verticalAlignment: VerticalAlignment
        ) = apply {
            args.apply {
                // Writing all three together guarantees the alignment keys exist whenever the
                // drawable key does.
                putInt(KEY_ARROW_DRAWABLE_RESOURCE, drawableRes)
                putSerializable(KEY_ARROW_IMAGE_HORIZONTAL_ALIGNMENT, horizontalAlignment)
                putSerializable(KEY_ARROW_IMAGE_VERTICAL_ALIGNMENT, verticalAlignment)
            }
        }

        fun setHighlightEndAction(action: () -> Unit) = apply {
            // Runs just before the hints are shown, unless a touch clears it first.
            this.highlightEndAction = action
        }

        /**
         * Method used for setting hint appearing delay besides highlight area
         */
        fun setHintAppearingDelay(delay: Long) = apply {
            // Also milliseconds from onViewCreated; a value of zero runs the callback and shows
            // the hints synchronously.
            args.putLong(KEY_HINT_APPEARING_DELAY, delay)
        }

        /**
         * With this param touches outside the highlight area are consumed
         */
        fun setOnlyHighlightAreaClickable() = apply {
            // Read by OutsideTouchListener on every touch; when absent it counts as false.
            args.putBoolean(KEY_ONLY_HIGHLIGHT_AREA_CLICKABLE, true)
        }

        /**
         * textViewStyleRes should represent link to the text view style resource id
         * If this method not called, no text will be displayed
         */
        fun setTextHint(text: String, @StyleRes textViewStyleRes: Int) = apply {
            args.apply {
                // Empty text disables the hint just as not calling this method does.
                putString(KEY_TEXT_HINT, text)
                putInt(KEY_TEXT_STYLE, textViewStyleRes)
            }
        }
    }

    /**
     * Closes TutorialHighlightFragment on touch and nullifies highlightEndAction
     */
    class OutsideTouchListener(
        private val targetView: View,
        private val fragment: TutorialHighlightFragment
    ) : View.OnTouchListener {

        /**
         * Returns true, consuming the event, only when the flag is set and the touch falls outside
         * the highlight rect; otherwise returns false.
         */
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            // The first touch down pops the back stack once; this depends on show() having
            // added the transaction to the back stack.
            if (event.actionMasked == MotionEvent.ACTION_DOWN && !fragment.isRemoving) {
                fragment.requireFragmentManager().popBackStack()
            }
            // Runs on every touch event, not only on the down event.
            targetView.performClick()
            val onlyHighlightAreaClickable =
                fragment.requireArguments().getBoolean(KEY_ONLY_HIGHLIGHT_AREA_CLICKABLE, false)
            // Cleared on the first touch, so a pending hint post no longer fires the callback once
            // the user has interacted.
            fragment.highlightEndAction = null
            if (onlyHighlightAreaClickable) {
                val args = fragment.requireArguments()
                // Recomputed on every event from the fragment's arguments.
                val computedHighlightRect = fragment.computeHighlightRect(args)
                return !computedHighlightRect.contains(event.x, event.y)
            }
            return false
        }
    }
}

/**
 * Bundle keys shared by Builder and fragment; each value is written and read under the same
 * constant.
 */
private const val KEY_TARGET_VIEW_X = "KEY_TARGET_VIEW_X"
private const val KEY_TARGET_VIEW_Y = "KEY_TARGET_VIEW_Y"
private const val KEY_TARGET_VIEW_WIDTH = "KEY_TARGET_VIEW_WIDTH"
private const val KEY_TARGET_VIEW_HEIGHT = "KEY_TARGET_VIEW_HEIGHT"
private const val KEY_AREA_TYPE = "KEY_AREA_TYPE"
private const val KEY_BACKGROUND_COLOR_RES = "KEY_BACKGROUND_COLOR_RES"
private const val KEY_FILL_COLOR_RES = "KEY_FILL_COLOR_RES"

private const val KEY_TEXT_HINT = "KEY_TEXT_HINT"
private const val KEY_TEXT_STYLE = "KEY_TEXT_STYLE"
private const val KEY_ARROW_IMAGE_HORIZONTAL_ALIGNMENT = "KEY_ARROW_IMAGE_HORIZONTAL_ALIGNMENT"
private const val KEY_ARROW_IMAGE_VERTICAL_ALIGNMENT = "KEY_ARROW_IMAGE_VERTICAL_ALIGNMENT"
private const val KEY_ARROW_DRAWABLE_RESOURCE = "KEY_ARROW_DRAWABLE_RESOURCE"

/**
 * Both delays are read with getLong and a default of 0.
 */
private const val KEY_HINT_APPEARING_DELAY = "KEY_HINT_APPEARING_DELAY"
private const val KEY_APPEARING_DELAY = "KEY_APPEARING_DELAY"

private const val KEY_ONLY_HIGHLIGHT_AREA_CLICKABLE = "KEY_ONLY_HIGHLIGHT_AREA_CLICKABLE"
