// Stand-in for the Fenriro face-effect SDK (com.fenriro.sdk), whose native renderer and camera are not rebuilt: only what this app calls.
package com.fenriro.sdk.portrait_match

import com.fenriro.sdk.types.Data

/**
 * A blended portrait: [image] holds width * height pixels, 3 bytes each (R, G, B) row by row, and
 * [faceRect] is where the face sits in it.
 */
class PortraitMatchOutput(val width: Int, val height: Int, val image: Data, val faceRect: FaceRect) {

    class FaceRect(val x: Int, val y: Int, val w: Int, val h: Int)
}
