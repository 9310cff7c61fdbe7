// Stand-in for the Fenriro face-effect SDK (com.fenriro.sdk), whose native renderer and camera are not rebuilt: only what this app calls.
package com.fenriro.sdk.internal.encoding

/**
 * Named by MultipleMediaMuxerWrapper, which the app does not use: no members.
 */
class MediaMuxerWrapper private constructor()
