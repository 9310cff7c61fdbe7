// Stand-in for the Fenriro face-effect SDK (com.fenriro.sdk), whose native renderer and camera are not rebuilt: only what this app calls.
package com.fenriro.sdk.entity

/**
 * Size of a photo or video taken from the camera frames, and whether it is flipped left to right.
 */
class ContentRatioParams(val width: Int, val height: Int, val mirrored: Boolean)
