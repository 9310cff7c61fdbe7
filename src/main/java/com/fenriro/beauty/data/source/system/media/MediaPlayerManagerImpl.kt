/*
 * Plays bundled raw sound resources through one shared MediaPlayer, exposing each playback as a
 * Completable. Subscribing builds an android.resource URI for the sound, hands the player to the
 * new emitter, completes whichever emitter held it before, then resets, loads and starts the
 * sound. The Completable finishes when the player reports completion. Only the emitter stored in
 * currentEmitter may stop the player on dispose, so a stale subscription cannot cut off a newer
 * sound.
 */
package com.fenriro.beauty.data.source.system.media

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import com.fenriro.beauty.R
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.disposables.Disposables
import javax.inject.Inject

class MediaPlayerManagerImpl @Inject constructor(
    private val context: Context
) : MediaPlayerManager {

    /**
     * Created once and reused for every sound, so only one sound plays at a time.
     */
    private val mediaPlayer = MediaPlayer()
    private var currentEmitter: CompletableEmitter? = null
    private fun getUri(resId: Int) =
        Uri.parse("android.resource://" + context.packageName + "/" + resId)

    private fun playUri(uri: Uri): Completable {
        return Completable.create { emitter ->

            emitter.setDisposable(Disposables.fromRunnable {
                // Disposing stops playback if this sound is still the current one; a stopped player
                // never fires completion, so nothing is emitted after dispose.
                if (currentEmitter === emitter) {
                    stopPlayback()
                }
            })

            // The earlier sound's subscriber is completed before the player is stopped. A stopped
            // player never fires completion, so without this it would never finish.
            val previous = currentEmitter
            currentEmitter = emitter
            previous?.onComplete()

            stopPlayback()
            mediaPlayer.reset()
            mediaPlayer.setDataSource(context, uri)
            // prepare() is synchronous, so the player is ready before start() runs; an exception
            // here goes to the emitter as an error.
            mediaPlayer.prepare()
            // Setting the listener replaces the earlier sound's listener, so only the newest
            // emitter is completed by the player.
            mediaPlayer.setOnCompletionListener {
                emitter.onComplete()
            }
            mediaPlayer.start()
        }
    }

    private fun stopPlayback() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
    }

    override fun playPhotoTake(): Completable {
        return playUri(getUri(R.raw.shutter))
    }

    override fun playVideoRecordingStart(): Completable {
        return playUri(getUri(R.raw.camera_video))
    }

}
