// Stand-in for the Fenriro face-effect SDK (com.fenriro.sdk), whose native renderer and camera are not rebuilt: only what this app calls.
package com.fenriro.sdk.effect_player

/**
 * Named by EffectManager.CppProxy.getEffectInfo, which the app does not call.
 */
class EffectInfo private constructor()
