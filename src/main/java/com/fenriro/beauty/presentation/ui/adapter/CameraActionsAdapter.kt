/*
 * Shows camera actions as text labels in a ViewPager, and taps are passed on by position to the
 * itemClickListener. The selected action and the set of actions with a "new" badge are kept here.
 * Changing either one calls notifyDataSetChanged. Since getItemPosition(Any) always returns
 * POSITION_NONE, each of these calls destroys and rebuilds every page, so instantiateItem applies
 * all the styling again. Each page's view is also its own key object.
 */
package com.fenriro.beauty.presentation.ui.adapter

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.CameraAction
import com.fenriro.beauty.inflate
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.setVisible

class CameraActionsAdapter(private val itemClickListener: (position: Int) -> Unit) : PagerAdapter() {

    private val items = mutableListOf<CameraAction>()
    private var selectedAction: CameraAction? = null
    /**
     * Actions in this set show the new-status badge. Adding an action twice or removing one that
     * is absent changes nothing.
     */
    private val newStatusActions = mutableSetOf<CameraAction>()

    fun addItems(list: List<CameraAction>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun getItem(position: Int) = items[position]

    /**
     * This looks up a CameraAction and returns -1 if it is absent. It is separate from the
     * getItemPosition(Any) override that ViewPager calls.
     */
    fun getItemPosition(cameraAction: CameraAction) = items.indexOf(cameraAction)

    fun updateItemNewStatus(cameraAction: CameraAction, visible: Boolean) {
        if (visible) newStatusActions.add(cameraAction)
        else newStatusActions.remove(cameraAction)
        notifyDataSetChanged()
    }

    fun updateSelectedItem(cameraAction: CameraAction) {
        // Skips rebuilding every page when the same action is selected again.
        if (selectedAction == cameraAction) return
        selectedAction = cameraAction
        notifyDataSetChanged()
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = container.inflate(R.layout.item_camera_actions)
        val cameraActionTextView: TextView = view.findViewById(R.id.cameraActionTextView)
        val cameraActionNewStatusView: View = view.findViewById(R.id.cameraActionNewStatusView)
        val item = getItem(position)
        cameraActionTextView.setText(item.stringRes)
        cameraActionNewStatusView.setVisible(newStatusActions.contains(item))

        // The selected label uses the larger small size, and all the others use xxsmall.
        val textSize = if (selectedAction == item) R.dimen.text_size_small else R.dimen.text_size_xxsmall
        cameraActionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, container.context.resources.getDimension(textSize))

        // The colours depend on which action is selected. With PHOTO selected, labels are deep
        // black for the selected one and gray for the rest. With any other action selected, or
        // none, they are white and 70% white.
        val color = when (selectedAction) {
            CameraAction.PHOTO -> if (selectedAction == item) R.color.deep_black else R.color.gray
            else               -> if (selectedAction == item) R.color.white else R.color.white_70
        }
        cameraActionTextView.setTextColor(ContextCompat.getColor(container.context, color))

        view.setOnSingleClickListener {
            itemClickListener(position)
        }

        container.addView(view)

        return view
    }

    /**
     * The object is the view returned by instantiateItem, so the cast always holds for views made
     * here.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Returning POSITION_NONE makes every data change rebuild all pages, which is how new styling
     * reaches views that already exist.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getCount() = items.size
}
