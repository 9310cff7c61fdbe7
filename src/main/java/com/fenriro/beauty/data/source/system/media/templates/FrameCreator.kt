/*
 * Steps a Lottie animation frame by frame. Each call sets the next frame on the same drawable and
 * returns that instance.
 */
package com.fenriro.beauty.data.source.system.media.templates

import android.graphics.drawable.Drawable
import com.airbnb.lottie.LottieDrawable

class FrameCreator(
    private val lottieDrawable: LottieDrawable
) {

    /**
     * durationFrames is a float, and toInt() truncates it.
     */
    private val totalFrames: Int = lottieDrawable.composition.durationFrames.toInt()
    private var currentFrame: Int = 0

    fun generateFrame(): Drawable {
        lottieDrawable.frame = currentFrame
        currentFrame++
        return lottieDrawable
    }

    fun hasEnded(): Boolean {
        // The check uses ">", so frames 0 through totalFrames are produced. For 30 frames, that is
        // 31 calls.
        return currentFrame > totalFrames
    }

}
