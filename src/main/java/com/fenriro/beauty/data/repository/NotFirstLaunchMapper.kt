/*
 * Maps a launch count to true unless it is exactly 1.
 */
package com.fenriro.beauty.data.repository

import io.reactivex.functions.Function

internal val NotFirstLaunchMapper = Function<Int, Boolean> { it != 1 }
