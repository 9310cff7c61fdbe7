/*
 * Turns each tutorial mode into its display label, for example MAKEUP_TRANSFER gives "Makeup
 * Transfer".
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.presentation.model.FeaturesTutorialMode

object TutorialModeTitle : Function1<FeaturesTutorialMode, CharSequence> {
    override fun invoke(mode: FeaturesTutorialMode): CharSequence {
        // This when is an exhaustive expression, so a new FeaturesTutorialMode value fails to
        // compile until it gets a label here.
        return when (mode) {
            FeaturesTutorialMode.MAKEUP -> "Makeup"
            FeaturesTutorialMode.RETOUCH -> "Retouch"
            FeaturesTutorialMode.TEMPLATES -> "Templates"
            FeaturesTutorialMode.EFFECTS -> "Effects"
            FeaturesTutorialMode.MAKEUP_TRANSFER -> "Makeup Transfer"
        }
    }
}
