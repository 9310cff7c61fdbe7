/*
 * Declares a view whose video playback a presenter can start and stop.
 */
package com.fenriro.beauty.presentation.view

interface IntroVideoView : BaseView {
    fun stopVideo()

    fun startVideo()
}
