// Stand-in for the Fenriro face-effect SDK (com.fenriro.sdk), whose native renderer and camera are not rebuilt: only what this app calls.
package com.fenriro.sdk.effect_player

/**
 * Named by [EffectManager]; the app registers none and the stand-in sends nothing.
 */
interface HintListener
