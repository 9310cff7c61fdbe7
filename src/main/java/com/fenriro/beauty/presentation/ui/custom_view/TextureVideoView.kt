/*
 * Plays one video onto this TextureView's surface through a MediaPlayer, taking it from a raw
 * resource, a path string or an asset. prepare() builds a player only once a source is set and the
 * surface texture is available, so whichever comes second starts it. Preparation is asynchronous,
 * and the prepared callback reads the pendingPlay flag, which play(), pause() and release() set,
 * to decide whether to keep playing. Surface destruction and window detachment tear the player
 * down. Callers hear about player creation, preparation, the first rendered frame and completion
 * through four lambda properties.
 */
package com.fenriro.beauty.presentation.ui.custom_view

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import com.fenriro.beauty.showToast

class TextureVideoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureView(context, attributeSet, defStyleAttr), TextureView.SurfaceTextureListener {

    /**
     * True when play() was called before preparation finished, or when the player was playing at
     * release; the prepared callback reads it to choose between running and pausing.
     */
    private var pendingPlay: Boolean = false

    private var mediaPlayer: MediaPlayer? = null

    private var videoSurface: Surface? = null

    /**
     * When true, preparation runs applyScale to correct the view's scale for the video's aspect
     * ratio.
     */
    var isScaled: Boolean = false

    /**
     * Copied into the player only when it is created, so a later change takes effect at the next
     * prepare.
     */
    var isLooping: Boolean = false

    init {
        // After one second the view is made fully opaque, whatever alpha it was given.
        postDelayed({
            alpha = 1f
        }, 1000)
        // Registering itself lets surface availability and destruction drive prepare() and
        // clear().
        surfaceTextureListener = this
    }

    var onCreateMediaPlayerListener: () -> Unit = { }
    var onVideoPreparedListener: () -> Unit = { }
    var onVideoStartListener: () -> Unit = { }
    var onVideoCompleteListener: () -> Unit = { }

    /**
     * Set only by the prepared callback and cleared only by clear(); until it is true, play() just
     * records the request.
     */
    private var prepared: Boolean = false

    private fun setMediaPlayerParams(mediaPlayer: MediaPlayer) {
        mediaPlayer.isLooping = isLooping
        // prepare() runs only when isAvailable, so the texture exists here; the Surface is kept so
        // release() can free it.
        videoSurface = Surface(surfaceTexture)
        mediaPlayer.setSurface(videoSurface)
        // Returning false leaves the info event unhandled; only the first rendered frame is
        // reported.
        mediaPlayer.setOnInfoListener { _, what, _ ->
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                onVideoStartListener()
            }
            false
        }
        mediaPlayer.setOnPreparedListener {
            applyScaleIfEnabled(it)
            onVideoPreparedListener()
            prepared = true
            // Starting and then pausing when nothing is pending leaves the prepared player paused
            // at the start; a pending play() keeps it running.
            mediaPlayer.start()
            if (!pendingPlay) {
                mediaPlayer.pause()
            }
        }
        mediaPlayer.setOnCompletionListener {
            onVideoCompleteListener()
        }
    }

    fun release() {
        // Records active playback in pendingPlay so the player built by the next prepare() starts
        // by itself.
        if (mediaPlayer?.isPlaying == true) {
            pendingPlay = true
        }
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        videoSurface?.release()
        videoSurface = null
    }

    fun prepare() {
        // Does nothing while a player exists, so a source set at that time is not loaded by this
        // call.
        if (mediaPlayer == null && isAvailable) {
            onCreateMediaPlayerListener()
            resId?.let {
                mediaPlayer = MediaPlayer().apply {
                    // The descriptor is closed when this block ends, after setDataSource has been
                    // given it.
                    context.resources.openRawResourceFd(it).use { descriptor ->
                        setAudioAttributes(AudioAttributes.Builder().build())
                        val audioManager =
                            context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        audioSessionId = audioManager.generateAudioSessionId()
                        setDataSource(
                            descriptor.fileDescriptor,
                            descriptor.startOffset,
                            descriptor.length
                        )
                    }
                    prepareAsync()
                    setMediaPlayerParams(this)
                }
            }
            path?.let {
                mediaPlayer = MediaPlayer().apply {
                    try {
                        setDataSource(it)
                        prepareAsync()
                        setMediaPlayerParams(this)
                    } catch (e: Exception) {
                        // An exception from setting the source is shown as a toast instead of
                        // propagating.
                        context.showToast("Oops!Can't play video!")
                    }
                }
            }
            asset?.let {
                mediaPlayer = MediaPlayer().apply {
                    try {
                        context.assets.openFd(it).use { afd ->
                            if (afd.declaredLength < 0) {
                                setDataSource(afd.fileDescriptor)
                            } else {
                                setDataSource(
                                    afd.fileDescriptor,
                                    afd.startOffset,
                                    afd.declaredLength
                                )
                            }
                        }
                        prepareAsync()
                        setMediaPlayerParams(this)
                    } catch (e: Exception) {
                        context.showToast("Oops!Can't play video!")
                    }
                }
            }
        }
    }

    /**
     * Example: a 1920x1080 video in a 1080x1920 view gives 1.778 / 0.5625 ≈ 3.16, so scaleX
     * becomes 3.16. When the ratio is below 1, scaleY becomes its inverse instead. Either way the
     * factor is at least 1 and the other axis is left unchanged.
     */
    fun applyScale(mediaPlayer: MediaPlayer) {
        val videoProportion = mediaPlayer.videoWidth.toFloat() / mediaPlayer.videoHeight.toFloat()
        val screenProportion = width.toFloat() / height.toFloat()
        val relativeProportion: Float = videoProportion / screenProportion
        if (relativeProportion >= 1) {
            scaleX = relativeProportion
        } else {
            scaleY = 1 / relativeProportion
        }
    }

    /**
     * Unlike release(), this also resets prepared, so play() calls are queued until a new player
     * finishes preparing.
     */
    fun clear() {
        prepared = false
        release()
    }

    fun applyScaleIfEnabled(mediaPlayer: MediaPlayer) {
        if (isScaled) {
            applyScale(mediaPlayer)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    /**
     * If a source was already set, this is the first point at which a player can be built.
     */
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture?, width: Int, height: Int) {
        prepare()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture?, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture?): Boolean {
        clear()
        // Returning true lets the TextureView release the SurfaceTexture itself once the player
        // has been cleared.
        return true
    }

    fun pause() {
        pendingPlay = false
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
        }
    }

    /**
     * With restart, playback seeks to position 0 after starting; with false, it continues from the
     * current position.
     */
    fun play(restart: Boolean = true) {
        if (prepared) {
            pendingPlay = false
            mediaPlayer?.start()
            if (restart) mediaPlayer?.seekTo(0)
        } else {
            pendingPlay = true
        }
    }

    /**
     * Both getters return null when no player exists; the values are in milliseconds.
     */
    fun getDuration() = mediaPlayer?.duration

    fun getCurrentPosition() = mediaPlayer?.currentPosition

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture?) {
    }

    /**
     * Each source setter calls prepare(), so a source set after the surface is available loads at
     * once.
     */
    var resId: Int? = null
        set(value) {
            field = value
            prepare()
        }

    var path: String? = null
        set(value) {
            field = value
            prepare()
        }

    var asset: String? = null
        set(value) {
            field = value
            prepare()
        }
}
