/*
 * Converts elapsed timer seconds into milliseconds left on the win-back offer countdown.
 */
package com.fenriro.beauty.presentation.presenter

import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

internal object RemainingTimeMapper : Function<Long, Long> {
    override fun apply(it: Long) =
        WinBackSpecialOfferPresenter.timerDurationMillis - TimeUnit.SECONDS.toMillis(it)
}
