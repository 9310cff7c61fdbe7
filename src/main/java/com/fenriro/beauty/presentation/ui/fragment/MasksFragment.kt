/*
 * Shows a scrolling row of effect items and passes the user's choices to MasksPresenter, while the
 * presenter sends back item lists, resource update states and banner visibility through the
 * MasksView methods. onViewCreated sets up the RecyclerView with EffectsLayoutManager and the
 * adapter, then sends taps and finished scrolls on the centred item to the presenter. Tapping an
 * item that is not centred only scrolls to it, and the selection is reported when scrolling stops.
 * A system gesture exclusion area over the bottom controls is set when the view is created and
 * cleared in onDestroyView.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.azoft.carousellayoutmanager.CenterScrollListener
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.EffectResourceUpdateState
import com.fenriro.beauty.isVisible
import com.fenriro.beauty.performHapticFeedback
import com.fenriro.beauty.presentation.model.EffectsItem
import com.fenriro.beauty.presentation.presenter.MasksPresenter
import com.fenriro.beauty.presentation.ui.adapter.EffectsAdapter
import com.fenriro.beauty.presentation.ui.recycler_view.EffectsLayoutManager
import com.fenriro.beauty.presentation.ui.recycler_view.ItemOffsetDecoration
import com.fenriro.beauty.presentation.view.MasksView
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.setSystemGestureExclusion
import com.fenriro.beauty.setVisible
import kotlinx.android.synthetic.main.fragment_masks.*
import kotlin.math.roundToInt

class MasksFragment : BaseFragment(), MasksView {

    @InjectPresenter
    override lateinit var presenter: MasksPresenter

    override val layoutRes: Int = R.layout.fragment_masks


    /**
     * Moxy uses this method to get the presenter from the app component instead of constructing
     * one itself.
     */
    @ProvidePresenter
    fun providePresenter(): MasksPresenter {
        return App.appComponent.provideMasksPresenter()
    }

    /**
     * Created with the fragment, not the view, so this same adapter outlives onDestroyView and is
     * attached again to the new RecyclerView in onViewCreated.
     */
    internal val effectsAdapter = EffectsAdapter()

    override fun addEffectsItems(list: List<EffectsItem>) {
        effectsAdapter.addItems(list)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Replaces the exclusion area set in onViewCreated with one of zero size.
        masksItemsLayout.setSystemGestureExclusion(0, 0, 0, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This pixel spacing goes to ItemOffsetDecoration, which spaces the items.
        val margins = view.context
            .resources
            .getDimensionPixelSize(R.dimen.effects_rv_item_offset)

        masksRecyclerView.addItemDecoration(ItemOffsetDecoration(margins))
        masksRecyclerView.setHasFixedSize(true)
        val masksLayoutManager = EffectsLayoutManager(masksRecyclerView.context)

        masksRecyclerView.layoutManager = masksLayoutManager
        // With no item animator, adapter changes such as state updates redraw without change
        // animations.
        masksRecyclerView.itemAnimator = null

        masksRecyclerView.adapter = effectsAdapter

        // скролл по нажатию на элемент
        effectsAdapter.onItemClickListener = { position ->
            if (position == masksLayoutManager.centerItemPosition) {
                // Only a tap on the item already at the centre counts as a click, with haptic
                // feedback.
                masksRecyclerView.performHapticFeedback()
                presenter.onEffectsItemClick(effectsAdapter.getItem(position))
            } else {
                // Tapping any other item only scrolls it toward the centre; the scroll listener
                // reports the selection once that scroll stops.
                masksRecyclerView.smoothScrollToPosition(position)
            }
        }

        effectsAdapter.onRetryClickListener = { effect ->
            presenter.onEffectsItemRetryClick(effect)
        }

        // скролл по свайпу/при отпускании пальца
        masksRecyclerView.addOnScrollListener(object : CenterScrollListener() {
            // The superclass call comes first so CenterScrollListener's own handling runs before
            // the selection is read.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // Only the idle state is handled, so the selection is reported once per
                    // finished scroll, including a scroll started by a tap.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val selectedItemPosition = masksLayoutManager.centerItemPosition
                        // The ?. lets this line pass if the view lookup returns null.
                        masksRecyclerView?.performHapticFeedback()
                        presenter.onEffectsItemSelectChange(effectsAdapter.getItem(selectedItemPosition))
                    }
                }
            }
        })

        startButton.setOnSingleClickListener {
            presenter.onStartClick()
        }

        notEnoughSpaceLayout.setOnSingleClickListener {
            presenter.onNotEnoughSpaceClick()
        }

        // When there is no activity, window or laid-out decor view, the display width is used
        // instead.
        val screenWidth = activity?.window?.decorView?.width?.takeIf { it > 0 }
            ?: view.resources.displayMetrics.widthPixels
        // The two dimensions are added as floats before rounding, so 95.5 + 80.25 = 175.75 gives
        // 176 px.
        val screenActionsHeight =
            (masksItemsLayout.resources.getDimension(R.dimen.camera_actions_height) +
                    masksItemsLayout.resources.getDimension(R.dimen.masks_rv_height)).roundToInt()
        // The area starts at the layout's origin, is screenWidth by screenActionsHeight, and keeps
        // swipes there from being taken as system gestures.
        masksItemsLayout.setSystemGestureExclusion(
            0,
            0,
            screenWidth,
            screenActionsHeight
        )
    }

    override fun setEffectResourceUpdateState(state: EffectResourceUpdateState) {
        effectsAdapter.setEffectResourceUpdateState(state)
    }

    override fun setNotEnoughSpaceVisible(visible: Boolean) {
        notEnoughSpaceLayout.setVisible(visible)
    }

    override fun setNoInternetConnectionVisible(visible: Boolean) {
        internetConnectionLayout.setVisible(visible)
    }

    override fun setMoreMasksVisible(visible: Boolean) {
        // Returning early here stops repeated calls with the same value from replaying the zoom
        // animation.
        if (visible == fenriroPromoLayout.isVisible) {
            return
        }
        fenriroPromoLayout.setVisible(visible)

        // The zoom_in animation plays on both show and hide.
        val animation =
            AnimationUtils.loadAnimation(fenriroPromoPopupLayout.context, R.anim.zoom_in)
        fenriroPromoPopupLayout.startAnimation(animation)
    }
}
