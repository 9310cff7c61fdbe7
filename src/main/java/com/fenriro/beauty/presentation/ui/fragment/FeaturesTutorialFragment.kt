/*
 * Shows a snapping list of feature tutorial items and reports the centered item to its presenter
 * as the user scrolls. The presenter pushes lists through setFeatureTutorials and positions
 * through scrollToPosition. The adapter's completion callback and the scroll listener send events
 * back to it. The adapter and snap helper live as long as the fragment, while the view wiring is
 * attached in onViewCreated and detached in onDestroyView, so a recreated view is wired again. The
 * tutorial mode travels from newInstance through the arguments bundle into the presenter.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.model.FeatureTutorialItem
import com.fenriro.beauty.presentation.model.FeaturesTutorialMode
import com.fenriro.beauty.presentation.presenter.FeaturesTutorialPresenter
import com.fenriro.beauty.presentation.ui.adapter.FeaturesTutorialAdapter
import com.fenriro.beauty.presentation.view.FeaturesTutorialView
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.snapToTargetViewWithoutAnimation
import kotlinx.android.synthetic.main.fragment_features_tutorial.*

class FeaturesTutorialFragment : BaseFragment(), FeaturesTutorialView {

    // Moxy sets this through the generated FeaturesTutorialFragmentPresentersBinder, which gets
    // the instance from providePresenter.
    @InjectPresenter
    override lateinit var presenter: FeaturesTutorialPresenter

    // Created with the fragment rather than its view, so it outlives view recreation; each
    // video-completion callback forwards the item's mode to the presenter.
    private val adapter = FeaturesTutorialAdapter { mode -> presenter.onVideoCompleted(mode) }
    private val snapHelper = LinearSnapHelper()

    override val layoutRes: Int = R.layout.fragment_features_tutorial

    // Adapter and snapHelper outlive the view, so detaching them and the scroll listeners here
    // drops their links to the old view; onViewCreated attaches them again.
    override fun onDestroyView() {
        super.onDestroyView()
        featuresTutorialRecyclerView.adapter = null
        featuresTutorialRecyclerView.clearOnScrollListeners()
        snapHelper.attachToRecyclerView(null)
    }

    override fun setFeatureTutorials(tutorials: List<FeatureTutorialItem>, snapToTarget: Boolean) {
        // Copying hands the adapter its own list instance, separate from the caller's; the block
        // runs once the new list has been applied.
        adapter.submitList(tutorials.toList()) {
            if (snapToTarget) {
                // Posting defers the snap until the RecyclerView has laid out the new items, and
                // the safe calls skip it if the view is gone by then.
                featuresTutorialRecyclerView?.post {
                    featuresTutorialRecyclerView?.let {
                        snapHelper.snapToTargetViewWithoutAnimation(
                            recyclerView = it
                        )
                    }
                }
            }
        }
    }

    override fun scrollToPosition(position: Int) {
        featuresTutorialRecyclerView.scrollToPosition(position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        closeButton.setOnSingleClickListener { presenter.onBackClick() }

        featuresTutorialRecyclerView.apply {
            // Keeps up to five off-screen item views bound before they are recycled.
            setItemViewCacheSize(5)
            setHasFixedSize(true)
            adapter = this@FeaturesTutorialFragment.adapter

            this@FeaturesTutorialFragment.snapHelper.attachToRecyclerView(this)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                // Fires on every scroll step, so the presenter can receive the same position many
                // times in a row.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    presenter.onCenterPositionChanged(
                        findSnappedPosition(recyclerView)
                    )
                }
            })
        }
    }

    @ProvidePresenter
    fun providePresenter(): FeaturesTutorialPresenter {
        return App.appComponent.provideFeaturesTutorialPresenter().apply {
            // The mode must be in the arguments as newInstance puts it there; a fragment created
            // without them fails on the !! or the cast.
            mode = arguments!!.getSerializable(MODE_ARG_KEY) as FeaturesTutorialMode
        }
    }

    // Asks the snap helper which child it would snap to right now and maps that child to its
    // adapter position.
    private fun findSnappedPosition(view: RecyclerView): Int {
        val snapView = snapHelper.findSnapView(view.layoutManager)
        return view.getChildAdapterPosition(snapView!!)
    }

    companion object {
        const val MODE_ARG_KEY = "FEATURES_TUTORIAL_MODE"

        /**
         * Storing the mode in the arguments lets it survive fragment recreation, when the system
         * rebuilds the fragment with its saved arguments.
         */
        fun newInstance(mode: FeaturesTutorialMode): FeaturesTutorialFragment {
            return FeaturesTutorialFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(MODE_ARG_KEY, mode)
                }
            }
        }
    }
}
