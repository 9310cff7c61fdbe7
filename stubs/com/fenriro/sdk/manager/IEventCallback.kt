// Stand-in for the Fenriro face-effect SDK (com.fenriro.sdk), whose native renderer and camera are not rebuilt: only what this app calls.
package com.fenriro.sdk.manager

import android.graphics.Bitmap
import com.fenriro.sdk.entity.RecordedVideoInfo
import com.fenriro.sdk.types.Data

/**
 * Events of [FenriroSdkManager]. They are called on the SDK's render thread, never on the caller's
 * thread, and always after the call that asked for them has returned.
 */
interface IEventCallback {
    fun onCameraOpenError(error: Throwable)

    fun onCameraStatus(opened: Boolean)

    fun onScreenshotReady(photo: Bitmap)

    fun onHQPhotoReady(hqPhoto: Bitmap)

    fun onImageProcessed(image: Bitmap)

    fun onEditingModeFaceFound(faceFound: Boolean)

    fun onEditedImageReady(image: Bitmap)

    fun onVideoRecordingStatusChange(started: Boolean)

    fun onVideoRecordingFinished(videoInfo: RecordedVideoInfo)

    /**
     * A rendered frame, sent only between startForwardingFrames and stopForwardingFrames. [data]
     * holds width * height * 4 bytes, RGBA per pixel row by row; the receiver closes it.
     */
    fun onFrameRendered(data: Data, width: Int, height: Int)
}
