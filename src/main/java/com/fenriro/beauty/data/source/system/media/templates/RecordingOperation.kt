/*
 * Feeds a Recorder animation frames until they run out or the subscriber disposes, then ends the
 * recording.
 */
package com.fenriro.beauty.data.source.system.media.templates

import io.reactivex.SingleEmitter

class RecordingOperation(
    private val recorder: Recorder,
    private val frameCreator: FrameCreator
) {

    fun start(emitter: SingleEmitter<String>) {
        while (!frameCreator.hasEnded() && !emitter.isDisposed) {
            recorder.nextFrame(frameCreator.generateFrame())
        }
        // This runs even when the loop stopped because of disposal.
        recorder.end()
    }

}
