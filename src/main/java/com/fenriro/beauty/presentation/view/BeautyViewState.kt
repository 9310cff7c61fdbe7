/*
 * Records every BeautyView call as a Moxy ViewCommand and forwards it to all currently attached
 * views, so that a view attaching later can be brought up to date from a queue. Each override
 * builds its command and lets mViewCommands place it by the command's strategy through
 * beforeApply. It then calls the same method on every view in mViews and finally calls afterApply,
 * which drops one-execution commands once they are delivered. The inner command classes capture
 * the arguments and name a strategy. AddToEndSingleStrategy keeps only the newest command per
 * method, AddToEndStrategy keeps every call, and OneExecutionStateStrategy keeps a command only
 * until a view applies it.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fenriro.beauty.domain.entity.BeautyFeatureItem
import com.fenriro.beauty.domain.entity.FavoriteItem
import com.fenriro.beauty.domain.entity.ToolsetButton
import com.fenriro.beauty.presentation.model.BeautyParamsItem
import com.fenriro.effect_player.entity.BeautyFeature

/**
 * Stands in for a BeautyView by implementing the whole interface, including members inherited
 * through BaseBeautyView. All methods share two inherited fields: mViews for the views attached
 * now, and mViewCommands for the queue that is replayed to each newly attached view.
 */
class `BeautyView$$State` : MvpViewState<BeautyView>(), BeautyView {

    /**
     * Every override below follows this order: build the command, queue it, call the attached
     * views, then afterApply. Queuing comes first so that the call is kept even when no view is
     * attached, and can be replayed on attach.
     */
    override fun setBeautyToolsVisible(visible: Boolean) {
        val command = SetBeautyToolsVisibleCommand(visible).apply {
            // beforeApply lets the command's strategy edit the queue. For this AddToEndSingle
            // command it drops the earlier setBeautyToolsVisible entry first, so calls with true,
            // false, true leave a single queued command holding true.
            mViewCommands.beforeApply(this)
        }

        // With no view attached, mViews is null or empty. Then only the queue changes and
        // afterApply is skipped, so a one-execution command stays queued until a view attaches and
        // receives it.
        if (!mViews.isNullOrEmpty()) {
            // The value goes straight to each attached view; the queued copy exists for views that
            // attach afterwards.
            mViews.forEach { view ->
                view.setBeautyToolsVisible(visible)
            }

            // afterApply runs only after delivery. It removes one-execution commands from the
            // queue and leaves AddToEndSingle entries such as this one in place.
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The queued command keeps only the latest new-photo flag, so a view that attaches later shows
     * the last value passed here.
     */
    override fun setNewPhotoVisible(visible: Boolean) {
        val command = SetNewPhotoVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setNewPhotoVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Has its own command class, so toggling the debug button never displaces the queued state of
     * any other control.
     */
    override fun setDebugButtonVisible(visible: Boolean) {
        val command = SetDebugButtonVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setDebugButtonVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Declared one-execution in BeautyView, so a view that attaches after delivery does not get
     * the enabled value again. If this is called while no view is attached, the command waits in
     * the queue for the first attach.
     */
    override fun setFacingButtonEnabled(enabled: Boolean) {
        val command = SetFacingButtonEnabledCommand(enabled).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setFacingButtonEnabled(enabled)
            }

            // For this command afterApply removes it from the queue. After enabling, then
            // detaching and reattaching the view, no setFacingButtonEnabled call is replayed.
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The command uses OneExecutionStateStrategy, so the shutter animation runs once and is not
     * replayed when a view attaches again.
     */
    override fun showShutterAnim() {
        // Nothing is captured. If no view is attached at this moment, the command stays queued,
        // the animation plays when a view next attaches, and the command is then removed.
        val command = ShowShutterAnimCommand().apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.showShutterAnim()
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Photo and video buttons use separate commands, so hiding the video button does not replace
     * the queued photo button state; both latest values are replayed.
     */
    override fun setTakeVideoButtonVisible(visible: Boolean) {
        val command = SetTakeVideoButtonVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setTakeVideoButtonVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun setTakePhotoButtonVisible(visible: Boolean) {
        val command = SetTakePhotoButtonVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setTakePhotoButtonVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Queues the latest volume button enabled flag; unlike setFacingButtonEnabled, it is replayed
     * on every attach.
     */
    override fun setVolumeButtonEnabled(enabled: Boolean) {
        val command = SetVolumeButtonEnabledCommand(enabled).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setVolumeButtonEnabled(enabled)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Not declared in BeautyView itself but inherited through BaseBeautyView. This class must
     * still queue and forward it because it implements the full interface.
     */
    override fun setPremiumStatus(isPremiumStatus: Boolean) {
        val command = SetPremiumStatusCommand(isPremiumStatus).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setPremiumStatus(isPremiumStatus = isPremiumStatus)
            }

            mViewCommands.afterApply(command)
        }

    }

    /**
     * Undo and redo use separate commands, so their enabled flags are kept independently: undo
     * false, then redo true, leaves both commands queued.
     */
    override fun setUndoButtonEnabled(enabled: Boolean) {
        val command = SetUndoButtonEnabledCommand(enabled).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setUndoButtonEnabled(enabled)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun setRedoButtonEnabled(enabled: Boolean) {
        val command = SetRedoButtonEnabledCommand(enabled).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setRedoButtonEnabled(enabled)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Despite its add prefix, the command is AddToEndSingle, so only the last list survives in the
     * queue. Calls with list A and then list B replay only B to a later view.
     */
    override fun addFavoriteItems(list: List<FavoriteItem>) {
        val command = AddFavoriteItemsCommand(list).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.addFavoriteItems(list)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * One-execution and argument-free: the animation reaches the views attached now, or the first
     * view to attach if none is, and is never replayed after that.
     */
    override fun animateBeautyItemChange() {
        val command = AnimateBeautyItemChangeCommand().apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.animateBeautyItemChange()
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * The mic switch checked state and its visibility (setMicSwitchVisible) are separate commands,
     * so each keeps its own latest value in the queue.
     */
    override fun setMicSwitch(checked: Boolean) {
        val command = SetMicSwitchCommand(checked).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setMicSwitch(checked)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun setMicSwitchVisible(visible: Boolean) {
        val command = SetMicSwitchVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setMicSwitchVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Same split as the mic controls: HQ switch visibility and checked state are queued as
     * separate commands.
     */
    override fun setHQSwitchVisible(visible: Boolean) {
        val command = SetHQSwitchVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setHQSwitchVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Another BaseBeautyView member; it is queued and forwarded exactly like the members that
     * BeautyView declares.
     */
    override fun setTryMakeupVisible(visible: Boolean) {
        val command = SetTryMakeupVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setTryMakeupVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun setHQSwitch(checked: Boolean) {
        val command = SetHQSwitchCommand(checked).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setHQSwitch(checked)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Makeup and effects selections are separate commands, so each keeps its own most recent
     * BeautyFeature for replay.
     */
    override fun setMakeupFeatureSelected(feature: BeautyFeature) {
        val command = SetMakeupFeatureSelectedCommand(feature).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setMakeupFeatureSelected(feature)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun setEffectsFeatureSelected(feature: BeautyFeature) {
        val command = SetEffectsFeatureSelectedCommand(feature).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setEffectsFeatureSelected(feature)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * One queue entry covers all features. Selecting an item under feature A and then under
     * feature B leaves only the B call, so a reattached view is told about B alone. A null item
     * also replaces any earlier selection.
     */
    override fun setBeautyFeatureItemSelected(feature: BeautyFeature, item: BeautyFeatureItem?) {
        val command = SetBeautyFeatureItemSelectedCommand(feature, item).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setBeautyFeatureItemSelected(feature, item)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Only the newest effects list is kept; an earlier list is dropped from the queue when this is
     * called again.
     */
    override fun addEffectsFeatures(list: List<BeautyFeature>) {
        val command = AddEffectsFeaturesCommand(list).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.addEffectsFeatures(list)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Makeup features list; a second call replaces the first in the queue, so a reattached view
     * sees only the last list.
     */
    override fun addMakeupFeatures(list: List<BeautyFeature>) {
        val command = AddMakeupFeaturesCommand(list).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.addMakeupFeatures(list)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * The only command here using AddToEndStrategy, so every call stays queued. Calls for features
     * A, B, then A again leave three entries, replayed in that order, so a new view receives the
     * items for each feature rather than only the last.
     */
    override fun addBeautyFeatureItems(feature: BeautyFeature, list: List<BeautyFeatureItem>) {
        val command = AddBeautyFeatureItemsCommand(feature, list).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.addBeautyFeatureItems(feature, list)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Keeps only the most recently selected ToolsetButton for replay.
     */
    override fun setToolsetButtonSelected(toolsetButton: ToolsetButton) {
        val command = SetToolsetButtonSelectedCommand(toolsetButton).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setToolsetButtonSelected(toolsetButton)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Try-beauty and try-makeup visibility are queued as separate commands, so both latest flags
     * are restored on attach.
     */
    override fun setTryBeautyVisible(visible: Boolean) {
        val command = SetTryBeautyVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setTryBeautyVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * The visibility setters from here to setImageProgressVisible each keep only their latest
     * flag. The exception is setImageProgressVisible, which is one-execution.
     */
    override fun setBeautyFeaturesVisible(visible: Boolean) {
        val command = SetBeautyFeaturesVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setBeautyFeaturesVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun setBeautyParamsVisible(visible: Boolean) {
        val command = SetBeautyParamsVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setBeautyParamsVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun setBeautyProgressVisible(visible: Boolean) {
        val command = SetBeautyProgressVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setBeautyProgressVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun setBeautyValueVisible(visible: Boolean) {
        val command = SetBeautyValueVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setBeautyValueVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Its command is one-execution, so a view attaching after delivery does not learn whether the
     * image progress was shown. A call made while no view is attached is held until the first
     * attach.
     */
    override fun setImageProgressVisible(visible: Boolean) {
        val command = SetImageProgressVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setImageProgressVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Keeps the last activated flag; calling twice with the same value still leaves exactly one
     * queued command.
     */
    override fun setResetButtonActivated(activated: Boolean) {
        val command = SetResetButtonActivatedCommand(activated).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setResetButtonActivated(activated)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Both arguments are captured together in one command. Calling with (30, false) and then (70,
     * true) replays only (70, true), and the stored animate flag is passed again on replay.
     */
    override fun setBeautyProgress(percent: Int, animate: Boolean) {
        val command = SetBeautyProgressCommand(percent, animate).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setBeautyProgress(percent, animate)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Only the latest selected BeautyParamsItem is kept for replay.
     */
    override fun setSelectedBeautyParamsItem(item: BeautyParamsItem) {
        val command = SetSelectedBeautyParamsItemCommand(item).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setSelectedBeautyParamsItem(item)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Each call replaces the whole key list in the queue; an empty list replaces an earlier
     * non-empty one as well.
     */
    override fun setNotTriedBeautyParams(keys: List<String>) {
        val command = SetNotTriedBeautyParamsCommand(keys).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setNotTriedBeautyParams(keys)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * As with the other AddToEndSingle list commands, only the most recent params list is
     * replayed.
     */
    override fun addBeautyParamsItems(list: List<BeautyParamsItem>) {
        val command = AddBeautyParamsItemsCommand(list).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.addBeautyParamsItems(list)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * The path string is stored as given and replayed unchanged; only the last path survives.
     */
    override fun setGalleryItem(path: String) {
        val command = SetGalleryItemCommand(path).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setGalleryItem(path)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Top and bottom shadows use separate commands, so each side's latest visibility is replayed
     * independently.
     */
    override fun setTopShadowVisible(visible: Boolean) {
        val command = SetTopShadowVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setTopShadowVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun setBottomShadowVisible(visible: Boolean) {
        val command = SetBottomShadowVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setBottomShadowVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * The favorites setters below each keep only their latest value. The exceptions are the
     * rename-visible and delete-visible commands, which are one-execution.
     */
    override fun setFavoritesMenuVisible(visible: Boolean) {
        val command = SetFavoritesMenuVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setFavoritesMenuVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Favorites visibility and favorites menu visibility are independent commands. For example,
     * menu true then favorites false leaves both commands in the queue.
     */
    override fun setFavoritesVisible(visible: Boolean) {
        val command = SetFavoritesVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setFavoritesVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun setFavoritesTutorialVisible(visible: Boolean) {
        val command = SetFavoritesTutorialVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setFavoritesTutorialVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * The favorites hint, tutorial and new-status flags are separate commands, so each is restored
     * to its own last value.
     */
    override fun setFavoritesHintVisible(visible: Boolean) {
        val command = SetFavoritesHintVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setFavoritesHintVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * The item may be null. A null call still replaces any earlier selection in the queue, so a
     * reattached view receives null.
     */
    override fun setSelectedFavoriteItem(item: FavoriteItem?) {
        val command = SetSelectedFavoriteItemCommand(item).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setSelectedFavoriteItem(item)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun setFavoritesNewStatusVisible(visible: Boolean) {
        val command = SetFavoritesNewStatusVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setFavoritesNewStatusVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * The enabled flags for favorite actions, the show button and the add button each keep their
     * own latest value, so none of them resets another.
     */
    override fun setFavoriteActionsEnabled(enabled: Boolean) {
        val command = SetFavoriteActionsEnabledCommand(enabled).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setFavoriteActionsEnabled(enabled)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun setFavoriteAppliedVisible(visible: Boolean) {
        val command = SetFavoriteAppliedVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setFavoriteAppliedVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun setShowFavoritesButtonEnabled(enabled: Boolean) {
        val command = SetShowFavoritesButtonEnabledCommand(enabled).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setShowFavoritesButtonEnabled(enabled)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun setAddFavoritesButtonEnabled(enabled: Boolean) {
        val command = SetAddFavoritesButtonEnabledCommand(enabled).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setAddFavoritesButtonEnabled(enabled)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun setPremiumFeaturesAppliedVisible(visible: Boolean) {
        val command = SetPremiumFeaturesAppliedVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setPremiumFeaturesAppliedVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * A null name is stored and replayed like any other value. The name is AddToEndSingle while
     * setRenameFavoriteVisible is one-execution, so after reattaching, the view gets the last name
     * but not the call that showed the rename control.
     */
    override fun setRenameFavoriteName(name: String?) {
        val command = SetRenameFavoriteNameCommand(name).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setRenameFavoriteName(name)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * One-execution: a view reattaching after this has reached an attached view does not get it
     * again.
     */
    override fun setRenameFavoriteVisible(visible: Boolean) {
        val command = SetRenameFavoriteVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setRenameFavoriteVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Also one-execution, so a view that attaches later sees this only if it was called while no
     * view was attached.
     */
    override fun setDeleteFavoriteVisible(visible: Boolean) {
        val command = SetDeleteFavoriteVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
        }

        if (!mViews.isNullOrEmpty()) {
            mViews.forEach { view ->
                view.setDeleteFavoriteVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Each inner command captures its arguments and pairs a method name with a strategy class.
     * Every method has its own command class and name, so AddToEndSingleStrategy keeps one latest
     * entry per method and never replaces one method's entry with another's.
     */
    inner class SetRedoButtonEnabledCommand(
            val enabled: Boolean
    ) : ViewCommand<BeautyView>("setRedoButtonEnabled", AddToEndSingleStrategy::class.java) {
        /**
         * apply is what the queue runs when replaying to a view that attaches later; it passes the
         * captured value unchanged.
         */
        override fun apply(view: BeautyView) {
            view.setRedoButtonEnabled(enabled)
        }
    }

    inner class SetUndoButtonEnabledCommand(
            val enabled: Boolean
    ) : ViewCommand<BeautyView>("setUndoButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setUndoButtonEnabled(enabled)
        }
    }

    /**
     * Has no fields, so any two instances carry the same request; the one-execution strategy
     * removes it after delivery.
     */
    inner class AnimateBeautyItemChangeCommand : ViewCommand<BeautyView>("animateBeautyItemChange", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.animateBeautyItemChange()
        }
    }

    /**
     * Uses AddToEndSingleStrategy, so the latest premium-features-applied flag is replayed to
     * every newly attached view.
     */
    inner class SetPremiumFeaturesAppliedVisibleCommand(
        val visible: Boolean
    ) : ViewCommand<BeautyView>("setPremiumFeaturesAppliedVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setPremiumFeaturesAppliedVisible(visible)
        }
    }

    /**
     * OneExecutionStateStrategy here means the queue drops this command once a view has applied
     * it.
     */
    inner class SetDeleteFavoriteVisibleCommand(
        val visible: Boolean
    ) : ViewCommand<BeautyView>("setDeleteFavoriteVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setDeleteFavoriteVisible(visible)
        }
    }

    /**
     * The nullable name field lets a null be stored and replayed as a value of its own.
     */
    inner class SetRenameFavoriteNameCommand(
        val name: String?
    ) : ViewCommand<BeautyView>("setRenameFavoriteName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setRenameFavoriteName(name)
        }
    }

    /**
     * Same strategy as SetDeleteFavoriteVisibleCommand: delivered once, then removed from the
     * queue.
     */
    inner class SetRenameFavoriteVisibleCommand(
        val visible: Boolean
    ) : ViewCommand<BeautyView>("setRenameFavoriteVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setRenameFavoriteVisible(visible)
        }
    }

    /**
     * The favorites commands from here to AddFavoriteItemsCommand all use AddToEndSingleStrategy,
     * so each replays only its newest value.
     */
    inner class SetFavoritesHintVisibleCommand(
            val visible: Boolean
    ) : ViewCommand<BeautyView>("setFavoritesHintVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setFavoritesHintVisible(visible)
        }
    }

    inner class SetFavoriteActionsEnabledCommand(
            val enabled: Boolean
    ) : ViewCommand<BeautyView>("setFavoriteActionsEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setFavoriteActionsEnabled(enabled)
        }
    }

    inner class SetFavoriteAppliedVisibleCommand(
            val visible: Boolean
    ) : ViewCommand<BeautyView>("setFavoriteAppliedVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setFavoriteAppliedVisible(visible)
        }
    }

    inner class SetFavoritesNewStatusVisibleCommand(
            val visible: Boolean
    ) : ViewCommand<BeautyView>("setFavoritesNewStatusVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setFavoritesNewStatusVisible(visible)
        }
    }

    inner class SetShowFavoritesButtonEnabledCommand(
            val enabled: Boolean
    ) : ViewCommand<BeautyView>("setShowFavoritesButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setShowFavoritesButtonEnabled(enabled)
        }
    }

    inner class SetAddFavoritesButtonEnabledCommand(
            val enabled: Boolean
    ) : ViewCommand<BeautyView>("setAddFavoritesButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setAddFavoritesButtonEnabled(enabled)
        }
    }

    inner class SetFavoritesMenuVisibleCommand(
            val visible: Boolean
    ) : ViewCommand<BeautyView>("setFavoritesMenuVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setFavoritesMenuVisible(visible)
        }
    }

    inner class SetFavoritesTutorialVisibleCommand(
            val visible: Boolean
    ) : ViewCommand<BeautyView>("setFavoritesTutorialVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setFavoritesTutorialVisible(visible)
        }
    }

    inner class SetFavoritesVisibleCommand(
            val visible: Boolean
    ) : ViewCommand<BeautyView>("setFavoritesVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setFavoritesVisible(visible)
        }
    }

    /**
     * Holds a nullable FavoriteItem; replaying passes null through to the view unchanged.
     */
    inner class SetSelectedFavoriteItemCommand(
            val item: FavoriteItem?
    ) : ViewCommand<BeautyView>("setSelectedFavoriteItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setSelectedFavoriteItem(item)
        }
    }

    /**
     * Holds the list object it was given, and the view receives that same object on replay.
     */
    inner class AddFavoriteItemsCommand(
            val list: List<FavoriteItem>
    ) : ViewCommand<BeautyView>("addFavoriteItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.addFavoriteItems(list)
        }
    }

    inner class SetBottomShadowVisibleCommand(
            val visible: Boolean
    ) : ViewCommand<BeautyView>("setBottomShadowVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setBottomShadowVisible(visible)
        }
    }

    inner class SetTopShadowVisibleCommand(
            val visible: Boolean
    ) : ViewCommand<BeautyView>("setTopShadowVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setTopShadowVisible(visible)
        }
    }

    inner class SetGalleryItemCommand(
            val path: String
    ) : ViewCommand<BeautyView>("setGalleryItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setGalleryItem(path)
        }
    }

    /**
     * AddToEndSingleStrategy makes this list replace any earlier params list in the queue, unlike
     * AddBeautyFeatureItemsCommand.
     */
    inner class AddBeautyParamsItemsCommand(
            val list: List<BeautyParamsItem>
    ) : ViewCommand<BeautyView>("addBeautyParamsItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.addBeautyParamsItems(list)
        }
    }

    /**
     * Keeps the key list it was given; each new command of this class replaces the previous one in
     * the queue.
     */
    inner class SetNotTriedBeautyParamsCommand(
            val keys: List<String>
    ) : ViewCommand<BeautyView>("setNotTriedBeautyParams", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setNotTriedBeautyParams(keys)
        }
    }

    inner class SetSelectedBeautyParamsItemCommand(
            val item: BeautyParamsItem
    ) : ViewCommand<BeautyView>("setSelectedBeautyParamsItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setSelectedBeautyParamsItem(item)
        }
    }

    /**
     * Two fields in one command: replaying always passes the stored percent and animate values
     * together.
     */
    inner class SetBeautyProgressCommand(
            val percent: Int,
            val animate: Boolean
    ) : ViewCommand<BeautyView>("setBeautyProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setBeautyProgress(percent, animate)
        }
    }

    inner class SetResetButtonActivatedCommand(
            val activated: Boolean
    ) : ViewCommand<BeautyView>("setResetButtonActivated", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setResetButtonActivated(activated)
        }
    }

    /**
     * Used by setNewPhotoVisible; its newest flag is replayed to views that attach later.
     */
    inner class SetNewPhotoVisibleCommand(
            val visible: Boolean
    ) : ViewCommand<BeautyView>("setNewPhotoVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setNewPhotoVisible(visible)
        }
    }

    /**
     * The one visibility command in this group that uses OneExecutionStateStrategy.
     */
    inner class SetImageProgressVisibleCommand(
            val visible: Boolean
    ) : ViewCommand<BeautyView>("setImageProgressVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setImageProgressVisible(visible)
        }
    }

    inner class SetBeautyValueVisibleCommand(
            val visible: Boolean
    ) : ViewCommand<BeautyView>("setBeautyValueVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setBeautyValueVisible(visible)
        }
    }

    /**
     * Progress bar visibility and value label visibility are separate commands, so both are
     * replayed.
     */
    inner class SetBeautyProgressVisibleCommand(
            val visible: Boolean
    ) : ViewCommand<BeautyView>("setBeautyProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setBeautyProgressVisible(visible)
        }
    }

    inner class SetBeautyParamsVisibleCommand(
            val visible: Boolean
    ) : ViewCommand<BeautyView>("setBeautyParamsVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setBeautyParamsVisible(visible)
        }
    }

    inner class SetBeautyFeaturesVisibleCommand(
            val visible: Boolean
    ) : ViewCommand<BeautyView>("setBeautyFeaturesVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setBeautyFeaturesVisible(visible)
        }
    }

    /**
     * Queued for setBeautyToolsVisible. Since each method has its own command class, this entry is
     * never replaced by another method's call.
     */
    inner class SetBeautyToolsVisibleCommand(
            val visible: Boolean
    ) : ViewCommand<BeautyView>("setBeautyToolsVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setBeautyToolsVisible(visible)
        }
    }

    inner class SetToolsetButtonSelectedCommand(
            val toolsetButton: ToolsetButton
    ) : ViewCommand<BeautyView>("setToolsetButtonSelected", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setToolsetButtonSelected(toolsetButton)
        }
    }

    /**
     * AddToEndStrategy appends without removing older entries, so the queue grows by one per call
     * and every feature's list is replayed.
     */
    inner class AddBeautyFeatureItemsCommand(
            val feature: BeautyFeature,
            val list: List<BeautyFeatureItem>
    ) : ViewCommand<BeautyView>("addBeautyFeatureItems", AddToEndStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.addBeautyFeatureItems(feature, list)
        }
    }

    /**
     * Its list replaces any earlier makeup list, because the strategy is AddToEndSingle.
     */
    inner class AddMakeupFeaturesCommand(
            val list: List<BeautyFeature>
    ) : ViewCommand<BeautyView>("addMakeupFeatures", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.addMakeupFeatures(list)
        }
    }

    inner class SetMakeupFeatureSelectedCommand(
            val feature: BeautyFeature
    ) : ViewCommand<BeautyView>("setMakeupFeatureSelected", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setMakeupFeatureSelected(feature)
        }
    }

    inner class AddEffectsFeaturesCommand(
            val list: List<BeautyFeature>
    ) : ViewCommand<BeautyView>("addEffectsFeatures", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.addEffectsFeatures(list)
        }
    }

    /**
     * Stores the selected effects feature; a new selection removes the older queued one.
     */
    inner class SetEffectsFeatureSelectedCommand(
            val feature: BeautyFeature
    ) : ViewCommand<BeautyView>("setEffectsFeatureSelected", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setEffectsFeatureSelected(feature)
        }
    }

    /**
     * Only one queued entry exists across all features, because the strategy does not tell entries
     * apart by the feature field.
     */
    inner class SetBeautyFeatureItemSelectedCommand(
            val feature: BeautyFeature,
            val item: BeautyFeatureItem?
    ) : ViewCommand<BeautyView>("setBeautyFeatureItemSelected", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setBeautyFeatureItemSelected(feature, item)
        }
    }

    /**
     * Try-beauty visibility, replayed as its latest value on attach.
     */
    inner class SetTryBeautyVisibleCommand(
            val visible: Boolean
    ) : ViewCommand<BeautyView>("setTryBeautyVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setTryBeautyVisible(visible)
        }
    }

    inner class SetTryMakeupVisibleCommand(
            val visible: Boolean
    ) : ViewCommand<BeautyView>("setTryMakeupVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setTryMakeupVisible(visible)
        }
    }

    /**
     * Unlike SetFacingButtonEnabledCommand, this enabled flag stays queued.
     */
    inner class SetVolumeButtonEnabledCommand(
            val enabled: Boolean
    ) : ViewCommand<BeautyView>("setVolumeButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setVolumeButtonEnabled(enabled)
        }
    }

    /**
     * Carries no arguments, so all instances are alike. OneExecutionStateStrategy drops it once it
     * has reached the attached views, so it does not repeat on reattach.
     */
    inner class ShowShutterAnimCommand : ViewCommand<BeautyView>("showShutterAnim", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.showShutterAnim()
        }
    }

    /**
     * The latest premium flag is replayed to each newly attached view.
     */
    inner class SetPremiumStatusCommand(val isPremiumStatus: Boolean) :
            ViewCommand<BeautyView>("setPremiumStatus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setPremiumStatus(isPremiumStatus)
        }
    }

    /**
     * Matches the OneExecutionStateStrategy annotation on setFacingButtonEnabled in BeautyView, so
     * the flag is not replayed after delivery.
     */
    inner class SetFacingButtonEnabledCommand(val enabled: Boolean) :
            ViewCommand<BeautyView>("setFacingButtonEnabled", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setFacingButtonEnabled(enabled)
        }
    }

    /**
     * Checked state for the mic switch, kept apart from SetMicSwitchVisibleCommand.
     */
    inner class SetMicSwitchCommand(val checked: Boolean) :
            ViewCommand<BeautyView>("setMicSwitch", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setMicSwitch(checked)
        }
    }

    inner class SetMicSwitchVisibleCommand(val visible: Boolean) :
            ViewCommand<BeautyView>("setMicSwitchVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setMicSwitchVisible(visible)
        }
    }

    /**
     * HQ switch checked state, queued separately from its visibility command.
     */
    inner class SetHQSwitchCommand(val checked: Boolean) :
            ViewCommand<BeautyView>("setHQSwitch", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setHQSwitch(checked)
        }
    }

    /**
     * The HQ switch visibility command, with a queue entry of its own.
     */
    inner class SetHQSwitchVisibleCommand(val visible: Boolean) :
            ViewCommand<BeautyView>("setHQSwitchVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setHQSwitchVisible(visible)
        }
    }

    /**
     * Replays the last take-video button visibility to each new view.
     */
    inner class SetTakeVideoButtonVisibleCommand(val visible: Boolean) :
            ViewCommand<BeautyView>("setTakeVideoButtonVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setTakeVideoButtonVisible(visible)
        }
    }

    inner class SetTakePhotoButtonVisibleCommand(val visible: Boolean) :
            ViewCommand<BeautyView>("setTakePhotoButtonVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setTakePhotoButtonVisible(visible)
        }
    }

    /**
     * Like the other AddToEndSingle Boolean commands, it keeps only the newest debug button flag.
     */
    inner class SetDebugButtonVisibleCommand(val visible: Boolean) :
            ViewCommand<BeautyView>("setDebugButtonVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BeautyView) {
            view.setDebugButtonVisible(visible)
        }
    }
}
