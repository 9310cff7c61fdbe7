/*
 * Hosts the beauty-editing screen: it turns taps, touches and seek bar drags into presenter calls,
 * and applies the presenter's view commands to adapters, animations and visibility. Adapters and
 * listeners are created in onViewCreated, so the view methods need that call to have run first.
 * Items then flow from the presenter through the add methods into the adapters, and selections
 * come back through the adapter listeners. One map holds one items adapter per feature, with
 * LIPS_SHINING folded into LIPS, and the shared items list is switched between these adapters.
 * Three animation durations start at zero on each view creation, so the first state shown appears
 * at once and later changes animate.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.annotation.CallSuper
import com.fenriro.beauty.App
import com.fenriro.beauty.domain.entity.BeautyFeatureItem
import com.fenriro.beauty.domain.entity.BeautyLevel
import com.fenriro.beauty.domain.entity.FavoriteItem
import com.fenriro.beauty.domain.entity.PopupAction
import com.fenriro.beauty.domain.entity.ToolsetButton
import com.fenriro.beauty.hideWithAlpha
import com.fenriro.beauty.hide
import com.fenriro.beauty.hideKeyboard
import com.fenriro.beauty.performHapticFeedback
import com.fenriro.beauty.presentation.model.BeautyParamsItem
import com.fenriro.beauty.presentation.presenter.BaseBeautyPresenter
import com.fenriro.beauty.presentation.ui.LayoutSizeProvider
import com.fenriro.beauty.presentation.ui.adapter.BeautyFeatureItemsAdapter
import com.fenriro.beauty.presentation.ui.adapter.BeautyFeaturesAdapter
import com.fenriro.beauty.presentation.ui.adapter.BeautyParamsAdapter
import com.fenriro.beauty.presentation.ui.adapter.FavoriteItemsAdapter
import com.fenriro.beauty.presentation.ui.custom_view.BeautySeekBar
import com.fenriro.beauty.presentation.view.BaseBeautyView
import com.fenriro.beauty.setOnProgressChangeListener
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.setSystemGestureExclusion
import com.fenriro.beauty.setVisible
import com.fenriro.beauty.show
import com.fenriro.beauty.showKeyboard
import com.fenriro.beauty.showWithAlpha
import com.fenriro.effect_player.entity.BeautyFeature
import kotlinx.android.synthetic.main.fragment_beauty.*
import kotlin.math.roundToInt

abstract class BaseBeautyFragment : BaseFragment(), BaseBeautyView {
    abstract override val presenter: BaseBeautyPresenter<out BaseBeautyView>

    /**
     * Taken from the app component when the fragment is constructed; its sizes feed initViewSizes
     * and the adapters built in onViewCreated.
     */
    val layoutSizeProvider: LayoutSizeProvider = App.appComponent.provideLayoutSizeProvider()

    lateinit var beautyParamsAdapter: BeautyParamsAdapter
    lateinit var makeupFeaturesAdapter: BeautyFeaturesAdapter
    lateinit var effectsFeaturesAdapter: BeautyFeaturesAdapter
    /**
     * Filled in onViewCreated, where LIPS_SHINING is mapped to LIPS, so LIPS_SHINING never becomes
     * a key and both features share the LIPS adapter.
     */
    val beautyFeatureItemsAdapters = HashMap<BeautyFeature, BeautyFeatureItemsAdapter>()
    private lateinit var favoriteItemsAdapter: FavoriteItemsAdapter
    /**
     * Kept so a new setBeautyProgress call can cancel a seek bar animation still running;
     * onDestroyView cancels it too.
     */
    private var progressAnimator: ObjectAnimator? = null
    /**
     * Built in onViewCreated and replayed by animateBeautyItemChange; it stays null until then, so
     * earlier calls do nothing.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * Zero until the first setBeautyProgress finishes, so the first animated progress change jumps
     * at once; after that it is ANIM_DURATION_MAX for the full track.
     */
    private var progressDuration = 0L
    /**
     * Zero for the first favorites visibility change after view creation, then ANIM_DELAY_SHORT
     * for every later one.
     */
    private var favoritesDuration = 0L
    /**
     * Zero for the first image progress change after view creation, then ANIM_DURATION_MIN.
     */
    private var imageProgressDuration = 0L

    /**
     * The five keyframes are evenly spaced, so with the 500 ms set duration the view fades out
     * over 0–125 ms, stays hidden until 375 ms, then fades back in by 500 ms.
     */
    private fun createAlphaAnimator(view: View): ObjectAnimator =
        ObjectAnimator.ofFloat(view, "alpha", 1f, 0f, 0f, 0f, 1f)

    override fun addBeautyFeatureItems(feature: BeautyFeature, list: List<BeautyFeatureItem>) {
        // Uses the same LIPS_SHINING to LIPS folding as the map; items for a feature with no
        // adapter, or any feature before onViewCreated, are silently dropped.
        val key = if (feature === BeautyFeature.LIPS_SHINING) BeautyFeature.LIPS else feature
        beautyFeatureItemsAdapters[key]?.addItems(list)
    }

    /**
     * The adapter is lateinit, so this and the other add methods throw
     * UninitializedPropertyAccessException if called before onViewCreated.
     */
    override fun addBeautyParamsItems(list: List<BeautyParamsItem>) =
        beautyParamsAdapter.addItems(list)

    override fun addEffectsFeatures(list: List<BeautyFeature>) =
        effectsFeaturesAdapter.addItems(list)

    override fun addFavoriteItems(list: List<FavoriteItem>) =
        favoriteItemsAdapter.addItems(list)

    override fun addMakeupFeatures(list: List<BeautyFeature>) =
        makeupFeaturesAdapter.addItems(list)

    override fun animateBeautyItemChange() {
        // Cancelling first makes a repeated call restart the fade from full opacity instead of
        // overlapping a running one.
        animatorSet?.cancel()
        animatorSet?.start()
    }

    private fun initBeautySeekBar() {
        // After each draw the shadow's width follows the thumb, so the shade covers the track up
        // to the thumb's right edge; a thumb centre of 200 px and a 40 px thumb give a width of
        // 220.
        beautySeekBar.setOnDrawnListener(object : BeautySeekBar.OnDrawnListener {
            override fun onDrawn(thumbCenter: Float) {
                // The synthetic view can be null once the view hierarchy is gone, in which case
                // the callback does nothing.
                val shadowView = beautyShadowView ?: return
                val shadowViewParams = shadowView.layoutParams
                shadowViewParams.width = (thumbCenter + beautySeekBar.thumb.intrinsicWidth / 2f).roundToInt()
                shadowView.requestLayout()
            }
        })

        // The first lambda forwards each progress value; the other two pass the seek bar's current
        // progress to the presenter's start and end handlers.
        beautySeekBar.setOnProgressChangeListener(
            { progress ->
                if (progress == beautySeekBar.defaultValue()) {
                    // Haptic feedback when the default value is reached
                    beautySeekBar.performHapticFeedback()
                }
                // Called for every progress value, including the default one, after any haptic
                // feedback.
                presenter.onBeautyProgressChange(progress)
            },
            { presenter.onBeautyProgressChangeStart(beautySeekBar.progress) },
            { presenter.onBeautyProgressChangeEnd(beautySeekBar.progress) }
        )
    }

    private fun initBeforeAfterButton() {
        // Hold-to-compare: pressing shows the overlay and asks for the before image, and
        // releasing, cancelling or moving outside hides it and asks for the after image.
        beforeAfterButton.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_OUTSIDE,
                MotionEvent.ACTION_UP -> {
                    beforeAfterOverlayView.hide()
                    presenter.onAfterBeautyClick()
                    true
                }
                // Returning true for ACTION_DOWN claims the gesture, which Android requires for
                // the later UP or CANCEL to reach this listener; other actions such as moves
                // return false.
                MotionEvent.ACTION_DOWN -> {
                    beforeAfterOverlayView.show()
                    beforeAfterButton.performHapticFeedback()
                    presenter.onBeforeBeautyClick()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * An inactive default button is drawn at half opacity; the activated state also lets the text
     * use its activated drawable state.
     */
    private fun setDefaultButtonActivated(isActivated: Boolean) {
        defaultTextView.isActivated = isActivated

        val alpha = if (isActivated) 1f else 0.5f
        defaultImageView.alpha = alpha
        defaultTextView.alpha = alpha
    }

    /**
     * Overrides must call super; it runs from onViewCreated before the seek bar and before-after
     * button are set up, while the views are not yet laid out.
     */
    @CallSuper
    open fun initViewSizes() {
        // Favorites share the tools area height, so switching between the two panels keeps the
        // same footprint.
        beautyToolsLayout.layoutParams.height = layoutSizeProvider.beautyToolsHeight
        favoritesLayout.layoutParams.height = layoutSizeProvider.beautyToolsHeight
        beautySeekBar.layoutParams.height = layoutSizeProvider.beautySeekBarHeight
        beautyFeaturesRecyclerView.layoutParams.height = layoutSizeProvider.beautySeekBarHeight
        favoriteActionsLayout.layoutParams.let { p ->
            p.height = layoutSizeProvider.beautySeekBarHeight
        }
        beautyParamsLayout.layoutParams.height = layoutSizeProvider.beautyItemSize
        beautyFeatureItemsLayout.layoutParams.height = layoutSizeProvider.beautyItemSize
        favoriteItemsLayout.layoutParams.height = layoutSizeProvider.beautyItemSize
        resetBeautyButton.layoutParams.height = layoutSizeProvider.beautyItemSize
        resetBeautyButton.layoutParams.width = layoutSizeProvider.beautyItemSize
        resetBeautyImageView.layoutParams.height =
            layoutSizeProvider.beautyItemImageSize
        resetBeautyImageView.layoutParams.width =
            layoutSizeProvider.beautyItemImageSize
        (resetBeautyImageView.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            layoutSizeProvider.makeupItemImageMargin
        // The size is given in pixels because the layout size provider works in raw pixels.
        resetBeautyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutSizeProvider.beautyItemTextSize)

        defaultButton.layoutParams.height = layoutSizeProvider.beautyItemSize
        defaultButton.layoutParams.width = layoutSizeProvider.beautyItemSize
        defaultImageView.layoutParams.height =
            layoutSizeProvider.beautyItemImageSize
        defaultImageView.layoutParams.width =
            layoutSizeProvider.beautyItemImageSize
        (defaultImageView.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            layoutSizeProvider.makeupItemImageMargin
        defaultTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutSizeProvider.beautyItemTextSize)

        defaultFavoriteButton.layoutParams.height = layoutSizeProvider.beautyItemSize
        defaultFavoriteButton.layoutParams.width = layoutSizeProvider.beautyItemSize
        defaultFavoriteImageView.layoutParams.height =
            layoutSizeProvider.beautyItemImageSize
        defaultFavoriteImageView.layoutParams.width =
            layoutSizeProvider.beautyItemImageSize
        (defaultFavoriteImageView.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            layoutSizeProvider.makeupItemImageMargin
        defaultFavoriteTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutSizeProvider.beautyItemTextSize)

        // The buttons row gets its own height from the provider, separate from the tools area
        // height used below.
        beautyToolsButtonsLayout.layoutParams.height = layoutSizeProvider.beautyToolsButtonsHeight

        // Exclude the tools area from system gestures
        beautyToolsLayout.setSystemGestureExclusion(
            0,
            0,
            layoutSizeProvider.rootWidth,
            layoutSizeProvider.beautyToolsHeight
        )
    }

    /**
     * Cancels both animators so they stop driving views of the destroyed layout, and clears the
     * gesture exclusion by setting an empty rectangle.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        progressAnimator?.cancel()
        animatorSet?.cancel()

        beautyToolsLayout.setSystemGestureExclusion(0, 0, 0, 0)
    }

    /**
     * Overrides must call super; the durations are zeroed here so each new view shows its first
     * favorites, progress and loading state without animating.
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        progressDuration = 0L
        favoritesDuration = 0L
        imageProgressDuration = 0L

        // Item animators are removed so selection and premium updates redraw immediately instead
        // of cross-fading rows.
        beautyParamsRecyclerView.itemAnimator = null
        beautyParamsRecyclerView.setHasFixedSize(true)
        favoriteItemsRecyclerView.itemAnimator = null
        beautyFeaturesRecyclerView.itemAnimator = null
        beautyFeatureItemsRecyclerView.itemAnimator = null

        beautyParamsAdapter = BeautyParamsAdapter(layoutSizeProvider)
        // The item is looked up by position when the click happens, so the presenter gets the
        // adapter's current item for that row.
        beautyParamsAdapter.onItemClickListener = { position, isTryVisible ->
            presenter.onBeautyParamClick(beautyParamsAdapter.getItem(position), isTryVisible)
        }
        beautyParamsRecyclerView.adapter = beautyParamsAdapter

        // The listener refers to favoriteItemsAdapter itself, which is assigned by the time any
        // click can arrive.
        favoriteItemsAdapter = FavoriteItemsAdapter(layoutSizeProvider).apply {
            onItemClickListener = { position ->
                presenter.onFavoriteItemSelected(favoriteItemsAdapter.getItem(position))
            }
        }
        favoriteItemsRecyclerView.adapter = favoriteItemsAdapter

        // Makeup and effects use separate adapter instances with the same handler;
        // setToolsetButtonSelected decides which one is attached to the shared list.
        makeupFeaturesAdapter = BeautyFeaturesAdapter().apply {
            onItemSelectedListener = { feature ->
                beautyFeaturesRecyclerView?.performHapticFeedback()
                presenter.onBeautyFeatureSelected(feature)
            }
        }
        effectsFeaturesAdapter = BeautyFeaturesAdapter().apply {
            onItemSelectedListener = { feature ->
                beautyFeaturesRecyclerView?.performHapticFeedback()
                presenter.onBeautyFeatureSelected(feature)
            }
        }
        // LIPS and LIPS_SHINING both build an adapter for the LIPS key, and whichever comes later
        // in BeautyFeature.values replaces the other in the map.
        for (feature in BeautyFeature.values) {
            val itemFeature = if (feature === BeautyFeature.LIPS_SHINING) BeautyFeature.LIPS else feature
            BeautyFeatureItemsAdapter(itemFeature, layoutSizeProvider).apply {
                onItemSelectedListener = { item -> presenter.onBeautyFeatureItemSelected(item) }
                beautyFeatureItemsAdapters[itemFeature] = this
            }
        }

        beautyButton.setOnSingleClickListener {
            beautyButton.performHapticFeedback()
            presenter.onToolsetButtonClick(ToolsetButton.BEAUTY)
        }
        makeupFeaturesButton.setOnSingleClickListener {
            makeupFeaturesButton.performHapticFeedback()
            presenter.onToolsetButtonClick(ToolsetButton.MAKEUP)
        }
        effectsFeaturesButton.setOnSingleClickListener {
            effectsFeaturesButton.performHapticFeedback()
            presenter.onToolsetButtonClick(ToolsetButton.EFFECTS)
        }
        defaultButton.setOnSingleClickListener {
            presenter.onDefaultClick()
        }
        defaultFavoriteButton.setOnSingleClickListener {
            presenter.onDefaultFavoriteClick()
        }

        // Sizes are applied before the seek bar listener is installed, so the first onDrawn sees
        // the final seek bar height.
        initViewSizes()
        initBeautySeekBar()
        initBeforeAfterButton()

        // The five value views fade out and back in together; animateBeautyItemChange replays this
        // set.
        animatorSet = AnimatorSet()
            .apply {
                playTogether(
                    createAlphaAnimator(beautyPercentTextView),
                    createAlphaAnimator(beautyLevelTextView),
                    createAlphaAnimator(beforeAfterButton),
                    createAlphaAnimator(beautySeekBar),
                    createAlphaAnimator(beautyShadowView)
                )
                interpolator = LinearInterpolator()
                duration = 500
            }

        resetBeautyButton.setOnSingleClickListener {
            resetBeautyButton?.performHapticFeedback()
            presenter.onResetBeautyClick()
        }

        favoritesMenuButton.setOnSingleClickListener {
            presenter.onFavoritesMenuClick(true)
        }

        closeFavoritesMenuButton.setOnSingleClickListener {
            presenter.onFavoritesMenuClick(false)
        }

        addNewFavoriteButton.setOnSingleClickListener(AddFavoriteClickAction(this))

        showFavoritesButton.setOnSingleClickListener {
            showFavoritesButton.performHapticFeedback()
            presenter.onShowFavoritesClick()
        }

        closeFavoritesBtn.setOnSingleClickListener {
            closeFavoritesBtn.performHapticFeedback()
            presenter.onCloseFavoritesClick(PopupAction.CLOSE)
        }

        renameFavoriteButton.setOnClickListener {
            presenter.onRenameFavoriteClick()
        }
        deleteFavoriteButton.setOnClickListener {
            presenter.onDeleteFavoriteClick()
        }

        // A tap that reaches the rename popup's own layout is reported as a cancel with OUT_SPACE.
        renameFavoriteLayout.setOnSingleClickListener {
            presenter.onRenameFavoriteCancel(PopupAction.OUT_SPACE)
        }

        deteleFavoriteNameView.setOnSingleClickListener {
            presenter.onClearFavoriteNameClick()
        }

        // Sends the current text as typed; the presenter gets it without trimming here.
        saveFavoriteNameButton.setOnSingleClickListener {
            presenter.onRenameFavoriteConfirm(favoriteNameEditText.text.toString())
        }

        // Tapping the delete popup's own layout reports OUT_SPACE; the two buttons below report
        // CLOSE and CONFIRM.
        deleteFavoriteLayout.setOnSingleClickListener {
            presenter.onDeleteFavoriteAction(PopupAction.OUT_SPACE)
        }

        cancelDeleteFavoriteButton.setOnSingleClickListener {
            presenter.onDeleteFavoriteAction(PopupAction.CLOSE)
        }

        confirmDeleteFavoriteButton.setOnSingleClickListener {
            presenter.onDeleteFavoriteAction(PopupAction.CONFIRM)
        }

        premiumFeaturesAppliedLayout.setOnSingleClickListener {
            presenter.onPremiumIndicatorTapped()
        }

        undoBtn.setOnSingleClickListener {
            undoBtn.performHapticFeedback()
            presenter.onUndoButtonClick()
        }

        redoBtn.setOnSingleClickListener {
            redoBtn.performHapticFeedback()
            presenter.onRedoButtonClick()
        }
    }

    /**
     * The two buttons move in opposite directions: when adding is disabled, the show-favorites
     * button is drawn activated.
     */
    override fun setAddFavoritesButtonEnabled(enabled: Boolean) {
        addNewFavoriteButton.isEnabled = enabled
        showFavoritesButton.isActivated = !enabled
    }

    /**
     * Only the adapter for the given feature is updated, but the default button follows the item
     * for whichever feature was passed.
     */
    override fun setBeautyFeatureItemSelected(feature: BeautyFeature, item: BeautyFeatureItem?) {
        beautyFeatureItemsAdapters[feature]?.let {
            it.updateSelectedItem(item)
            beautyFeatureItemsRecyclerView.scrollToPosition(it.getSelectedItemPosition())
        }

        // default button is activated only if a feature item is selected
        setDefaultButtonActivated(item != null)
    }

    override fun setBeautyFeaturesVisible(visible: Boolean) {
        beautyFeaturesRecyclerView.setVisible(visible)
        beautyFeatureItemsLayout.setVisible(visible)
    }

    override fun setBeautyParamsVisible(visible: Boolean) {
        beautyButton.isActivated = visible
        beautyParamsLayout.setVisible(visible)
    }

    /**
     * Updates the label and level text at once; only the seek bar position may animate.
     */
    override fun setBeautyProgress(percent: Int, animate: Boolean) {
        beautyPercentTextView.text = "$percent%"
        beautyLevelTextView.setText(BeautyLevel.fromPercent(percent).stringRes)

        if (animate) {
            progressAnimator?.cancel()

            // The duration scales with the distance moved: going from 20 to 80 on a 100-step bar
            // with the 900 ms maximum takes 0.6 × 900 = 540 ms.
            val animDuration = (Math.abs(beautySeekBar.progress - percent).toFloat() / beautySeekBar.max) * progressDuration
            // The animator calls the seek bar's progress setter by property name on each frame,
            // starting from its current progress.
            progressAnimator = ObjectAnimator.ofInt(beautySeekBar, "progress", beautySeekBar.progress, percent)
                ?.apply {
                    interpolator = LinearInterpolator()
                    setDuration(animDuration.toLong())
                    start()
                }
        } else {
            beautySeekBar.progress = percent
        }

        // Set after the first call, so the first animated update runs with zero duration.
        progressDuration = ANIM_DURATION_MAX
    }

    override fun setBeautyProgressVisible(visible: Boolean) {
        beautySeekBar.setVisible(visible)
        beautyShadowView.setVisible(visible)
    }

    /**
     * Overrides must call super; showing the value hides the premium indicator and hiding it
     * brings the indicator back, both after ANIM_DELAY_SHORT, with the hide branch passing an
     * extra 500L to both calls.
     */
    @CallSuper
    override fun setBeautyValueVisible(visible: Boolean) {
        if (visible) {
            premiumFeaturesAppliedRootLayout.hideWithAlpha(ANIM_DELAY_SHORT)
            beautyValueLayout.showWithAlpha(ANIM_DELAY_SHORT)
        } else {
            beautyValueLayout.hideWithAlpha(ANIM_DELAY_SHORT, 500L)
            premiumFeaturesAppliedRootLayout.showWithAlpha(ANIM_DELAY_SHORT, 500L)
        }
    }

    override fun setDeleteFavoriteVisible(visible: Boolean) {
        if (visible) {
            deleteFavoriteLayout.showWithAlpha()
        } else {
            deleteFavoriteLayout.hideWithAlpha()
        }
    }

    /**
     * Switches the shared items list to this feature's adapter and treats a negative selected
     * position as no selection for the default button.
     */
    override fun setEffectsFeatureSelected(feature: BeautyFeature) {
        effectsFeaturesAdapter.updateSelectedItem(feature)
        beautyFeatureItemsAdapters[feature]?.let { featureItemsAdapter ->
            beautyFeatureItemsRecyclerView.adapter = featureItemsAdapter
            val selectedPosition = featureItemsAdapter.getSelectedItemPosition()
            beautyFeatureItemsRecyclerView.scrollToPosition(selectedPosition)
            // default button is activated only if a feature item is selected
            setDefaultButtonActivated(selectedPosition >= 0)
        }
    }

    override fun setFavoriteActionsEnabled(enabled: Boolean) {
        renameFavoriteButton.isEnabled = enabled
        renameFavoriteButton.isActivated = enabled
        deleteFavoriteButton.isEnabled = enabled
        deleteFavoriteButton.isActivated = enabled
    }

    override fun setFavoriteAppliedVisible(visible: Boolean) {
        favoritesMenuButton.isActivated = visible
    }

    override fun setFavoritesHintVisible(visible: Boolean) {
        favoritesEmptyHintView.setVisible(visible)
    }

    override fun setFavoritesMenuVisible(visible: Boolean) {
        if (visible) {
            favoritesMenuLayout.showWithAlpha()
        } else {
            favoritesMenuLayout.hideWithAlpha()
        }

    }

    override fun setFavoritesNewStatusVisible(visible: Boolean) {
        favoritesNewStatusView.setVisible(visible)
    }

    override fun setFavoritesTutorialVisible(visible: Boolean) {
        saveTemplateLayout.setVisible(visible)
    }

    /**
     * Overrides must call super; favoritesDuration is read before it is raised, so only the first
     * call after view creation uses zero.
     */
    @CallSuper
    override fun setFavoritesVisible(visible: Boolean) {
        if (visible) {
            favoritesLayout.showWithAlpha(favoritesDuration)
        } else {
            favoritesLayout.hideWithAlpha(favoritesDuration)
        }
        favoritesDuration = ANIM_DELAY_SHORT
    }

    /**
     * Overrides must call super; the animation starts before fading in and is paused in the
     * callback given to hideWithAlpha, where the view may already be null.
     */
    @CallSuper
    override fun setImageProgressVisible(visible: Boolean) {
        if (visible) {
            progressLottieView.playAnimation()
            progressLayout.showWithAlpha(imageProgressDuration)
        } else {
            progressLayout.hideWithAlpha(imageProgressDuration) {
                progressLottieView?.pauseAnimation()
            }
        }
        imageProgressDuration = ANIM_DURATION_MIN
    }

    /**
     * Same flow as setEffectsFeatureSelected, but the selection is marked in the makeup features
     * adapter.
     */
    override fun setMakeupFeatureSelected(feature: BeautyFeature) {
        makeupFeaturesAdapter.updateSelectedItem(feature)
        beautyFeatureItemsAdapters[feature]?.let { featureItemsAdapter ->
            beautyFeatureItemsRecyclerView.adapter = featureItemsAdapter
            val selectedPosition = featureItemsAdapter.getSelectedItemPosition()
            beautyFeatureItemsRecyclerView.scrollToPosition(selectedPosition)
            // default button is activated only if a feature item is selected
            setDefaultButtonActivated(selectedPosition >= 0)
        }
    }

    override fun setNotTriedBeautyParams(keys: List<String>) {
        beautyParamsAdapter.updateNotTriedBeautyParams(keys)
    }

    override fun setPremiumFeaturesAppliedVisible(visible: Boolean) {
        premiumFeaturesAppliedLayout.setVisible(visible)
    }

    /**
     * Pushes the status to the params adapter and to every feature items adapter, including those
     * not currently attached.
     */
    override fun setPremiumStatus(isPremiumStatus: Boolean) {
        beautyParamsAdapter.updatePremiumStatus(isPremiumStatus)
        beautyFeatureItemsAdapters.forEach { (_, adapter) ->
            adapter.updatePremiumStatus(isPremiumStatus)
        }
    }

    override fun setRedoButtonEnabled(enabled: Boolean) {
        redoBtn.isEnabled = enabled
    }

    /**
     * A null name becomes empty, and the cursor is placed after the last character.
     */
    override fun setRenameFavoriteName(name: String?) {
        val n = name ?: ""
        favoriteNameEditText.setText(n)
        favoriteNameEditText.setSelection(n.length)
    }

    /**
     * Showing also opens the keyboard on the name field; hiding closes it so it does not stay over
     * the tools.
     */
    override fun setRenameFavoriteVisible(visible: Boolean) {
        if (visible) {
            renameFavoriteLayout.showWithAlpha()
            favoriteNameEditText.showKeyboard()
            favoriteNameEditText.requestFocus()
        } else {
            renameFavoriteLayout.hideWithAlpha()
            favoriteNameEditText.hideKeyboard()
        }
    }

    /**
     * When not activated the button is dimmed to half opacity and stops taking clicks.
     */
    override fun setResetButtonActivated(activated: Boolean) {
        resetBeautyImageView.alpha = if (activated) 1f else 0.5f
        resetBeautyTextView.alpha = if (activated) 1f else 0.5f
        resetBeautyButton.isClickable = activated
    }

    override fun setSelectedBeautyParamsItem(item: BeautyParamsItem) {
        beautyParamsAdapter.updateSelectedItem(item)
        beautyParamsRecyclerView.scrollToPosition(beautyParamsAdapter.selectedItemPosition)
    }

    /**
     * A selected favorite also fills the rename field with its name, so the rename popup opens
     * prefilled; null dims the default favorite button.
     */
    override fun setSelectedFavoriteItem(item: FavoriteItem?) {
        favoriteItemsAdapter.updateSelectedItem(item)
        if (item == null) {
            defaultFavoriteImageView.alpha = 0.5f
            defaultFavoriteTextView.alpha = 0.5f
            defaultFavoriteTextView.isActivated = false
        } else {
            setRenameFavoriteName(item.name)
            favoriteItemsRecyclerView.scrollToPosition(favoriteItemsAdapter.getItemPosition(item))
            defaultFavoriteImageView.alpha = 1f
            defaultFavoriteTextView.alpha = 1f
            defaultFavoriteTextView.isActivated = true
        }
    }

    override fun setShowFavoritesButtonEnabled(enabled: Boolean) {
        showFavoritesButton.isEnabled = enabled
    }

    /**
     * Exactly one toolset button ends up activated; BEAUTY detaches the features list because
     * beauty uses the params list instead.
     */
    override fun setToolsetButtonSelected(toolsetButton: ToolsetButton) {
        beautyButton.isActivated = toolsetButton === ToolsetButton.BEAUTY
        makeupFeaturesButton.isActivated = toolsetButton === ToolsetButton.MAKEUP
        effectsFeaturesButton.isActivated = toolsetButton === ToolsetButton.EFFECTS
        beautyFeaturesRecyclerView.adapter = when (toolsetButton) {
            ToolsetButton.BEAUTY -> null
            ToolsetButton.MAKEUP -> makeupFeaturesAdapter
            ToolsetButton.EFFECTS -> effectsFeaturesAdapter
        }
    }

    override fun setTryMakeupVisible(visible: Boolean) {
        tryMakeupFeaturesImageView.setVisible(visible)
    }

    override fun setUndoButtonEnabled(enabled: Boolean) {
        undoBtn.isEnabled = enabled
    }

    /**
     * Durations and delays in milliseconds: the full-track seek bar animation, the loading overlay
     * fade, and the short delay for favorites and value views.
     */
    companion object {
        private const val ANIM_DURATION_MAX = 900L
        private const val ANIM_DURATION_MIN = 250L
        private const val ANIM_DELAY_SHORT = 150L
    }
}
