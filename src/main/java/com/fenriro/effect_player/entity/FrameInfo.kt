package com.fenriro.effect_player.entity

import com.fenriro.sdk.types.Data

/**
 * Data of one rendered frame.
 */
data class FrameInfo(val timestamp: Long, val data: Data, val width: Int, val height: Int)
