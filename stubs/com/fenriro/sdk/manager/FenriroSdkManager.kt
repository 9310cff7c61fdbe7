// Stand-in for the Fenriro face-effect SDK (com.fenriro.sdk), whose native renderer and camera are not rebuilt: only what this app calls.
package com.fenriro.sdk.manager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.Surface
import com.fenriro.sdk.camera.Facing
import com.fenriro.sdk.effect_player.EffectManager
import com.fenriro.sdk.effect_player.EffectPlayer
import com.fenriro.sdk.effect_player.FolderEffectManager
import com.fenriro.sdk.effect_player.ProcessImageParams
import com.fenriro.sdk.entity.ContentRatioParams
import com.fenriro.sdk.entity.RecordedVideoInfo
import com.fenriro.sdk.entity.WatermarkInfo
import com.fenriro.sdk.internal.WatermarkPainter
import com.fenriro.sdk.internal.handedBack
import com.fenriro.sdk.internal.solidBitmap
import com.fenriro.sdk.internal.solidRgba
import com.fenriro.sdk.internal.uprightBitmap
import com.fenriro.sdk.types.Data
import com.fenriro.sdk.types.FullImageData
import com.fenriro.sdk.utils.LicenceManager
import com.fenriro.sdk.utils.SeverityLevel
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import unnamed.SdkUtils

/**
 * The SDK's camera and renderer, without a real camera or GPU.
 *
 * Everything runs on one render thread of the SDK's own, in the order it was asked for; events go
 * to the [IEventCallback] and the player's listeners from that thread. While the player plays,
 * the camera is open and a surface with a size is attached, a frame is drawn about 30 times a
 * second. The camera sees one solid colour, one for the front camera and one for the back, and
 * one face in it. The licence is expired, so the renderer applies no effect or beauty value:
 * every frame, photo and video is the camera picture as it is, with the app's watermark if set.
 *
 * An answer that the app waits for after its call returns (an edited image, a photo, the end of a
 * recording) comes one frame interval later at the earliest, as it would from the next frame.
 */
class FenriroSdkManager(@Suppress("UNUSED_PARAMETER") context: Context) {

    private val setup = checkNotNull(initialized) { "FenriroSdkManager.initialize has not been called" }

    private val renderThread = ScheduledThreadPoolExecutor(1) { task ->
        Thread(task, "FenriroSdk render").apply { isDaemon = true }
    }.apply { removeOnCancelPolicy = true }

    /**
     * Due time of the latest task queued, so that a task asked for later never runs before it.
     */
    private var lastDueNanos = Long.MIN_VALUE

    @Volatile
    private var callback: IEventCallback? = null

    private val player = EffectPlayer()

    private val effects = FolderEffectManager(setup.effectsFolder, setup.licence)

    /**
     * Typed nullable as the callers treat it; never null here.
     */
    val effectPlayer: EffectPlayer?
        get() = player

    /**
     * Typed nullable as the callers treat it; never null here.
     */
    val effectManager: EffectManager?
        get() = effects

    // Render-thread state from here on.

    private var facing = Facing.FRONT
    private var cameraOpened = false
    private var surface: Surface? = null
    private var surfaceWidth = 0
    private var surfaceHeight = 0
    private var playing = false
    private var frameLoop: ScheduledFuture<*>? = null
    private var forwardingFrames = false
    private var reportedFaces = 0
    private val cameraTimer = FrameTimer()
    private val recognizerTimer = FrameTimer()
    private val renderTimer = FrameTimer()
    private var frameBuffer: ByteBuffer? = null
    private var frameBufferKey = ""
    private var watermark: WatermarkPainter? = null
    private val pendingScreenshots = ArrayList<ContentRatioParams>()
    private val pendingHqPhotos = ArrayList<ProcessImageParams>()
    private var editing: EditingImage? = null
    private var recording: Recording? = null

    fun setCallback(callback: IEventCallback) {
        this.callback = callback
    }

    fun runOnRenderThread(task: Runnable) {
        post { task.run() }
    }

    fun openCamera() = post {
        if (cameraOpened) return@post
        if (facing == Facing.NONE) {
            callback?.onCameraOpenError(IllegalStateException("No camera faces ${Facing.NONE}"))
            return@post
        }
        cameraOpened = true
        callback?.onCameraStatus(true)
    }

    fun closeCamera() = post {
        if (!cameraOpened) return@post
        cameraOpened = false
        // The recognizer starts again with the camera.
        reportedFaces = 0
        callback?.onCameraStatus(false)
    }

    /**
     * An open camera switches to [facing] as a device's does: it closes, and opens again facing
     * that way some hundreds of milliseconds later. A solid colour looks the same whether [mirror]
     * flips it or not.
     */
    fun setCameraFacing(facing: Facing, @Suppress("UNUSED_PARAMETER") mirror: Boolean) = post {
        this.facing = facing
        if (cameraOpened) {
            closeCamera()
            enqueue(TimeUnit.MILLISECONDS.toNanos(CAMERA_REOPEN_MS)) { openCamera() }
        }
    }

    fun attachSurface(surface: Surface) = post {
        this.surface = surface
    }

    /**
     * Nothing to set up: frames are drawn on the attached surface once it has a size.
     */
    fun onSurfaceCreated() {
    }

    /**
     * [format] -1 keeps the surface's pixel format; frames are drawn at [width] x [height].
     */
    fun onSurfaceChanged(@Suppress("UNUSED_PARAMETER") format: Int, width: Int, height: Int) = post {
        surfaceWidth = width
        surfaceHeight = height
    }

    fun onSurfaceDestroyed() = post {
        surface = null
        surfaceWidth = 0
        surfaceHeight = 0
    }

    /**
     * Paints the attached surface black.
     */
    fun clearSurface() = post {
        drawOnSurface(Color.BLACK)
    }

    fun effectPlayerPlay() = post {
        if (playing) return@post
        playing = true
        reportedFaces = 0
        cameraTimer.reset()
        recognizerTimer.reset()
        renderTimer.reset()
        frameLoop = renderThread.scheduleAtFixedRate(
            {
                // A frame that fails stops the player, as a failing renderer would.
                if (!guarded(::renderFrame)) stopPlaying()
            },
            0L, FRAME_INTERVAL_MS, TimeUnit.MILLISECONDS
        )
    }

    fun effectPlayerPause() = post {
        stopPlaying()
    }

    fun setWatermarkInfo(watermarkInfo: WatermarkInfo?) = post {
        watermark = watermarkInfo?.let { WatermarkPainter(it) }
    }

    /**
     * The image, turned upright, becomes the edited image; [params] say how it is handed back.
     * The stand-in's recognizer finds one face in it.
     */
    fun startEditingImage(image: FullImageData, params: ProcessImageParams) = postAfterFrame {
        val upright = image.uprightBitmap()
        editing = EditingImage(upright, params)
        callback?.onImageProcessed(upright.handedBack(params))
        callback?.onEditingModeFaceFound(true)
    }

    fun stopEditingImage() = post {
        editing = null
    }

    /**
     * Hands back the edited image, with the watermark if set. Nothing comes while no image is
     * being edited.
     */
    fun takeEditedImage() = postAfterFrame {
        val editing = editing ?: return@postAfterFrame
        val image = editing.image.handedBack(editing.params)
        watermark?.drawOn(image)
        callback?.onEditedImageReady(image)
    }

    fun startForwardingFrames() = post {
        forwardingFrames = true
    }

    fun stopForwardingFrames() = post {
        forwardingFrames = false
    }

    /**
     * Records the camera frames at the size of [params] into the file at [path]: one JPEG image per
     * frame, one after another (Motion JPEG, no container and no audio track, whatever
     * [recordAudio] asks). [speed] is how much faster than real time the video plays.
     */
    fun startVideoRecording(
        path: String,
        @Suppress("UNUSED_PARAMETER") recordAudio: Boolean,
        params: ContentRatioParams,
        speed: Float
    ) = post {
        if (recording != null) return@post
        val output = try {
            FileOutputStream(path)
        } catch (e: IOException) {
            SdkUtils.log(SeverityLevel.ERROR, DOMAIN, "Cannot record to $path: $e")
            return@post
        }
        recording = Recording(path, output, params, if (speed > 0f) speed else 1f)
        callback?.onVideoRecordingStatusChange(true)
    }

    /**
     * Ends the recording and reports it. Nothing comes while nothing is being recorded.
     */
    fun stopVideoRecording() = postAfterFrame {
        val recording = recording ?: return@postAfterFrame
        this.recording = null
        recording.close()
        callback?.onVideoRecordingStatusChange(false)
        callback?.onVideoRecordingFinished(RecordedVideoInfo(recording.path, recording.durationMs))
    }

    /**
     * A full photo from the camera, at the size [params] ask or else the frame's, comes with the
     * next frame.
     */
    fun processCameraPhoto(params: ProcessImageParams) = postAfterFrame {
        pendingHqPhotos += params
    }

    /**
     * A photo of the next frame at the size of [params].
     */
    fun takePhoto(params: ContentRatioParams) = postAfterFrame {
        pendingScreenshots += params
    }

    private fun renderFrame() {
        if (!playing || !cameraOpened || facing == Facing.NONE || surfaceWidth <= 0 || surfaceHeight <= 0) {
            return
        }
        val now = System.nanoTime()
        val color = if (facing == Facing.FRONT) FRONT_CAMERA_COLOR else BACK_CAMERA_COLOR

        cameraTimer.tick(now)?.let { (instant, averaged) ->
            player.frameDurationListeners.forEach { it.onCameraFrameDurationChanged(instant, averaged) }
        }

        recognizerTimer.tick(now)?.let { (instant, averaged) ->
            player.frameDurationListeners.forEach { it.onRecognizerFrameDurationChanged(instant, averaged) }
        }
        if (reportedFaces != 1) {
            reportedFaces = 1
            player.faceNumberListeners.forEach { it.onFaceNumberChanged(1) }
        }

        // No effect is applied with an expired licence: the frame is the camera picture.
        drawOnSurface(color)
        renderTimer.tick(now)?.let { (instant, averaged) ->
            player.frameDurationListeners.forEach { it.onRenderFrameDurationChanged(instant, averaged) }
        }

        if (forwardingFrames) {
            callback?.onFrameRendered(Data(frameBuffer(color).duplicate()), surfaceWidth, surfaceHeight)
        }

        // Taken off the lists first, so a request that fails is not tried again on every frame.
        val screenshots = pendingScreenshots.toList()
        pendingScreenshots.clear()
        val hqPhotos = pendingHqPhotos.toList()
        pendingHqPhotos.clear()
        for (params in screenshots) {
            callback?.onScreenshotReady(photo(params.width, params.height, color))
        }
        for (params in hqPhotos) {
            callback?.onHQPhotoReady(photo(params.width ?: surfaceWidth, params.height ?: surfaceHeight, color))
        }

        recording?.writeFrame(color, watermark)
    }

    private fun stopPlaying() {
        playing = false
        frameLoop?.cancel(false)
        frameLoop = null
    }

    private fun photo(width: Int, height: Int, color: Int): Bitmap {
        val photo = solidBitmap(width, height, color)
        watermark?.drawOn(photo)
        return photo
    }

    /**
     * The frame's pixels, made again only when the size or colour changes; every forwarded frame
     * gets its own view of them.
     */
    private fun frameBuffer(color: Int): ByteBuffer {
        val key = "${surfaceWidth}x$surfaceHeight/$color"
        val buffer = frameBuffer
        if (buffer != null && key == frameBufferKey) return buffer
        return solidRgba(surfaceWidth, surfaceHeight, color).also {
            frameBuffer = it
            frameBufferKey = key
        }
    }

    private fun drawOnSurface(color: Int) {
        val surface = surface ?: return
        if (!surface.isValid) return
        val canvas = try {
            surface.lockCanvas(null)
        } catch (e: IllegalArgumentException) {
            return
        } catch (e: Surface.OutOfResourcesException) {
            return
        } catch (e: IllegalStateException) {
            // Released, or still locked by someone else.
            return
        }
        canvas.drawColor(color)
        surface.unlockCanvasAndPost(canvas)
    }

    private fun post(action: () -> Unit) = enqueue(0L, action)

    private fun postAfterFrame(action: () -> Unit) = enqueue(TimeUnit.MILLISECONDS.toNanos(FRAME_INTERVAL_MS), action)

    @Synchronized
    private fun enqueue(delayNanos: Long, action: () -> Unit) {
        val now = System.nanoTime()
        val due = maxOf(now + delayNanos, lastDueNanos)
        lastDueNanos = due
        renderThread.schedule(Runnable { guarded(action) }, due - now, TimeUnit.NANOSECONDS)
    }

    /**
     * A failing task is reported (to the SDK log and the thread's uncaught-exception handler) and
     * the render thread goes on with the next one. False when the task failed.
     */
    private fun guarded(action: () -> Unit): Boolean {
        return try {
            action()
            true
        } catch (e: Exception) {
            SdkUtils.log(SeverityLevel.ERROR, DOMAIN, "Render thread task failed: $e")
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler?.uncaughtException(thread, e)
            false
        }
    }

    private class EditingImage(val image: Bitmap, val params: ProcessImageParams)

    private class Recording(
        val path: String,
        private val output: OutputStream,
        private val params: ContentRatioParams,
        private val speed: Float
    ) {
        private var frames = 0
        private var failed = false
        private var encoded: ByteArray? = null
        private var encodedColor = 0
        private var encodedWatermark: WatermarkPainter? = null

        val durationMs: Long
            get() = (frames * FRAME_INTERVAL_MS / speed).toLong()

        fun writeFrame(color: Int, watermark: WatermarkPainter?) {
            if (failed) return
            var frame = encoded
            if (frame == null || color != encodedColor || watermark !== encodedWatermark) {
                val picture = solidBitmap(params.width, params.height, color)
                watermark?.drawOn(picture)
                val bytes = ByteArrayOutputStream()
                picture.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
                frame = bytes.toByteArray()
                encoded = frame
                encodedColor = color
                encodedWatermark = watermark
            }
            try {
                output.write(frame)
                frames++
            } catch (e: IOException) {
                failed = true
                SdkUtils.log(SeverityLevel.ERROR, DOMAIN, "Cannot write to $path: $e")
            }
        }

        fun close() {
            try {
                output.close()
            } catch (e: IOException) {
                SdkUtils.log(SeverityLevel.ERROR, DOMAIN, "Cannot finish $path: $e")
            }
        }
    }

    /**
     * Seconds between successive frames of one stage, latest and averaged over the last 30.
     */
    private class FrameTimer {
        private val durations = ArrayDeque<Float>()
        private var lastNanos: Long? = null

        fun reset() {
            durations.clear()
            lastNanos = null
        }

        fun tick(nowNanos: Long): Pair<Float, Float>? {
            val last = lastNanos
            lastNanos = nowNanos
            if (last == null) return null
            val instant = (nowNanos - last) / 1e9f
            durations.addLast(instant)
            if (durations.size > 30) durations.removeFirst()
            return instant to durations.average().toFloat()
        }
    }

    /**
     * The licence made for the token given to [initialize]: it has always expired.
     */
    private class ExpiredLicence : LicenceManager {
        override fun isExpired(): Boolean = true

        override fun getJson(): String = """{"expired":true}"""
    }

    private class Setup(val effectsFolder: File, val licence: LicenceManager)

    companion object {
        private const val DOMAIN = "renderer"
        private const val FRAME_INTERVAL_MS = 33L
        private const val CAMERA_REOPEN_MS = 300L
        private val FRONT_CAMERA_COLOR = Color.rgb(214, 170, 150)
        private val BACK_CAMERA_COLOR = Color.rgb(112, 128, 144)

        @Volatile
        private var initialized: Setup? = null

        /**
         * Sets the SDK up for effects in [effectsFolderPath]. The licence made for [licenseKey]
         * reports expired, whatever the key.
         */
        fun initialize(
            @Suppress("UNUSED_PARAMETER") context: Context,
            @Suppress("UNUSED_PARAMETER") licenseKey: String,
            effectsFolderPath: String
        ) {
            initialized = Setup(File(effectsFolderPath), ExpiredLicence())
        }
    }
}
