/*
 * Drives a debug screen. On first attach it streams camera, frx and render FPS, the subscription
 * id and the referral trial status and start time into the view, and it offers three beauty
 * features. Button handlers flip view controls and start one-shot repository calls for the camera,
 * the effect player, effects and FPS log recording. Color edits go to the feature held in
 * selectedFeature. On stop it ends any FPS recording without sharing, then re-applies the last
 * applied item of each of the three features in turn.
 */
package com.fenriro.beauty.presentation.presenter

import android.annotation.SuppressLint
import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.entity.BeautyFeatureItem
import com.fenriro.beauty.domain.repository.BeautyFeaturesRepository
import com.fenriro.beauty.domain.repository.EffectPlayerRepository
import com.fenriro.beauty.domain.repository.EffectsRepository
import com.fenriro.beauty.domain.repository.FpsRepository
import com.fenriro.beauty.domain.repository.ReferralRepository
import com.fenriro.beauty.domain.repository.ShareRepository
import com.fenriro.beauty.domain.repository.SubscriptionsRepository
import com.fenriro.beauty.presentation.view.DebugView
import com.fenriro.effect_player.entity.BeautyFeature
import com.fenriro.share.entity.ShareApp
import io.reactivex.Completable
import io.reactivex.rxkotlin.plusAssign
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

@InjectViewState
class DebugPresenter @Inject constructor(
    private val fpsRepository: FpsRepository,
    private val shareRepository: ShareRepository,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val referralRepository: ReferralRepository,
    private val effectPlayerRepository: EffectPlayerRepository,
    private val effectsRepository: EffectsRepository,
    private val beautyFeaturesRepository: BeautyFeaturesRepository
) : BasePresenter<DebugView>() {

    /**
     * Set to true by a start-saving click and cleared by finishSavingFpsLogs; onStop reads it to
     * end a recording that is still running.
     */
    private var savingFpsLogs = false

    /**
     * Receives color edits from onColorChange; starts as HAIR, so an edit made before any
     * selection goes to hair.
     */
    private var selectedFeature = BeautyFeature.HAIR

    @SuppressLint("SimpleDateFormat")
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Every stream subscription here is added to compositeDisposable, which the base presenter
        // holds.
        compositeDisposable += fpsRepository.observeCameraFps().subscribe {
            viewState.setCameraFps(it)
        }
        compositeDisposable += fpsRepository.observeFrxFps().subscribe {
            viewState.setFrxFps(it)
        }
        compositeDisposable += fpsRepository.observeRenderFps().subscribe {
            viewState.setRenderFps(it)
        }
        // A failed purchase lookup is shown as "-" in place of a product id.
        compositeDisposable += subscriptionsRepository.getPurchasedSubscription().map { it.productId }
            .onErrorReturnItem("-").subscribe { it ->
                viewState.setSubscriptionId(it)
            }
        compositeDisposable += referralRepository.observeReferralTrialStatus().subscribe {
            viewState.setFreeTrialStatus(it.name)
        }
        // A start value of 0 is shown as "-"; any other value is formatted as epoch milliseconds
        // in the device's default time zone.
        compositeDisposable += referralRepository.getReferralTrialStart().map {
            if (it == 0L) "-" else SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(Date(it))
        }
            .subscribe { it ->
                viewState.setFreeTrialStarted(it)
            }

        // These are the same three features that onStop re-applies.
        viewState.addBeautyFeatures(listOf(BeautyFeature.HAIR, BeautyFeature.LIPS, BeautyFeature.EYES))
        viewState.setBeautyFeatureSelected(selectedFeature)

        viewState.setAppVersion("1.56.0 (refactor/applying-effects)")
        viewState.setSdkVersion("0.35.1")
    }

    override fun onStop() {
        super.onStop()
        // Passing false ends the recording but does not share the logs.
        if (savingFpsLogs) {
            finishSavingFpsLogs(false)
        }
        // andThen starts each re-apply only after the previous one completes, in the order HAIR,
        // LIPS, EYES.
        reapplyLastItem(BeautyFeature.HAIR)
            .andThen(reapplyLastItem(BeautyFeature.LIPS))
            .andThen(reapplyLastItem(BeautyFeature.EYES))
            .subscribe()
    }

    fun onBeautyFeatureSelected(feature: BeautyFeature) {
        selectedFeature = feature
        viewState.setBeautyFeatureSelected(feature)
    }

    fun onColorChange(red: Float, green: Float, blue: Float, alpha: Float, bright: Float, contrast: Float) {
        // EYES gets four numbers and other features get six. For example, EYES with 1.0, 0.5, 0.0,
        // 1.0 gives "1.0 0.5 0.0 1.0"; the brightness and contrast values are ignored.
        val value = when (selectedFeature) {
            BeautyFeature.EYES -> "$red $green $blue $alpha"
            else -> "$red $green $blue $alpha $bright $contrast"
        }

        val beautyFeatureItem = BeautyFeatureItem(value, "", false)
        beautyFeaturesRepository.applyItem(false, selectedFeature, beautyFeatureItem)
            .subscribe()
    }

    fun onOpenCameraClick() {
        // The view toggle changes at once and does not wait for the repository call to complete;
        // the handlers below follow the same pattern.
        viewState.setOpenCameraVisible(false)
        effectPlayerRepository.openCamera().subscribe()
    }

    fun onCloseCameraClick() {
        viewState.setOpenCameraVisible(true)
        effectPlayerRepository.closeCamera().subscribe()
    }

    fun onResumeEffectPlayerClick() {
        viewState.setResumeEffectPlayerVisible(false)
        effectPlayerRepository.resumeEffectPlayer().subscribe()
    }

    fun onPauseEffectPlayerClick() {
        viewState.setResumeEffectPlayerVisible(true)
        effectPlayerRepository.pauseEffectPlayer().subscribe()
    }

    fun onApplyEffectClick() {
        viewState.setApplyEffectVisible(false)
        effectsRepository.applyBeautyEffect().subscribe()
    }

    fun onClearEffectClick() {
        viewState.setApplyEffectVisible(true)
        effectsRepository.clearEffect().subscribe()
    }

    fun onDebugTopSpaceClick() {
        router.exit()
    }

    fun onStartSavingFpsLogsClick() {
        savingFpsLogs = true
        viewState.setStartSavingFpsLogsVisible(false)
        viewState.setStopSavingFpsLogsVisible(true)
        viewState.setFpsVisible(true)
        fpsRepository.startSavingFpsLogs().subscribe()
    }

    fun onStopSavingFpsLogsClick() {
        finishSavingFpsLogs(true)
    }

    /**
     * Shared by the stop button (share = true) and onStop (share = false). The stop call always
     * runs; filter lets its logs through to shareLogs only when share is true.
     */
    private fun finishSavingFpsLogs(share: Boolean) {
        savingFpsLogs = false
        viewState.setStartSavingFpsLogsVisible(true)
        viewState.setStopSavingFpsLogsVisible(false)
        viewState.setFpsVisible(false)
        fpsRepository.stopSavingFpsLogs()
            .filter { share }
            .flatMapCompletable {
                // ignoreElement discards the share result, so only completion or an error passes
                // on.
                shareRepository.shareLogs(ShareApp.MORE, it).ignoreElement()
            }
            .subscribe()
    }

    /**
     * Each item that reaches flatMapCompletable is applied again through its value; if the source
     * emits nothing, nothing is applied and the Completable still completes.
     */
    private fun reapplyLastItem(feature: BeautyFeature): Completable {
        return beautyFeaturesRepository.getLastAppliedItem(false, feature)
            .flatMapCompletable {
                beautyFeaturesRepository.applyItem(false, feature, it.value)
            }
    }
}
