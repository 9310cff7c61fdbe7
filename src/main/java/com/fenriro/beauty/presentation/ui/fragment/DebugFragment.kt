/*
 * Debug screen that forwards button taps, hair colour slider moves and beauty feature picks to a
 * DebugPresenter. It shows whatever the presenter pushes back through the DebugView setters:
 * versions, FPS counters, trial and subscription text, and which button of each paired control is
 * visible. Moxy creates the presenter through providePresenter and injects it into presenter.
 * Every listener is attached in onViewCreated, and the synthetic view properties used throughout
 * resolve against the inflated fragment_debug layout.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.presenter.DebugPresenter
import com.fenriro.beauty.presentation.ui.adapter.BeautyFeaturesAdapter
import com.fenriro.beauty.presentation.view.DebugView
import com.fenriro.beauty.setOnProgressChangeListener
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.setVisible
import com.fenriro.effect_player.entity.BeautyFeature
import kotlinx.android.synthetic.main.fragment_debug.*

class DebugFragment : BaseFragment(), DebugView {

    // Moxy fills this from providePresenter, so it must not be read before that injection has
    // happened.
    @InjectPresenter
    override lateinit var presenter: DebugPresenter

    // Divisor for the value labels only. The value sent to the presenter divides by each bar's own
    // max, so a label and its sent value agree only when max is 255; progress 128 shows 0.5019608.
    private val progressScale = 255f

    override val layoutRes = R.layout.fragment_debug

    // Backs makeupFeaturesRecyclerView. The features come from addBeautyFeatures, and the
    // highlighted row comes from setBeautyFeatureSelected.
    private val beautyFeaturesAdapter = BeautyFeaturesAdapter()

    // Passes every hair colour channel, normalised to 0..1, to the presenter
    private fun notifyHairColorChanged() {
        // Sends all six channels on any single change, so the presenter always receives a full
        // set. Each value is progress over max, so 51 of 255 gives 0.2, and a max of 0 would give
        // NaN or infinity rather than throwing, since the division is done in floats.
        presenter.onColorChange(
            hairColorRChanel.progress.toFloat() / hairColorRChanel.max.toFloat(),
            hairColorGChanel.progress.toFloat() / hairColorGChanel.max.toFloat(),
            hairColorBChanel.progress.toFloat() / hairColorBChanel.max.toFloat(),
            hairColorAChanel.progress.toFloat() / hairColorAChanel.max.toFloat(),
            hairColorBrightChanel.progress.toFloat() / hairColorBrightChanel.max.toFloat(),
            hairColorContrastChanel.progress.toFloat() / hairColorContrastChanel.max.toFloat()
        )
    }

    override fun addBeautyFeatures(list: List<BeautyFeature>) {
        beautyFeaturesAdapter.addItems(list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        openCameraButton.setOnSingleClickListener {
            presenter.onOpenCameraClick()
        }
        closeCameraButton.setOnSingleClickListener {
            presenter.onCloseCameraClick()
        }
        resumeEffectPlayerButton.setOnSingleClickListener {
            presenter.onResumeEffectPlayerClick()
        }
        pauseEffectPlayerButton.setOnSingleClickListener {
            presenter.onPauseEffectPlayerClick()
        }
        applyEffectButton.setOnSingleClickListener {
            presenter.onApplyEffectClick()
        }
        clearEffectButton.setOnSingleClickListener {
            presenter.onClearEffectClick()
        }
        debugTopSpace.setOnSingleClickListener {
            presenter.onDebugTopSpaceClick()
        }
        startSavingFpsLogsButton.setOnSingleClickListener {
            presenter.onStartSavingFpsLogsClick()
        }
        stopSavingFpsLogsButton.setOnSingleClickListener {
            presenter.onStopSavingFpsLogsClick()
        }
        // Each slider updates its own label and then reports every channel, so moving one bar also
        // resends the five unchanged ones.
        hairColorRChanel.setOnProgressChangeListener({ progress ->
            rHairColorValueText.text =
                (progress.toFloat() / progressScale).toString()
            notifyHairColorChanged()
        })
        hairColorGChanel.setOnProgressChangeListener({ progress ->
            gHairColorValueText.text =
                (progress.toFloat() / progressScale).toString()
            notifyHairColorChanged()
        })
        hairColorBChanel.setOnProgressChangeListener({ progress ->
            bHairColorValueText.text =
                (progress.toFloat() / progressScale).toString()
            notifyHairColorChanged()
        })
        hairColorAChanel.setOnProgressChangeListener({ progress ->
            aHairColorValueText.text =
                (progress.toFloat() / progressScale).toString()
            notifyHairColorChanged()
        })
        hairColorBrightChanel.setOnProgressChangeListener({ progress ->
            brightHairColorValueText.text =
                (progress.toFloat() / progressScale).toString()
            notifyHairColorChanged()
        })
        hairColorContrastChanel.setOnProgressChangeListener({ progress ->
            contrastHairColorValueText.text =
                (progress.toFloat() / progressScale).toString()
            notifyHairColorChanged()
        })
        with(makeupFeaturesRecyclerView) {
            // With no item animator, a selection update redraws rows without change animations.
            itemAnimator = null
            setHasFixedSize(true)
            adapter = beautyFeaturesAdapter
            // The listener only reports the tap. The adapter's highlight changes separately,
            // through setBeautyFeatureSelected.
            beautyFeaturesAdapter.onItemSelectedListener = { feature ->
                presenter.onBeautyFeatureSelected(feature)
            }
        }
    }

    @ProvidePresenter
    fun providePresenter(): DebugPresenter {
        // Moxy calls this to build the presenter, which is taken from the application's dependency
        // graph rather than constructed here.
        return App.appComponent.provideDebugPresenter()
    }

    override fun setAppVersion(version: String) {
        appVersionTextView.text = version
    }

    override fun setRenderFps(fps: Int) {
        renderFpsTextView.text = fps.toString()
    }

    override fun setCameraFps(fps: Int) {
        cameraFpsTextView.text = fps.toString()
    }

    override fun setFrxFps(fps: Int) {
        frxFpsTextView.text = fps.toString()
    }

    // The buttons in this pair always get opposite visibility, so showing apply hides clear and
    // the reverse. The camera and effect player pairs below follow the same rule.
    override fun setApplyEffectVisible(visible: Boolean) {
        applyEffectButton.setVisible(visible)
        clearEffectButton.setVisible(visible.not())
    }

    // Unlike the pairs, the start and stop log buttons are set by separate calls, so the presenter
    // chooses each one's visibility independently.
    override fun setStartSavingFpsLogsVisible(visible: Boolean) {
        startSavingFpsLogsButton.setVisible(visible)
    }

    override fun setStopSavingFpsLogsVisible(visible: Boolean) {
        stopSavingFpsLogsButton.setVisible(visible)
    }

    override fun setFreeTrialStarted(time: String) {
        freeTrialStartedTextView.text = time
    }

    override fun setFreeTrialStatus(status: String) {
        freeTrialStatusTextView.text = status
    }

    override fun setBeautyFeatureSelected(feature: BeautyFeature) {
        beautyFeaturesAdapter.updateSelectedItem(feature)
    }

    override fun setOpenCameraVisible(visible: Boolean) {
        openCameraButton.setVisible(visible)
        closeCameraButton.setVisible(visible.not())
    }

    override fun setResumeEffectPlayerVisible(visible: Boolean) {
        resumeEffectPlayerButton.setVisible(visible)
        pauseEffectPlayerButton.setVisible(visible.not())
    }

    override fun setSdkVersion(version: String) {
        sdkVersionTextView.text = version
    }

    override fun setSubscriptionId(id: String) {
        subscriptionTextView.text = id
    }

    // Shows or hides the whole FPS block at once and leaves the three counters' last text in
    // place.
    override fun setFpsVisible(visible: Boolean) {
        fpsDataLayout.setVisible(visible)
    }
}
