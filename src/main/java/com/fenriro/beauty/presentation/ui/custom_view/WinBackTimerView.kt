/*
 * Shows a millisecond duration as HH:MM:SS text, inflating a timer layout into this frame once and
 * rewriting its text view on each updateTimer call.
 */
package com.fenriro.beauty.presentation.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.fenriro.beauty.R
import com.fenriro.beauty.inflate
import kotlinx.android.synthetic.main.layout_kitten_timer.view.timerTextView
import java.util.Locale
import java.util.concurrent.TimeUnit

class WinBackTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(R.layout.layout_kitten_timer, true)
    }

    private fun StringBuilder.appendWithValue(value: Long, suffix: String) {
        // Pads to at least two digits, while larger values such as 100 hours print in full.
        append(String.format(Locale.ENGLISH, "%02d", value))
        append(suffix)
    }

    fun updateTimer(deltaMillis: Long) {
        // Integer division drops sub-second remainders: 3,725,999 ms gives 3725 s, which splits
        // into 1 h, 2 min and 5 s and is shown as 01:02:05. Hours are not wrapped at 24.
        val allSeconds = deltaMillis / SECOND_MILLIS
        val hours = allSeconds / HOUR_SECONDS
        val minutes = (allSeconds - (hours * HOUR_SECONDS)) / MINUTE_SECONDS
        val seconds = allSeconds - (hours * HOUR_SECONDS) - (minutes * MINUTE_SECONDS)
        val sb = StringBuilder()
        sb.appendWithValue(hours, ":")
        sb.appendWithValue(minutes, ":")
        sb.appendWithValue(seconds, "")
        timerTextView.text = sb.toString()
    }

    companion object {
        private val SECOND_MILLIS = TimeUnit.SECONDS.toMillis(1)
        private val MINUTE_SECONDS = TimeUnit.MINUTES.toSeconds(1)
        private val HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1)
    }
}
