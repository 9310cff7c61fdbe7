/*
 * Maps a tutorial step to true for every step except SLIDER, which gives false.
 */
package com.fenriro.beauty.domain.interaction

import com.fenriro.beauty.domain.entity.TutorialStep
import io.reactivex.functions.Function

object NotSliderStepMapper : Function<TutorialStep, Boolean> {
    override fun apply(it: TutorialStep) = it != TutorialStep.SLIDER
}
