/*
 * Buffers every DebugView call so a presenter can drive the debug screen whether or not a view is
 * attached. Each interface method wraps its argument in a matching inner command, registers it
 * with the command queue, and then forwards the same call to every attached view. When a view
 * attaches later, the queue replays the stored commands; under AddToEndSingleStrategy only the
 * newest command of each kind survives, so the view gets one call per method with the latest
 * argument. Calls made directly on a view skip the queue and are not replayed.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.fenriro.effect_player.entity.BeautyFeature

/**
 * MvpViewState supplies mViewCommands, the replay queue, and mViews, the currently attached views;
 * implementing DebugView lets a presenter hold this object in place of a real view.
 */
class `DebugView$$State` : MvpViewState<DebugView>(), DebugView {

    /**
     * beforeApply runs first so the command is stored even when no view is attached; with
     * AddToEndSingleStrategy it drops any earlier SetAppVersionCommand, so two calls with
     * different versions while detached leave only the second for replay.
     */
    override fun setAppVersion(version: String) {
        SetAppVersionCommand(version).apply {
            mViewCommands.beforeApply(this)
            // With a null or empty view set nothing is delivered and afterApply is skipped; the
            // command just waits in the queue until a view attaches.
            if (!mViews.isNullOrEmpty()) {
                mViews.forEach {
                    // Here it is each attached view, while this inside apply is the command; the
                    // raw argument is passed, so live views get exactly what was queued.
                    it.setAppVersion(version)
                }
                // Called once after all views received the call, letting the strategy act on a
                // command that was actually delivered.
                mViewCommands.afterApply(this)
            }
        }
    }

    override fun setSdkVersion(version: String) {
        SetSdkVersionCommand(version).apply {
            mViewCommands.beforeApply(this)
            if (!mViews.isNullOrEmpty()) {
                mViews.forEach {
                    it.setSdkVersion(version)
                }
                mViewCommands.afterApply(this)
            }
        }
    }

    override fun setSubscriptionId(id: String) {
        SetSubscriptionIdCommand(id).apply {
            mViewCommands.beforeApply(this)
            if (!mViews.isNullOrEmpty()) {
                mViews.forEach {
                    it.setSubscriptionId(id)
                }
                mViewCommands.afterApply(this)
            }
        }
    }

    override fun setFreeTrialStatus(status: String) {
        SetFreeTrialStatusCommand(status).apply {
            mViewCommands.beforeApply(this)
            if (!mViews.isNullOrEmpty()) {
                mViews.forEach {
                    it.setFreeTrialStatus(status)
                }
                mViewCommands.afterApply(this)
            }
        }
    }

    override fun setFreeTrialStarted(time: String) {
        SetFreeTrialStartedCommand(time).apply {
            mViewCommands.beforeApply(this)
            if (!mViews.isNullOrEmpty()) {
                mViews.forEach {
                    it.setFreeTrialStarted(time)
                }
                mViewCommands.afterApply(this)
            }
        }
    }

    /**
     * Only the latest selection is kept, so selecting one feature and then another while detached
     * replays just the second selection.
     */
    override fun setBeautyFeatureSelected(feature: BeautyFeature) {
        SetBeautyFeatureSelectedCommand(feature).apply {
            mViewCommands.beforeApply(this)
            if (!mViews.isNullOrEmpty()) {
                mViews.forEach {
                    it.setBeautyFeatureSelected(feature)
                }
                mViewCommands.afterApply(this)
            }
        }
    }

    /**
     * Despite the add name, the queue keeps only the last AddBeautyFeaturesCommand, so a view
     * attached after calls with lists A and B replays B alone, not A followed by B.
     */
    override fun addBeautyFeatures(list: List<BeautyFeature>) {
        AddBeautyFeaturesCommand(list).apply {
            mViewCommands.beforeApply(this)
            if (!mViews.isNullOrEmpty()) {
                mViews.forEach {
                    it.addBeautyFeatures(list)
                }
                mViewCommands.afterApply(this)
            }
        }
    }

    override fun setResumeEffectPlayerVisible(visible: Boolean) {
        SetResumeEffectPlayerVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
            if (!mViews.isNullOrEmpty()) {
                mViews.forEach {
                    it.setResumeEffectPlayerVisible(visible)
                }
                mViewCommands.afterApply(this)
            }
        }
    }

    override fun setOpenCameraVisible(visible: Boolean) {
        SetOpenCameraVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
            if (!mViews.isNullOrEmpty()) {
                mViews.forEach {
                    it.setOpenCameraVisible(visible)
                }
                mViewCommands.afterApply(this)
            }
        }
    }

    override fun setApplyEffectVisible(visible: Boolean) {
        SetApplyEffectVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
            if (!mViews.isNullOrEmpty()) {
                mViews.forEach {
                    it.setApplyEffectVisible(visible)
                }
                mViewCommands.afterApply(this)
            }
        }
    }

    /**
     * Start and stop visibility are separate commands, so the last value of each is replayed
     * independently, for example start hidden and stop shown.
     */
    override fun setStartSavingFpsLogsVisible(visible: Boolean) {
        SetStartSavingFpsLogsVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
            if (!mViews.isNullOrEmpty()) {
                mViews.forEach {
                    it.setStartSavingFpsLogsVisible(visible)
                }
                mViewCommands.afterApply(this)
            }
        }
    }

    override fun setStopSavingFpsLogsVisible(visible: Boolean) {
        SetStopSavingFpsLogsVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
            if (!mViews.isNullOrEmpty()) {
                mViews.forEach {
                    it.setStopSavingFpsLogsVisible(visible)
                }
                mViewCommands.afterApply(this)
            }
        }
    }

    /**
     * FPS visibility is queued apart from the three counts, so hiding it does not discard the
     * stored camera, FRX or render values.
     */
    override fun setFpsVisible(visible: Boolean) {
        SetFpsVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
            if (!mViews.isNullOrEmpty()) {
                mViews.forEach {
                    it.setFpsVisible(visible)
                }
                mViewCommands.afterApply(this)
            }
        }
    }

    /**
     * Likely called often with fresh counts; each call replaces the queued SetCameraFpsCommand, so
     * camera FPS takes one queue entry however often it runs, and 30 followed by 24 replays only
     * 24.
     */
    override fun setCameraFps(fps: Int) {
        SetCameraFpsCommand(fps).apply {
            mViewCommands.beforeApply(this)
            if (!mViews.isNullOrEmpty()) {
                mViews.forEach {
                    it.setCameraFps(fps)
                }
                mViewCommands.afterApply(this)
            }
        }
    }

    /**
     * Has its own command class, so updating FRX FPS never removes the stored camera or render
     * value.
     */
    override fun setFrxFps(fps: Int) {
        SetFrxFpsCommand(fps).apply {
            mViewCommands.beforeApply(this)
            if (!mViews.isNullOrEmpty()) {
                mViews.forEach {
                    it.setFrxFps(fps)
                }
                mViewCommands.afterApply(this)
            }
        }
    }

    override fun setRenderFps(fps: Int) {
        SetRenderFpsCommand(fps).apply {
            mViewCommands.beforeApply(this)
            if (!mViews.isNullOrEmpty()) {
                mViews.forEach {
                    it.setRenderFps(fps)
                }
                mViewCommands.afterApply(this)
            }
        }
    }


    /**
     * Holds the argument for later replay; the tag string names the method it reapplies and the
     * strategy class decides how it is queued.
     */
    inner class SetAppVersionCommand(val version: String) : ViewCommand<DebugView>(
        "setAppVersion", AddToEndSingleStrategy::class.java
    ) {
        /**
         * Runs during replay on a newly attached view, repeating setAppVersion with the stored
         * version.
         */
        override fun apply(view: DebugView) = view.setAppVersion(version)
    }

    inner class SetSdkVersionCommand(val version: String) : ViewCommand<DebugView>(
        "setSdkVersion", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DebugView) = view.setSdkVersion(version)
    }

    inner class SetSubscriptionIdCommand(val id: String) : ViewCommand<DebugView>(
        "setSubscriptionId", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DebugView) = view.setSubscriptionId(id)
    }

    inner class SetFreeTrialStatusCommand(val status: String) : ViewCommand<DebugView>(
        "setFreeTrialStatus", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DebugView) = view.setFreeTrialStatus(status)
    }

    inner class SetFreeTrialStartedCommand(val time: String) : ViewCommand<DebugView>(
        "setFreeTrialStarted", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DebugView) = view.setFreeTrialStarted(time)
    }

    /**
     * Keeps the caller's list reference, not a copy, so replay hands the view the same list object
     * the presenter passed in.
     */
    inner class AddBeautyFeaturesCommand(val list: List<BeautyFeature>) : ViewCommand<DebugView>(
        "addBeautyFeatures", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DebugView) = view.addBeautyFeatures(list)
    }

    /**
     * Stores the feature so a reattached view can restore the highlighted item after receiving the
     * feature list.
     */
    inner class SetBeautyFeatureSelectedCommand(val feature: BeautyFeature) :
        ViewCommand<DebugView>(
            "setBeautyFeatureSelected", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: DebugView) = view.setBeautyFeatureSelected(feature)
    }

    /**
     * Stores a plain Int, so replay shows the last render count as it was, not a live value.
     */
    inner class SetRenderFpsCommand(val fps: Int) : ViewCommand<DebugView>(
        "setRenderFps", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DebugView) = view.setRenderFps(fps)
    }

    inner class SetFrxFpsCommand(val fps: Int) : ViewCommand<DebugView>(
        "setFrxFps", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DebugView) = view.setFrxFps(fps)
    }

    inner class SetCameraFpsCommand(val fps: Int) : ViewCommand<DebugView>(
        "setCameraFps", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DebugView) = view.setCameraFps(fps)
    }

    inner class SetFpsVisibleCommand(val visible: Boolean) : ViewCommand<DebugView>(
        "setFpsVisible", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DebugView) = view.setFpsVisible(visible)
    }

    /**
     * Paired with SetStartSavingFpsLogsVisibleCommand but queued separately, so neither replaces
     * the other.
     */
    inner class SetStopSavingFpsLogsVisibleCommand(val visible: Boolean) : ViewCommand<DebugView>(
        "setStopSavingFpsLogsVisible", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DebugView) = view.setStopSavingFpsLogsVisible(visible)
    }

    inner class SetStartSavingFpsLogsVisibleCommand(val visible: Boolean) : ViewCommand<DebugView>(
        "setStartSavingFpsLogsVisible", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DebugView) = view.setStartSavingFpsLogsVisible(visible)
    }

    inner class SetApplyEffectVisibleCommand(val visible: Boolean) : ViewCommand<DebugView>(
        "setApplyEffectVisible", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DebugView) = view.setApplyEffectVisible(visible)
    }

    inner class SetResumeEffectPlayerVisibleCommand(val visible: Boolean) :
        ViewCommand<DebugView>(
            "setResumeEffectPlayerVisible", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: DebugView) = view.setResumeEffectPlayerVisible(visible)
    }

    inner class SetOpenCameraVisibleCommand(val visible: Boolean) : ViewCommand<DebugView>(
        "setOpenCameraVisible", AddToEndSingleStrategy::class.java
    ) {
        /**
         * Like the other commands, apply only calls the view; being its own class is what makes it
         * replace just earlier SetOpenCameraVisibleCommand entries.
         */
        override fun apply(view: DebugView) = view.setOpenCameraVisible(visible)
    }

}
