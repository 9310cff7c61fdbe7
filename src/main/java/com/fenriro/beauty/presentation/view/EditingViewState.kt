/*
 * Implements EditingView as a Moxy view state that sits between the presenter and any attached
 * views. Each interface method wraps its arguments in a command, lets the command queue record it
 * according to its strategy, passes the call on to every attached view and then reports the
 * command as applied. Recorded commands are replayed to views that attach later, so the presenter
 * can call these methods while no view is attached. AddToEndSingleStrategy keeps only the newest
 * command per tag, OneExecutionStateStrategy drops a command once it reaches a view, and
 * AddToEndStrategy keeps every call. Each tag string equals its method name, and only the tag
 * decides which earlier command is replaced.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fenriro.beauty.domain.entity.BeautyFeatureItem
import com.fenriro.beauty.domain.entity.FavoriteItem
import com.fenriro.beauty.domain.entity.ImageColors
import com.fenriro.beauty.domain.entity.ToolsetButton
import com.fenriro.beauty.presentation.model.BeautyParamsItem
import com.fenriro.effect_player.entity.BeautyFeature

// Class name is fixed: Moxy resolves the view state by the "$$State" suffix.
class `EditingView$$State` : MvpViewState<EditingView>(), EditingView {

    /**
     * Holds the flag so the queue can replay the call later through apply. AddToEndSingleStrategy
     * compares the tag "setRedoButtonEnabled", so a newer call replaces this command in the queue.
     */
    inner class SetRedoButtonEnabledCommand(val enabled: Boolean) : ViewCommand<EditingView>(
        "setRedoButtonEnabled",
        AddToEndSingleStrategy::class.java
    ) {
        /**
         * The queue runs this when it replays the command to a view that attached after the
         * original call.
         */
        override fun apply(view: EditingView) {
            view.setRedoButtonEnabled(enabled)
        }
    }

    override fun setRedoButtonEnabled(enabled: Boolean) {
        val command = SetRedoButtonEnabledCommand(enabled)
        // beforeApply runs before any view is touched, so the command is recorded even when no
        // view is attached. For example, calling with true and then with false leaves only the
        // false command queued.
        mViewCommands.beforeApply(command)

        // With no attached view the method returns here and skips afterApply. The queued command
        // waits and is replayed when a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // mViews holds the views attached right now. With two attached views, both receive the
        // call directly here rather than through the command object.
        for (view in mViews) {
            view.setRedoButtonEnabled(enabled)
        }

        // afterApply lets the strategy act after live delivery. AddToEndSingleStrategy leaves the
        // command in place, so a view attaching afterwards still gets the latest flag.
        mViewCommands.afterApply(command)
    }

    /**
     * Follows the same record-then-forward steps as the redo command. Undo and redo have different
     * tags, so the newest value of each is kept side by side and neither replaces the other.
     */
    inner class SetUndoButtonEnabledCommand(val enabled: Boolean) : ViewCommand<EditingView>(
        "setUndoButtonEnabled",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EditingView) {
            view.setUndoButtonEnabled(enabled)
        }
    }

    override fun setUndoButtonEnabled(enabled: Boolean) {
        val command = SetUndoButtonEnabledCommand(enabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setUndoButtonEnabled(enabled)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Takes no arguments. Under OneExecutionStateStrategy the animation stays queued only until it
     * has run once on a view.
     */
    inner class AnimateBeautyItemChangeCommand : ViewCommand<EditingView>(
        "animateBeautyItemChange",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditingView) {
            view.animateBeautyItemChange()
        }
    }

    override fun animateBeautyItemChange() {
        val command = AnimateBeautyItemChangeCommand()
        mViewCommands.beforeApply(command)

        // If no view is attached, the animation stays queued and runs on the next view to attach.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.animateBeautyItemChange()
        }

        // For this strategy afterApply removes the command again, so a view attaching after a live
        // delivery does not replay the animation.
        mViewCommands.afterApply(command)
    }

    /**
     * The latest visibility wins: calling with true and then with false leaves only the false
     * command to replay.
     */
    inner class SetPremiumFeaturesAppliedVisibleCommand(val visible: Boolean) :
        ViewCommand<EditingView>("setPremiumFeaturesAppliedVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setPremiumFeaturesAppliedVisible(visible)
        }
    }

    override fun setPremiumFeaturesAppliedVisible(visible: Boolean) {
        val command = SetPremiumFeaturesAppliedVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setPremiumFeaturesAppliedVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This flag is one-shot, unlike the rename name further down. A view recreated after delivery
     * is not sent this flag again.
     */
    inner class SetDeleteFavoriteVisibleCommand(val visible: Boolean) :
        ViewCommand<EditingView>("setDeleteFavoriteVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setDeleteFavoriteVisible(visible)
        }
    }

    override fun setDeleteFavoriteVisible(visible: Boolean) {
        val command = SetDeleteFavoriteVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setDeleteFavoriteVisible(visible)
        }

        // Removes the one-shot command once live views have received it.
        mViewCommands.afterApply(command)
    }

    /**
     * name is nullable and stored as given, so a null name is queued and replayed the same way as
     * any other name. Its tag differs from setRenameFavoriteVisible, so the name is still kept
     * after that one-shot flag has been dropped.
     */
    inner class SetRenameFavoriteNameCommand(val name: String?) :
        ViewCommand<EditingView>("setRenameFavoriteName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setRenameFavoriteName(name)
        }
    }

    override fun setRenameFavoriteName(name: String?) {
        val command = SetRenameFavoriteNameCommand(name)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setRenameFavoriteName(name)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This call is one-shot. A view attaching after delivery gets the latest name from
     * setRenameFavoriteName but not this visibility call.
     */
    inner class SetRenameFavoriteVisibleCommand(val visible: Boolean) :
        ViewCommand<EditingView>("setRenameFavoriteVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setRenameFavoriteVisible(visible)
        }
    }

    override fun setRenameFavoriteVisible(visible: Boolean) {
        val command = SetRenameFavoriteVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setRenameFavoriteVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The latest hint flag is kept and replayed to each view that attaches later.
     */
    inner class SetFavoritesHintVisibleCommand(val visible: Boolean) :
        ViewCommand<EditingView>("setFavoritesHintVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setFavoritesHintVisible(visible)
        }
    }

    override fun setFavoritesHintVisible(visible: Boolean) {
        val command = SetFavoritesHintVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setFavoritesHintVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This is a kept state with its own tag, so enabling or disabling the favorite actions does
     * not touch the queued button or menu flags.
     */
    inner class SetFavoriteActionsEnabledCommand(val enabled: Boolean) :
        ViewCommand<EditingView>("setFavoriteActionsEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setFavoriteActionsEnabled(enabled)
        }
    }

    override fun setFavoriteActionsEnabled(enabled: Boolean) {
        val command = SetFavoriteActionsEnabledCommand(enabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setFavoriteActionsEnabled(enabled)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Replaying restores the newest applied-marker flag. Earlier calls are removed by tag when a
     * new one arrives.
     */
    inner class SetFavoriteAppliedVisibleCommand(val visible: Boolean) :
        ViewCommand<EditingView>("setFavoriteAppliedVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setFavoriteAppliedVisible(visible)
        }
    }

    override fun setFavoriteAppliedVisible(visible: Boolean) {
        val command = SetFavoriteAppliedVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setFavoriteAppliedVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The new-status marker is kept like the other favorites flags and is replaced only by another
     * call to this method.
     */
    inner class SetFavoritesNewStatusVisibleCommand(val visible: Boolean) :
        ViewCommand<EditingView>("setFavoritesNewStatusVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setFavoritesNewStatusVisible(visible)
        }
    }

    override fun setFavoritesNewStatusVisible(visible: Boolean) {
        val command = SetFavoritesNewStatusVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setFavoritesNewStatusVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The show and add favorite buttons have separate tags, so a view attaching later gets the
     * latest enabled state of both buttons.
     */
    inner class SetShowFavoritesButtonEnabledCommand(val enabled: Boolean) :
        ViewCommand<EditingView>("setShowFavoritesButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setShowFavoritesButtonEnabled(enabled)
        }
    }

    override fun setShowFavoritesButtonEnabled(enabled: Boolean) {
        val command = SetShowFavoritesButtonEnabledCommand(enabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setShowFavoritesButtonEnabled(enabled)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Setting this to false after true leaves only the false command queued. The show-favorites
     * button's command stays untouched.
     */
    inner class SetAddFavoritesButtonEnabledCommand(val enabled: Boolean) :
        ViewCommand<EditingView>("setAddFavoritesButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setAddFavoritesButtonEnabled(enabled)
        }
    }

    override fun setAddFavoritesButtonEnabled(enabled: Boolean) {
        val command = SetAddFavoritesButtonEnabledCommand(enabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setAddFavoritesButtonEnabled(enabled)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Menu visibility is kept state, so a recreated view reopens with whatever the last call set.
     */
    inner class SetFavoritesMenuVisibleCommand(val visible: Boolean) :
        ViewCommand<EditingView>("setFavoritesMenuVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setFavoritesMenuVisible(visible)
        }
    }

    override fun setFavoritesMenuVisible(visible: Boolean) {
        val command = SetFavoritesMenuVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setFavoritesMenuVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This tutorial flag uses AddToEndSingleStrategy, unlike the one-shot tutorial calls further
     * down, so its latest value is replayed on every attach.
     */
    inner class SetFavoritesTutorialVisibleCommand(val visible: Boolean) :
        ViewCommand<EditingView>("setFavoritesTutorialVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setFavoritesTutorialVisible(visible)
        }
    }

    override fun setFavoritesTutorialVisible(visible: Boolean) {
        val command = SetFavoritesTutorialVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setFavoritesTutorialVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The newest favorites visibility is replayed to views that attach later.
     */
    inner class SetFavoritesVisibleCommand(val visible: Boolean) :
        ViewCommand<EditingView>("setFavoritesVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setFavoritesVisible(visible)
        }
    }

    override fun setFavoritesVisible(visible: Boolean) {
        val command = SetFavoritesVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setFavoritesVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * item may be null. A null selection replaces any earlier selected item in the queue, because
     * only the tag is compared, and the null reaches the views unchanged.
     */
    inner class SetSelectedFavoriteItemCommand(val item: FavoriteItem?) :
        ViewCommand<EditingView>("setSelectedFavoriteItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setSelectedFavoriteItem(item)
        }
    }

    override fun setSelectedFavoriteItem(item: FavoriteItem?) {
        val command = SetSelectedFavoriteItemCommand(item)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSelectedFavoriteItem(item)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This command keeps only the last list, even though the method name says "add". Calling with
     * three items and then with two leaves only the two-item call, so a fresh view receives just
     * the last list passed. The list is held as passed in.
     */
    inner class AddFavoriteItemsCommand(val list: List<FavoriteItem>) :
        ViewCommand<EditingView>("addFavoriteItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.addFavoriteItems(list)
        }
    }

    override fun addFavoriteItems(list: List<FavoriteItem>) {
        val command = AddFavoriteItemsCommand(list)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.addFavoriteItems(list)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The tag does not include feature. Selecting an item for one feature and then for another
     * leaves only the second call queued, and a later view gets only that feature's selection.
     */
    inner class SetBeautyFeatureItemSelectedCommand(val feature: BeautyFeature, val item: BeautyFeatureItem?) :
        ViewCommand<EditingView>("setBeautyFeatureItemSelected", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setBeautyFeatureItemSelected(feature, item)
        }
    }

    override fun setBeautyFeatureItemSelected(feature: BeautyFeature, item: BeautyFeatureItem?) {
        val command = SetBeautyFeatureItemSelectedCommand(feature, item)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setBeautyFeatureItemSelected(feature, item)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This is the only command here that uses AddToEndStrategy. Every call is appended and the
     * strategy removes none, so item lists sent for several features, and repeated sends for one
     * feature, are all replayed in call order.
     */
    inner class AddBeautyFeatureItemsCommand(val feature: BeautyFeature, val list: List<BeautyFeatureItem>) :
        ViewCommand<EditingView>("addBeautyFeatureItems", AddToEndStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.addBeautyFeatureItems(feature, list)
        }
    }

    override fun addBeautyFeatureItems(feature: BeautyFeature, list: List<BeautyFeatureItem>) {
        val command = AddBeautyFeatureItemsCommand(feature, list)
        // Each call adds one entry to the queue. afterApply below does not shrink it for this
        // strategy.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.addBeautyFeatureItems(feature, list)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the last selected effects feature is kept for replay. Its tag is separate from the
     * makeup selection.
     */
    inner class SetEffectsFeatureSelectedCommand(val feature: BeautyFeature) :
        ViewCommand<EditingView>("setEffectsFeatureSelected", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setEffectsFeatureSelected(feature)
        }
    }

    override fun setEffectsFeatureSelected(feature: BeautyFeature) {
        val command = SetEffectsFeatureSelectedCommand(feature)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setEffectsFeatureSelected(feature)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Unlike addBeautyFeatureItems, this keeps only the latest effects list. A second call
     * replaces the first in the queue.
     */
    inner class AddEffectsFeaturesCommand(val list: List<BeautyFeature>) :
        ViewCommand<EditingView>("addEffectsFeatures", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.addEffectsFeatures(list)
        }
    }

    override fun addEffectsFeatures(list: List<BeautyFeature>) {
        val command = AddEffectsFeaturesCommand(list)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.addEffectsFeatures(list)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Makeup selection is kept apart from effects selection, so both the newest makeup and the
     * newest effects choice are replayed.
     */
    inner class SetMakeupFeatureSelectedCommand(val feature: BeautyFeature) :
        ViewCommand<EditingView>("setMakeupFeatureSelected", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setMakeupFeatureSelected(feature)
        }
    }

    override fun setMakeupFeatureSelected(feature: BeautyFeature) {
        val command = SetMakeupFeatureSelectedCommand(feature)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setMakeupFeatureSelected(feature)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A later call replaces the queued makeup list, so the view rebuilds from the last list it is
     * given.
     */
    inner class AddMakeupFeaturesCommand(val list: List<BeautyFeature>) :
        ViewCommand<EditingView>("addMakeupFeatures", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.addMakeupFeatures(list)
        }
    }

    override fun addMakeupFeatures(list: List<BeautyFeature>) {
        val command = AddMakeupFeaturesCommand(list)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.addMakeupFeatures(list)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The reset button's activated flag is kept and replayed. Only the newest value survives.
     */
    inner class SetResetButtonActivatedCommand(val activated: Boolean) :
        ViewCommand<EditingView>("setResetButtonActivated", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setResetButtonActivated(activated)
        }
    }

    override fun setResetButtonActivated(activated: Boolean) {
        val command = SetResetButtonActivatedCommand(activated)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setResetButtonActivated(activated)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * item is non-null here, unlike the favorite selection above, so every replay passes a real
     * item.
     */
    inner class SetSelectedBeautyParamsItemCommand(val item: BeautyParamsItem) :
        ViewCommand<EditingView>("setSelectedBeautyParamsItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setSelectedBeautyParamsItem(item)
        }
    }

    override fun setSelectedBeautyParamsItem(item: BeautyParamsItem) {
        val command = SetSelectedBeautyParamsItemCommand(item)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSelectedBeautyParamsItem(item)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Premium status is replayed to each newly attached view. A change from false to true replaces
     * the stored false.
     */
    inner class SetPremiumStatusCommand(val isPremiumStatus: Boolean) :
        ViewCommand<EditingView>("setPremiumStatus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setPremiumStatus(isPremiumStatus)
        }
    }

    override fun setPremiumStatus(isPremiumStatus: Boolean) {
        val command = SetPremiumStatusCommand(isPremiumStatus)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setPremiumStatus(isPremiumStatus)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * An empty list is stored and replayed like any other, and it replaces an earlier non-empty
     * list.
     */
    inner class SetNotTriedBeautyParamsCommand(val keys: List<String>) :
        ViewCommand<EditingView>("setNotTriedBeautyParams", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setNotTriedBeautyParams(keys)
        }
    }

    override fun setNotTriedBeautyParams(keys: List<String>) {
        val command = SetNotTriedBeautyParamsCommand(keys)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setNotTriedBeautyParams(keys)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the newest list of beauty parameter items is queued for replay.
     */
    inner class AddBeautyParamsItemsCommand(val list: List<BeautyParamsItem>) :
        ViewCommand<EditingView>("addBeautyParamsItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.addBeautyParamsItems(list)
        }
    }

    override fun addBeautyParamsItems(list: List<BeautyParamsItem>) {
        val command = AddBeautyParamsItemsCommand(list)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.addBeautyParamsItems(list)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Both values travel in one command. After setBeautyProgress(40, true) and then
     * setBeautyProgress(70, false), only 70 without animation is replayed. percent is passed on
     * with no range check here.
     */
    inner class SetBeautyProgressCommand(val percent: Int, val animate: Boolean) :
        ViewCommand<EditingView>("setBeautyProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setBeautyProgress(percent, animate)
        }
    }

    override fun setBeautyProgress(percent: Int, animate: Boolean) {
        val command = SetBeautyProgressCommand(percent, animate)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setBeautyProgress(percent, animate)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The try-makeup prompt's visibility is kept, and the newest call wins.
     */
    inner class SetTryMakeupVisibleCommand(val visible: Boolean) :
        ViewCommand<EditingView>("setTryMakeupVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setTryMakeupVisible(visible)
        }
    }

    override fun setTryMakeupVisible(visible: Boolean) {
        val command = SetTryMakeupVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setTryMakeupVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The selected toolset button is held as given and replayed to later views.
     */
    inner class SetToolsetButtonSelectedCommand(val toolsetButton: ToolsetButton) :
        ViewCommand<EditingView>("setToolsetButtonSelected", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setToolsetButtonSelected(toolsetButton)
        }
    }

    override fun setToolsetButtonSelected(toolsetButton: ToolsetButton) {
        val command = SetToolsetButtonSelectedCommand(toolsetButton)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setToolsetButtonSelected(toolsetButton)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The beauty features panel's visibility is kept under its own tag.
     */
    inner class SetBeautyFeaturesVisibleCommand(val visible: Boolean) :
        ViewCommand<EditingView>("setBeautyFeaturesVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setBeautyFeaturesVisible(visible)
        }
    }

    override fun setBeautyFeaturesVisible(visible: Boolean) {
        val command = SetBeautyFeaturesVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setBeautyFeaturesVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The beauty params panel has a tag separate from the features panel, so a recreated view gets
     * the newest value for each panel.
     */
    inner class SetBeautyParamsVisibleCommand(val visible: Boolean) :
        ViewCommand<EditingView>("setBeautyParamsVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setBeautyParamsVisible(visible)
        }
    }

    override fun setBeautyParamsVisible(visible: Boolean) {
        val command = SetBeautyParamsVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setBeautyParamsVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Progress visibility is stored apart from the progress value in setBeautyProgress. A replay
     * sends both, in the order of their latest calls.
     */
    inner class SetBeautyProgressVisibleCommand(val visible: Boolean) :
        ViewCommand<EditingView>("setBeautyProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setBeautyProgressVisible(visible)
        }
    }

    override fun setBeautyProgressVisible(visible: Boolean) {
        val command = SetBeautyProgressVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setBeautyProgressVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The value label's visibility is kept and replayed like the other panel flags.
     */
    inner class SetBeautyValueVisibleCommand(val visible: Boolean) :
        ViewCommand<EditingView>("setBeautyValueVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setBeautyValueVisible(visible)
        }
    }

    override fun setBeautyValueVisible(visible: Boolean) {
        val command = SetBeautyValueVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setBeautyValueVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This call is one-shot, and its strategy adds each call without removing older ones. While no
     * view is attached, true and then false are both queued and replayed in that order.
     */
    inner class SetImageProgressVisibleCommand(val visible: Boolean) :
        ViewCommand<EditingView>("setImageProgressVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setImageProgressVisible(visible)
        }
    }

    override fun setImageProgressVisible(visible: Boolean) {
        val command = SetImageProgressVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setImageProgressVisible(visible)
        }

        // Once live views have shown the progress change, it is removed and is not replayed.
        mViewCommands.afterApply(command)
    }

    /**
     * Unlike the tutorials below, this one is kept state, so its latest flag returns on every
     * attach.
     */
    inner class SetFeatureTutorialVisibleCommand(val visible: Boolean) :
        ViewCommand<EditingView>("setFeatureTutorialVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setFeatureTutorialVisible(visible)
        }
    }

    override fun setFeatureTutorialVisible(visible: Boolean) {
        val command = SetFeatureTutorialVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setFeatureTutorialVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This call is one-shot and carries the theme flag along with visibility. A view created after
     * delivery does not show this tutorial again.
     */
    inner class SetSaveButtonTutorialVisibleCommand(val visible: Boolean, val isDarkThemeEnabled: Boolean) :
        ViewCommand<EditingView>("setSaveButtonTutorialVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setSaveButtonTutorialVisible(visible, isDarkThemeEnabled)
        }
    }

    override fun setSaveButtonTutorialVisible(visible: Boolean, isDarkThemeEnabled: Boolean) {
        val command = SetSaveButtonTutorialVisibleCommand(visible, isDarkThemeEnabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSaveButtonTutorialVisible(visible, isDarkThemeEnabled)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Same one-shot handling as the save-button tutorial, under its own tag, so it queues
     * separately.
     */
    inner class SetMakeupsItemsTutorialVisibleCommand(val visible: Boolean, val isDarkThemeEnabled: Boolean) :
        ViewCommand<EditingView>("setMakeupsItemsTutorialVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setMakeupsItemsTutorialVisible(visible, isDarkThemeEnabled)
        }
    }

    override fun setMakeupsItemsTutorialVisible(visible: Boolean, isDarkThemeEnabled: Boolean) {
        val command = SetMakeupsItemsTutorialVisibleCommand(visible, isDarkThemeEnabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setMakeupsItemsTutorialVisible(visible, isDarkThemeEnabled)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This one-shot call is queued on its own. Several calls made while detached are all replayed
     * in order.
     */
    inner class SetMakeupsButtonTutorialVisibleCommand(val visible: Boolean, val isDarkThemeEnabled: Boolean) :
        ViewCommand<EditingView>("setMakeupsButtonTutorialVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setMakeupsButtonTutorialVisible(visible, isDarkThemeEnabled)
        }
    }

    override fun setMakeupsButtonTutorialVisible(visible: Boolean, isDarkThemeEnabled: Boolean) {
        val command = SetMakeupsButtonTutorialVisibleCommand(visible, isDarkThemeEnabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setMakeupsButtonTutorialVisible(visible, isDarkThemeEnabled)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Takes no arguments and is one-shot, so the animation plays once on the first view that
     * receives it.
     */
    inner class ShowCongratsAnimCommand :
        ViewCommand<EditingView>("showCongratsAnim", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.showCongratsAnim()
        }
    }

    override fun showCongratsAnim() {
        val command = ShowCongratsAnimCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showCongratsAnim()
        }

        // Removing the command here keeps a recreated screen from replaying the animation.
        mViewCommands.afterApply(command)
    }

    /**
     * This tutorial is one-shot, unlike setFeatureTutorialVisible, so it is not restored on
     * reattach once it has been delivered.
     */
    inner class SetNiceTutorialVisibleCommand(val visible: Boolean) :
        ViewCommand<EditingView>("setNiceTutorialVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setNiceTutorialVisible(visible)
        }
    }

    override fun setNiceTutorialVisible(visible: Boolean) {
        val command = SetNiceTutorialVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setNiceTutorialVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The slider animation flag is one-shot, so an animation already started is not restarted by a
     * replay.
     */
    inner class SetSliderAnimationVisibleCommand(val visible: Boolean) :
        ViewCommand<EditingView>("setSliderAnimationVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setSliderAnimationVisible(visible)
        }
    }

    override fun setSliderAnimationVisible(visible: Boolean) {
        val command = SetSliderAnimationVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSliderAnimationVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The slider tutorial is one-shot and carries the theme flag in the same command.
     */
    inner class SetSliderTutorialVisibleCommand(val visible: Boolean, val isDarkThemeEnabled: Boolean) :
        ViewCommand<EditingView>("setSliderTutorialVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setSliderTutorialVisible(visible, isDarkThemeEnabled)
        }
    }

    override fun setSliderTutorialVisible(visible: Boolean, isDarkThemeEnabled: Boolean) {
        val command = SetSliderTutorialVisibleCommand(visible, isDarkThemeEnabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSliderTutorialVisible(visible, isDarkThemeEnabled)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The close button's visibility is kept and replayed, and the newest call wins.
     */
    inner class SetCloseButtonVisibleCommand(val visible: Boolean) :
        ViewCommand<EditingView>("setCloseButtonVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setCloseButtonVisible(visible)
        }
    }

    override fun setCloseButtonVisible(visible: Boolean) {
        val command = SetCloseButtonVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setCloseButtonVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The back button's enabled flag is queued under its own tag and replayed to later views.
     */
    inner class EnableBackBtnCommand(val enabled: Boolean) :
        ViewCommand<EditingView>("enableBackBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.enableBackBtn(enabled)
        }
    }

    override fun enableBackBtn(enabled: Boolean) {
        val command = EnableBackBtnCommand(enabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.enableBackBtn(enabled)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Story mode activation is kept state, so a recreated view is given the last activation value.
     */
    inner class SetStoryModeActivatedCommand(val activated: Boolean) :
        ViewCommand<EditingView>("setStoryModeActivated", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setStoryModeActivated(activated)
        }
    }

    override fun setStoryModeActivated(activated: Boolean) {
        val command = SetStoryModeActivatedCommand(activated)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setStoryModeActivated(activated)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The try-story-mode prompt's visibility is stored separately from the activation flag.
     */
    inner class SetTryStoryModeVisibleCommand(val visible: Boolean) :
        ViewCommand<EditingView>("setTryStoryModeVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setTryStoryModeVisible(visible)
        }
    }

    override fun setTryStoryModeVisible(visible: Boolean) {
        val command = SetTryStoryModeVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setTryStoryModeVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The ImageColors object is held as passed and replayed as the latest background.
     */
    inner class SetBackgroundColorCommand(val imageColors: ImageColors) :
        ViewCommand<EditingView>("setBackgroundColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setBackgroundColor(imageColors)
        }
    }

    override fun setBackgroundColor(imageColors: ImageColors) {
        val command = SetBackgroundColorCommand(imageColors)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setBackgroundColor(imageColors)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This call is one-shot, so a view that attaches after live delivery starts without this reset
     * being reapplied.
     */
    inner class ResetViewsTransformationsCommand(val backgroundModeEnabled: Boolean) :
        ViewCommand<EditingView>("resetViewsTransformations", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.resetViewsTransformations(backgroundModeEnabled)
        }
    }

    override fun resetViewsTransformations(backgroundModeEnabled: Boolean) {
        val command = ResetViewsTransformationsCommand(backgroundModeEnabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.resetViewsTransformations(backgroundModeEnabled)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Aspect ratio and background flag are stored together, so the replay restores the pair from
     * the latest call.
     */
    inner class SetEditingAreaSizeCommand(val surfaceAspectRatio: Float, val backgroundEnabled: Boolean) :
        ViewCommand<EditingView>("setEditingAreaSize", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setEditingAreaSize(surfaceAspectRatio, backgroundEnabled)
        }
    }

    override fun setEditingAreaSize(surfaceAspectRatio: Float, backgroundEnabled: Boolean) {
        val command = SetEditingAreaSizeCommand(surfaceAspectRatio, backgroundEnabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setEditingAreaSize(surfaceAspectRatio, backgroundEnabled)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * color is an Int passed through unchanged. Only the newest color is replayed.
     */
    inner class ChangeSelectedTextColorCommand(val color: Int) :
        ViewCommand<EditingView>("changeSelectedTextColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.changeSelectedTextColor(color)
        }
    }

    override fun changeSelectedTextColor(color: Int) {
        val command = ChangeSelectedTextColorCommand(color)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.changeSelectedTextColor(color)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Text visibility is kept, and later calls replace earlier ones.
     */
    inner class SetTextsVisibleCommand(val visible: Boolean) :
        ViewCommand<EditingView>("setTextsVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setTextsVisible(visible)
        }
    }

    override fun setTextsVisible(visible: Boolean) {
        val command = SetTextsVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setTextsVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This takes no arguments, yet under AddToEndSingleStrategy the last call stays queued. It is
     * replayed to each view that attaches later, not just once.
     */
    inner class DeleteEditingTextCommand :
        ViewCommand<EditingView>("deleteEditingText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.deleteEditingText()
        }
    }

    override fun deleteEditingText() {
        val command = DeleteEditingTextCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.deleteEditingText()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This has its own tag, separate from delete, so both stay queued in the order of their latest
     * calls. Delete, then save, then delete leaves save followed by delete.
     */
    inner class SaveEditingTextCommand :
        ViewCommand<EditingView>("saveEditingText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.saveEditingText()
        }
    }

    override fun saveEditingText() {
        val command = SaveEditingTextCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.saveEditingText()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The isNewText flag from the newest call is what a later view receives.
     */
    inner class StartEditingTextCommand(val isNewText: Boolean) :
        ViewCommand<EditingView>("startEditingText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.startEditingText(isNewText)
        }
    }

    override fun startEditingText(isNewText: Boolean) {
        val command = StartEditingTextCommand(isNewText)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.startEditingText(isNewText)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This command is kept apart from setEditingAreaSize, so a replay can send both the ratio and
     * the area size.
     */
    inner class SetSurfaceAspectRatioCommand(val surfaceAspectRatio: Float) :
        ViewCommand<EditingView>("setSurfaceAspectRatio", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setSurfaceAspectRatio(surfaceAspectRatio)
        }
    }

    override fun setSurfaceAspectRatio(surfaceAspectRatio: Float) {
        val command = SetSurfaceAspectRatioCommand(surfaceAspectRatio)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSurfaceAspectRatio(surfaceAspectRatio)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The no-face message's visibility is kept state, so a recreated view shows or hides it as
     * last set.
     */
    inner class SetNoFaceDetectedVisibleCommand(val visible: Boolean) :
        ViewCommand<EditingView>("setNoFaceDetectedVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setNoFaceDetectedVisible(visible)
        }
    }

    override fun setNoFaceDetectedVisible(visible: Boolean) {
        val command = SetNoFaceDetectedVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setNoFaceDetectedVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Surface visibility is the last kept command in this class and follows the same record,
     * forward and report order.
     */
    inner class SetSurfaceVisibleCommand(val visible: Boolean) :
        ViewCommand<EditingView>("setSurfaceVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingView) {
            view.setSurfaceVisible(visible)
        }
    }

    override fun setSurfaceVisible(visible: Boolean) {
        val command = SetSurfaceVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSurfaceVisible(visible)
        }

        // For AddToEndSingleStrategy afterApply leaves the command queued, so the latest surface
        // visibility remains available for replay.
        mViewCommands.afterApply(command)
    }
}
