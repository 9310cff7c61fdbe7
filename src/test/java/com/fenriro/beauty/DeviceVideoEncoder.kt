package com.fenriro.beauty

import android.media.MediaFormat
import org.robolectric.shadows.ShadowMediaCodec

/**
 * The host's part of a device's AVC encoder: Robolectric's default codec has 512-byte buffers, far
 * less than a frame, so the app's start and the tests that record register one whose buffers hold
 * a frame up to 1920 x 1080 (NV12). It hands each frame on as the app queued it, and Robolectric's
 * muxer writes those samples into the file.
 */
fun addDeviceVideoEncoder() {
    val frameBytes = 1920 * 1080 * 3 / 2
    ShadowMediaCodec.addEncoder(
        MediaFormat.MIMETYPE_VIDEO_AVC,
        ShadowMediaCodec.CodecConfig(frameBytes, frameBytes) { input, output -> output.put(input) }
    )
}
