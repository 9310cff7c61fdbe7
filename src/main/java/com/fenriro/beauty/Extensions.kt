/*
 * Extension helpers for Android views, bitmaps, seek bars, RecyclerView snapping and RxJava
 * relays. The bitmap helpers build on each other: cropAndScale first center-crops with crop to the
 * target height-to-width ratio, then resizes with scale, so the image is not distorted. The view
 * helpers change visibility, margins, focus and the keyboard, and wrap listeners so callers pass
 * plain lambdas. initIfEmpty loads a relay's first value lazily and then keeps streaming from the
 * relay.
 */
package com.fenriro.beauty

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager.widget.ViewPager

import com.airbnb.lottie.LottieAnimationView
import com.fenriro.beauty.domain.entity.ImageAttrs
import com.fenriro.sdk.effect_player.CameraOrientation
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.Single

import kotlin.math.abs
import kotlin.math.roundToInt

fun ViewPager.addOnItemSelectedListener(action: (position: Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = action(position)
    })
}

fun buildBundle(builderAction: Bundle.() -> Unit): Bundle {
    return Bundle().apply(builderAction)
}

/**
 * aspectRatio is height divided by width, and the crop is centered. For a 1000x1000 bitmap with
 * ratio 2.0, height 1000 is not greater than 2000, so newWidth is 500 and x is 250, giving
 * 500x1000. With ratio 0.5, the result is 1000x500 starting at y 250. A null ratio, or an exact
 * float match, returns the same instance.
 */
fun Bitmap.crop(aspectRatio: Float?): Bitmap {
    if (aspectRatio == null) return this
    return when {
        height.toFloat() / width.toFloat() == aspectRatio -> this
        height.toFloat() > width * aspectRatio -> {
            val newHeight = (width * aspectRatio).roundToInt()
            Bitmap.createBitmap(this, 0, (height - newHeight) / 2, width, newHeight)
        }
        else -> {
            val newWidth = (height / aspectRatio).roundToInt()
            Bitmap.createBitmap(this, (width - newWidth) / 2, 0, newWidth, height)
        }
    }
}

/**
 * Takes a [width] and [height] for the new bitmap and keeps provided proportions
 * by cropping the bitmap according to its minimal size.
 * After that scales the cropped [Bitmap] to the provided [width] and [height].
 */
fun Bitmap.cropAndScale(width: Int, height: Int): Bitmap {
    // For 720x1280 the ratio is about 1.78, so the crop result already has the target shape before
    // resizing.
    return crop(height.toFloat() / width).scale(width, height)
}

fun View.setMargins(start: Int = 0, top: Int = 0, end: Int = 0, bottom: Int = 0) {
    // Throws ClassCastException if the parent's params are not MarginLayoutParams. Any argument
    // left out resets that margin to 0. start and end are written to left and right, so they are
    // not mirrored for right-to-left layouts.
    val lp = layoutParams as ViewGroup.MarginLayoutParams
    lp.leftMargin = start
    lp.topMargin = top
    lp.rightMargin = end
    lp.bottomMargin = bottom
    // Reassigning the params makes the view request a new layout with the changed margins.
    layoutParams = lp
}

fun Bitmap.drawBitmap(bitmap: Bitmap, x: Float, y: Float, scaleX: Float, scaleY: Float, rotation: Float) {
    // The steps run in this order: scale about the origin, rotate about the origin, then move to
    // (x, y). The receiver must be mutable, or the Canvas constructor throws.
    Canvas(this).drawBitmap(bitmap, Matrix().apply {
        preScale(scaleX, scaleY)
        postRotate(rotation)
        postTranslate(x, y)
    }, null)
}

fun Bitmap.scale(width: Int, height: Int): Bitmap = Bitmap.createScaledBitmap(this, width, height, true)

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Only VISIBLE counts, so both INVISIBLE and GONE read as false.
 */
val View.isVisible: Boolean get() = visibility == View.VISIBLE

infix fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.showKeyboard() {
    // Focus is requested first so the input method has a focused view to attach to.
    requestFocus()
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, 0)
}

fun View.hideKeyboard() {
    clearFocus()
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.setSystemGestureExclusion(left: Int, top: Int, right: Int, bottom: Int) {
    // The API exists only from Android Q onward. On older versions this does nothing. When it
    // runs, it replaces any earlier exclusion rects with this single one.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        systemGestureExclusionRects = listOf(Rect(left, top, right, bottom))
    }
}

fun Context.showToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun LottieAnimationView.setAnimationVisible(visible: Boolean) {
    // Uses the infix View.setVisible, so a hidden animation becomes GONE and is also cancelled.
    setVisible(visible)
    if (visible) {
        playAnimation()
    } else {
        cancelAnimation()
    }
}

fun View.enableClicks(enabled: Boolean) {
    this.isEnabled = enabled
    isClickable = enabled
}

fun View.performHapticFeedback() {
    // FLAG_IGNORE_VIEW_SETTING makes the feedback play even when the view has haptic feedback
    // disabled.
    performHapticFeedback(
        HapticFeedbackConstants.KEYBOARD_TAP,
        HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING)
}

fun SnapHelper.snapToTargetViewWithoutAnimation(recyclerView: RecyclerView) {
    val layoutManager = recyclerView.layoutManager!!
    // Returns quietly when there is no snap target, for example when the list is empty.
    val targetView = findSnapView(layoutManager) ?: return
    val snapDistance = calculateDistanceToFinalSnap(layoutManager, targetView)!!
    if (snapDistance[0] != 0 || snapDistance[1] != 0) {
        // scrollBy jumps at once rather than smooth-scrolling, and it is skipped when the view is
        // already aligned.
        recyclerView.scrollBy(snapDistance[0], snapDistance[1])
    }
}

fun View.setOnSingleClickListener(action: () -> Unit) {
    // Each listener captures its own timestamp. It is updated on every click, including ignored
    // ones. With clicks at 0, 200, 400 and 800 ms, only the first and the last run the action.
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (abs(now - lastClickTime) > 300) {
            action.invoke()
        }
        lastClickTime = now
    }
}

fun SeekBar.setOnProgressChangeListener(
    onProgressChangedAction: (progress: Int) -> Unit,
    onStartTrackingTouch: (() -> Unit)? = null,
    onStopTrackingTouch: (() -> Unit)? = null
) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Only user drags are forwarded, so calling setProgress from code does not feed back
            // into the action.
            if (fromUser) {
                onProgressChangedAction.invoke(progress)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            onStartTrackingTouch?.invoke()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            onStopTrackingTouch?.invoke()
        }
    })
}

fun <T> BehaviorRelay<T>.initIfEmpty(initialSingle: () -> Single<T>): Observable<T> {
    // defer checks hasValue at subscription time, not at call time. When the relay is empty, the
    // Single's value is stored in the relay, and the stream then switches to the relay, so later
    // values also arrive. An error from the Single reaches the subscriber and leaves the relay
    // empty.
    return Observable.defer {
        return@defer if (hasValue()) {
            this
        } else {
            initialSingle.invoke()
                .doOnSuccess { accept(it) }
                .flatMapObservable { this }
        }
    }
}

fun View.setBackgroundColorRes(@ColorRes colorRes: Int) {
    setBackgroundColor(ContextCompat.getColor(context, colorRes))
}

fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

fun TextView.setTextSizeRes(@DimenRes sizeRes: Int) {
    // getDimension already returns pixels, so COMPLEX_UNIT_PX stops the size from being scaled a
    // second time.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(sizeRes))
}

fun View.setVisibleWithAlpha(visible: Boolean) {
    if (visible) {
        showWithAlpha()
    } else {
        hideWithAlpha()
    }
}

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    // By default the parent only supplies layout params, and the returned view is not attached.
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

fun ImageAttrs.getCameraOrientation(): CameraOrientation {
    // Any orientation other than these three, including null, maps to DEG_0.
    return when (orientation) {
        ImageAttrs.Orientation.DEG_90 -> CameraOrientation.DEG_90
        ImageAttrs.Orientation.DEG_180 -> CameraOrientation.DEG_180
        ImageAttrs.Orientation.DEG_270 -> CameraOrientation.DEG_270
        else -> CameraOrientation.DEG_0
    }
}

fun View.toBitmap(background: Drawable? = null): Bitmap {
    // Uses the measured size, so the view must be measured first. A zero width or height makes
    // createBitmap throw.
    val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    val bgCanvas = Canvas(bitmap)

    if (background != null) {
        background.bounds = Rect(0, 0, measuredWidth, measuredHeight)
        background.draw(bgCanvas)
    }

    // The view is drawn after the background, so its content sits on top.
    draw(bgCanvas)
    return bitmap
}

/**
 * 720 by 1280 gives a height-to-width ratio of 16 to 9.
 */
const val DEFAULT_TEMPLATE_WIDTH = 720
const val DEFAULT_TEMPLATE_HEIGHT = 1280
