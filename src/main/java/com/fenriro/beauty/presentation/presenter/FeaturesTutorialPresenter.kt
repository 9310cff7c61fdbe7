/*
 * Shows a pageable list of feature tutorial videos, highlights the page at the center, and records
 * which videos were finished. onFirstViewAttach starts the timer, renders the list and scrolls to
 * the page for mode. onVideoCompleted and onCenterPositionChanged update the shared state and
 * re-render through buildItemsWithSelection, and onBackClick logs the time spent and the completed
 * modes. mode must be set before the view first attaches.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.R
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.presentation.model.FeatureTutorialItem
import com.fenriro.beauty.presentation.model.FeaturesTutorialMode
import com.fenriro.beauty.presentation.view.FeaturesTutorialView
import javax.inject.Inject

@InjectViewState
class FeaturesTutorialPresenter @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) : BasePresenter<FeaturesTutorialView>() {

    lateinit var mode: FeaturesTutorialMode

    /**
     * Built once, with one item for each entry of FeaturesTutorialMode.values in that order, so a
     * list index is also the page position used for scrolling and selection.
     */
    private val featureTutorialItems: List<FeatureTutorialItem> = FeaturesTutorialMode.values.map { mode ->
        when (mode) {
            FeaturesTutorialMode.RETOUCH -> FeatureTutorialItem(
                mode = FeaturesTutorialMode.RETOUCH,
                titleRes = R.string.feature_tutorial_retouch_title,
                descriptionRes = R.string.feature_tutorial_retouch_description,
                videoResId = R.raw.feature_tutorial_retouch,
                selected = false
            )
            FeaturesTutorialMode.MAKEUP -> FeatureTutorialItem(
                mode = FeaturesTutorialMode.MAKEUP,
                titleRes = R.string.feature_tutorial_makeup_title,
                descriptionRes = R.string.feature_tutorial_makeup_description,
                videoResId = R.raw.feature_tutorial_makeup,
                selected = false
            )
            FeaturesTutorialMode.EFFECTS -> FeatureTutorialItem(
                mode = FeaturesTutorialMode.EFFECTS,
                titleRes = R.string.feature_tutorial_effects_title,
                descriptionRes = R.string.feature_tutorial_effects_description,
                videoResId = R.raw.feature_tutorial_effects,
                selected = false
            )
            FeaturesTutorialMode.MAKEUP_TRANSFER -> FeatureTutorialItem(
                mode = FeaturesTutorialMode.MAKEUP_TRANSFER,
                titleRes = R.string.feature_tutorial_makeup_transfer_title,
                descriptionRes = R.string.feature_tutorial_makeup_transfer_description,
                videoResId = R.raw.feature_tutorial_makeup_transfer,
                selected = false
            )
            FeaturesTutorialMode.TEMPLATES -> FeatureTutorialItem(
                mode = FeaturesTutorialMode.TEMPLATES,
                titleRes = R.string.feature_tutorial_templates_title,
                descriptionRes = R.string.feature_tutorial_templates_description,
                videoResId = R.raw.feature_tutorial_templates,
                selected = false
            )
        }
    }

    private var startTimeMillis: Long = 0L

    /**
     * A set, so a video watched several times is counted once.
     */
    private val completedModes = mutableSetOf<FeaturesTutorialMode>()

    /**
     * Starts at 0, so the first render highlights the first page even when the view then scrolls
     * elsewhere. The highlight moves once the view reports the new center.
     */
    private var currentPosition: Int = 0

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        startTimeMillis = System.currentTimeMillis()

        analyticsRepository.logInfoShown().subscribe()
        viewState.setFeatureTutorials(
            tutorials = buildItemsWithSelection(),
            needSnap = true
        )

        // indexOfFirst gives -1 if mode has no item in the list.
        viewState.scrollToPosition(
            featureTutorialItems.indexOfFirst { it.mode == mode }
        )
    }

    override fun onBackClick() {
        super.onBackClick()
        // Whole seconds through integer division: 4999 ms elapsed gives 4.
        val duration = (System.currentTimeMillis() - startTimeMillis) / 1000
        analyticsRepository.logInfoClosed(duration, completedModes).subscribe()
    }

    fun onVideoCompleted(mode: FeaturesTutorialMode) {
        completedModes.add(mode)
        // Later updates pass needSnap = false, so only the first render snaps to its page.
        viewState.setFeatureTutorials(
            tutorials = buildItemsWithSelection(),
            needSnap = false
        )
    }

    fun onCenterPositionChanged(position: Int) {
        // Skips re-rendering when the reported center is the same as before.
        if (currentPosition != position) {
            currentPosition = position
            viewState.setFeatureTutorials(
                tutorials = buildItemsWithSelection(),
                needSnap = false
            )
        }
    }

    /**
     * Copies every item so the base list stays unselected, and marks only the item at
     * currentPosition.
     */
    private fun buildItemsWithSelection() = featureTutorialItems.mapIndexed { index, item ->
        item.copy(selected = index == currentPosition)
    }
}
