/*
 * Defines the closed set of main-flow screens, each building its own fragment through
 * createFragment. MainFlowNavigator uses the screen key as the fragment tag, so each object screen
 * maps to one reusable fragment. The name string is stored on every screen but is not read here.
 */
package com.fenriro.beauty.presentation.navigation.main_flow

import com.fenriro.beauty.domain.entity.TakeMediaButtonType
import com.fenriro.beauty.parallax.ParallaxFragment
import com.fenriro.beauty.presentation.ui.fragment.BaseFragment
import com.fenriro.beauty.presentation.ui.fragment.BeautyFragment
import com.fenriro.beauty.presentation.ui.fragment.MasksFragment
import com.fenriro.beauty.presentation.ui.fragment.VideoRecordingFragment
import ru.terrakok.cicerone.Screen

sealed class MainFlowScreen(val name: String) : Screen() {
    object Beauty : MainFlowScreen("Main") {

        override fun createFragment(): BeautyFragment {
            return BeautyFragment()
        }
    }

    object Masks : MainFlowScreen("Effects") {

        override fun createFragment(): MasksFragment {
            return MasksFragment()
        }
    }

    /**
     * Unlike the object screens, instances differ by takeMediaButtonType, which is passed to the
     * fragment and is part of the screen key.
     */
    data class VideoRecording(val takeMediaButtonType: TakeMediaButtonType) : MainFlowScreen("Video Recording") {

        /**
         * Appending the type gives recording screens with different types separate keys, and so
         * separate tagged fragments in MainFlowNavigator.
         */
        override fun getScreenKey() = super.getScreenKey() + takeMediaButtonType

        override fun createFragment(): VideoRecordingFragment {
            return VideoRecordingFragment.newInstance(takeMediaButtonType)
        }
    }

    object Parallax : MainFlowScreen("Main 3D_Photo") {

        override fun createFragment(): ParallaxFragment {
            return ParallaxFragment()
        }
    }

    /**
     * Called on every Forward, and on Replace only when no fragment with the screen key exists
     * yet.
     */
    abstract fun createFragment(): BaseFragment
}
