/*
 * A rating card with five star checkboxes, a feedback field and several buttons, each of which
 * reports to a callback set from outside. Tapping star n checks stars 1 to n, stores n in rating,
 * enables the rate button and reports n to onRateChangeListener. Typed feedback is copied into
 * improveText and decides whether the send button is enabled. showImproveLayout swaps the rating
 * card for the feedback card, and each setter replaces any earlier click listener on its button.
 */
package com.fenriro.beauty.presentation.ui.custom_view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.fenriro.beauty.R
import com.fenriro.beauty.hide
import com.fenriro.beauty.inflate
import com.fenriro.beauty.show

class RateUsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Last star count chosen, from 1 to 5, and 0 until a star is tapped; setting it from outside
     * does not re-check the boxes.
     */
    var rating: Int = 0
    /**
     * Called after each star tap with the new rating, once the stars and rate button are already
     * updated.
     */
    var onRateChangeListener: ((Int) -> Unit)? = null
    /**
     * Stars in order 1 to 5; selectRating depends on this order to check a prefix of the list.
     */
    private val starCheckBoxes = mutableListOf<CheckBox>()
    /**
     * Latest feedback text, handed to the send callback when send is clicked.
     */
    private var improveText: String = ""

    init {
        // The layout must be inflated before setupListeners, which looks up all its views by id.
        inflate(R.layout.layout_rate_us, true)
        setupListeners()
    }

    private fun setupListeners() {
        findViewById<CheckBox>(R.id.rateStarCb1).setOnClickListener { selectRating(1) }
        findViewById<CheckBox>(R.id.rateStarCb2).setOnClickListener { selectRating(2) }
        findViewById<CheckBox>(R.id.rateStarCb3).setOnClickListener { selectRating(3) }
        findViewById<CheckBox>(R.id.rateStarCb4).setOnClickListener { selectRating(4) }
        findViewById<CheckBox>(R.id.rateStarCb5).setOnClickListener { selectRating(5) }

        with(starCheckBoxes) {
            add(findViewById(R.id.rateStarCb1))
            add(findViewById(R.id.rateStarCb2))
            add(findViewById(R.id.rateStarCb3))
            add(findViewById(R.id.rateStarCb4))
            add(findViewById(R.id.rateStarCb5))
        }

        findViewById<EditText>(R.id.improveEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                improveText = s.toString()
                // Send stays disabled while the field is empty, but text made only of spaces still
                // enables it.
                findViewById<TextView>(R.id.sendBtn).isEnabled = s != null && s.isNotEmpty()
            }
        })
    }

    private fun uncheckAll() {
        for (b in starCheckBoxes) {
            b.isChecked = false
        }
    }

    // Checks every star up to the selected one and notifies the listener.
    private fun selectRating(position: Int) {
        // A click has already toggled the tapped box, and clearing everything first undoes that.
        // Tapping a checked star therefore keeps it checked, and going from 4 to 2 unchecks stars
        // 3 and 4.
        uncheckAll()
        rating = position
        // The subList end is exclusive, so position 3 covers indexes 0 to 2, which are the first
        // three stars.
        for (b in starCheckBoxes.subList(0, position)) {
            b.isChecked = true
        }
        // The rate button becomes usable once any star has been chosen.
        findViewById<TextView>(R.id.rateBtn).isEnabled = true
        onRateChangeListener?.invoke(rating)
    }

    fun setOnLetMeThinkListener(action: () -> Unit) {
        findViewById<TextView>(R.id.letMeThinkBtn).setOnClickListener(LetMeThinkClickListener(action))
    }

    fun setOnRateListener(action: () -> Unit) {
        findViewById<TextView>(R.id.rateBtn).setOnClickListener(RateClickListener(action))
    }

    fun setOnRemindMeLaterListener(action: () -> Unit) {
        findViewById<TextView>(R.id.remindLaterBtn).setOnClickListener(RemindLaterClickListener(action))
    }

    /**
     * improveText is read at click time, so the callback gets the text as it is at the tap.
     */
    fun setOnSendListener(action: (String) -> Unit) {
        findViewById<TextView>(R.id.sendBtn).setOnClickListener {
            action(improveText)
        }
    }

    /**
     * Shows the feedback card and hides the rating card; no method here switches back.
     */
    fun showImproveLayout() {
        findViewById<CardView>(R.id.improveView).show()
        findViewById<CardView>(R.id.rateView).hide()
    }

    /**
     * Wraps a callback as a click listener and ignores the clicked view; the two classes below
     * work the same way.
     */
    private class LetMeThinkClickListener(val action: () -> Unit) : View.OnClickListener {
        override fun onClick(view: View?) {
            action()
        }
    }

    private class RateClickListener(val action: () -> Unit) : View.OnClickListener {
        override fun onClick(view: View?) {
            action()
        }
    }

    private class RemindLaterClickListener(val action: () -> Unit) : View.OnClickListener {
        override fun onClick(view: View?) {
            action()
        }
    }
}
