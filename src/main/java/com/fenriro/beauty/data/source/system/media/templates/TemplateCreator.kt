/*
 * Renders a Lottie template from assets into a JPEG photo or a video file at outputFileName and
 * emits that path through an RxJava Single. createPhoto and createVideo both go through
 * renderTemplate. renderTemplate builds a LottieDrawable scaled to 720 px wide and swaps in the
 * caller's bitmaps by key. It then hands the drawable and emitter to a render lambda that writes
 * the file synchronously. Work runs on subscribeScheduler and results arrive on observeScheduler.
 */
package com.fenriro.beauty.data.source.system.media.templates

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.fenriro.beauty.domain.entity.TemplateSource
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.File
import java.io.FileOutputStream

class TemplateCreator(
    private val context: Context,
    private val templateFileName: String,
    private val outputFileName: String,
    private val subscribeScheduler: Scheduler,
    private val observeScheduler: Scheduler
) {
    /**
     * Serves as the drawable's invalidation callback, and one instance is shared by every render
     * from this creator.
     */
    private val drawCallbackView = View(context)

    fun renderTemplate(
        templateData: Map<String, TemplateSource>,
        render: (LottieDrawable, SingleEmitter<String>) -> Unit
    ): Single<String> {
        return Single.create<String> { emitter ->
            val drawable = LottieDrawable().apply {
                this.callback = drawCallbackView
                enableMergePathsForKitKatAndAbove(true)
                // fromAssetSync blocks while it parses the asset, and if it yields no composition,
                // value!! throws and Single.create reports that as onError.
                composition = LottieCompositionFactory.fromAssetSync(
                    this@TemplateCreator.context,
                    templateFileName,
                    null
                ).value!!
                // Scales to the output width: a composition 360 px wide gets scale 2.0 and draws
                // 720 px across.
                scale = VIDEO_WIDTH / intrinsicWidth.toFloat()
                for ((key, value) in templateData) {
                    updateBitmap(key, value.getBitmap(context))
                }
            }

            // The lambda must finish writing the file before it returns, since success is
            // signalled right after.
            render(drawable, emitter)

            // If the subscriber disposed during rendering, the partly written file is removed
            // instead of reported.
            if (emitter.isDisposed) {
                File(outputFileName).delete()
            } else {
                emitter.onSuccess(outputFileName)
            }
        }
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }

    fun createPhoto(templateData: Map<String, TemplateSource>): Single<String> {
        return renderTemplate(templateData) { drawable: LottieDrawable, _ ->
            FileOutputStream(File(outputFileName)).use {
                drawable.toBitmap(width = VIDEO_WIDTH, height = VIDEO_HEIGHT).compress(Bitmap.CompressFormat.JPEG, 85, it)
            }
        }
    }

    fun createVideo(templateData: Map<String, TemplateSource>): Single<String> {
        return renderTemplate(templateData) { drawable: LottieDrawable, emitter ->
            val recordingOperation = RecordingOperation(
                Recorder(
                    frameRate = 30,
                    width = VIDEO_WIDTH,
                    height = VIDEO_HEIGHT,
                    output = File(outputFileName)
                ),
                FrameCreator(drawable)
            )
            recordingOperation.start(emitter)
        }
    }

    companion object {
        private const val VIDEO_WIDTH = 720
        private const val VIDEO_HEIGHT = 1280
    }
}
