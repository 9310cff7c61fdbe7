// Stand-in for the Fenriro face-effect SDK (com.fenriro.sdk), whose native renderer and camera are not rebuilt: only what this app calls.
package com.fenriro.sdk.effect_player

/**
 * How an image is handed back: flipped left to right when [mirrored]; scaled to [width] x [height]
 * when both are set, otherwise at its own size.
 */
class ProcessImageParams(val mirrored: Boolean, val width: Int?, val height: Int?)
