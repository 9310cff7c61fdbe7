// Stand-in for the Fenriro face-effect SDK (com.fenriro.sdk), whose native renderer and camera are not rebuilt: only what this app calls.
package com.fenriro.sdk.entity

/**
 * A finished recording: the file at [path] and how long it plays, in milliseconds.
 */
class RecordedVideoInfo(val path: String, val durationMs: Long) {
    override fun toString() = "RecordedVideoInfo(path=$path, durationMs=$durationMs)"
}
