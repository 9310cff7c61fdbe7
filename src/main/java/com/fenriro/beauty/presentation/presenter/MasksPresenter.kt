/*
 * Runs the masks screen by loading the feed effects, updating their resources, and showing them
 * with a trailing More item. The selected item is applied to the effect player through
 * selectedEffectsItem and applySelectedEffect, which onStart repeats and onStop cancels. Resource
 * update states go to the view, and a no-internet failure waits for connectivity before retrying.
 * Taps open an external screen built from the feed effect names, and taps and selections are
 * logged with the current camera facing.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.entity.Effect
import com.fenriro.beauty.domain.entity.EffectResourceUpdateState
import com.fenriro.beauty.domain.exception.NoInternetConnectionException
import com.fenriro.beauty.domain.exception.NotEnoughSpaceException
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.EffectPlayerRepository
import com.fenriro.beauty.domain.repository.EffectsRepository
import com.fenriro.beauty.domain.repository.SystemRepository
import com.fenriro.beauty.presentation.model.EffectsItem
import com.fenriro.beauty.presentation.navigation.ExternalScreen
import com.fenriro.beauty.presentation.view.MasksView

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

@InjectViewState
class MasksPresenter @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
    private val effectPlayerRepository: EffectPlayerRepository,
    private val effectsRepository: EffectsRepository,
    private val systemRepository: SystemRepository
) : BasePresenter<MasksView>() {

    private var selectedEffectsItem: EffectsItem? = null
    private var effectSubscription: Disposable? = null

    /**
     * Cancels any pending apply first, so a quick change of selection cannot apply an older effect
     * after a newer one; a Default item applies its effect, while any other item, including null,
     * clears the effect.
     */
    private fun applySelectedEffect() {
        effectSubscription?.dispose()
        effectSubscription = when (val selectedEffectsItem = selectedEffectsItem) {
            is EffectsItem.Default -> effectsRepository
                .getEffectResource(selectedEffectsItem.effect)
                .ignoreElement()
                // If the resource is not available yet, wait until its update completes
                .onErrorResumeNext {
                    // Waits for the first completed update state carrying this effect's name; if
                    // that stream ends without one, firstOrError fails and the effect is not
                    // applied.
                    effectsRepository.observeEffectResourceUpdateState()
                        .filter { it.effectName == selectedEffectsItem.effect.name && it.complete }
                        .firstOrError()
                        .ignoreElement()
                }
                .andThen(effectsRepository.applyEffect(selectedEffectsItem.effect.name))
                .subscribe()
            else -> effectsRepository.clearEffect().subscribe()
        }
    }

    private fun navigateToFenriro(campaign: String){
        effectsRepository.getFeedEffects().doOnSuccess {
            // Effect names are joined with a percent-encoded comma, so names a and b give a%2Cb,
            // which fills the second slot of FENRIRO_URL after the campaign.
            val effectParam = it.joinToString("%2C") { effect -> effect.name }
            router.navigateTo(ExternalScreen.Fenriro(String.format(FENRIRO_URL, campaign, effectParam)))
        }.subscribe()
    }

    fun onEffectsItemClick(effectsItem: EffectsItem) {
        // Stays null for the More item, so analytics then receives a null effect.
        var effect: Effect? = null
        if (effectsItem is EffectsItem.Default) {
            effect = effectsItem.effect
            navigateToFenriro(effect.name)
        } else {
            navigateToFenriro("Logo")
        }

        effectPlayerRepository.observeCameraFacing()
            .firstOrError()
            .flatMapCompletable { cameraFacing -> analyticsRepository.logEffectTapped(effect, cameraFacing) }
            .subscribe()
    }

    fun onEffectsItemRetryClick(effect: Effect) {
        effectsRepository.updateEffectResource(effect).subscribe()
    }

    fun onEffectsItemSelectChange(effectsItem: EffectsItem) {
        // Reselecting the same item is ignored, so the effect is not reapplied and no second
        // selection event is logged.
        if (effectsItem == selectedEffectsItem) {
            return
        }
        selectedEffectsItem = effectsItem
        applySelectedEffect()
        var effect: Effect? = null

        if (effectsItem is EffectsItem.Default) {
            viewState.setMoreMasksVisible(false)
            effect = effectsItem.effect
        } else {
            viewState.setMoreMasksVisible(true)
        }
        effectPlayerRepository.observeCameraFacing()
            .firstOrError()
            .flatMapCompletable { cameraFacing -> analyticsRepository.logEffectSelected(effect, cameraFacing) }
            .subscribe()
    }

    override fun onFirstViewAttach() {
        // Builds one Default item per feed effect plus a final More, so three effects give four
        // items; the list is built only after the resource update completes.
        compositeDisposable += effectsRepository.getFeedEffects()
            .flatMap { effects ->
                effectsRepository.updateEffectsResources(effects).andThen(Single.fromCallable {
                    ArrayList<EffectsItem>().apply {
                        effects.forEach { add(EffectsItem.Default(it)) }
                        add(EffectsItem.More)
                    }
                })
            }
            .subscribe { effectsItems ->
                viewState.addEffectsItems(effectsItems)
                // The first item is the first effect, or More when the feed is empty, in which
                // case applySelectedEffect clears the effect.
                selectedEffectsItem = effectsItems.first()
                applySelectedEffect()
            }
        // Every state updates the view's banners, but only no-internet states go on; switchMap
        // drops an earlier wait when a newer one arrives, so only the latest one waits for the
        // connection before retrying all updates.
        compositeDisposable += effectsRepository.observeEffectResourceUpdateState()
            .doOnNext { updateState ->
                viewState.setEffectResourceUpdateState(updateState)
                viewState.setNoInternetConnectionVisible(updateState.error is NoInternetConnectionException)
                viewState.setNotEnoughSpaceVisible(updateState.error is NotEnoughSpaceException)
            }
            .filter(NoInternetStatePredicate)
            .switchMapCompletable {
                systemRepository.observeInternetConnection()
                    .filter(ConnectedBooleanPredicate)
                    .firstOrError()
                    .flatMapCompletable { effectsRepository.retryEffectsResourcesUpdate() }
            }
            .subscribe()
    }

    fun onNotEnoughSpaceClick() {
        router.navigateTo(ExternalScreen.StorageSettings)
    }

    /**
     * Reapplies the selection that onStop dropped; before the feed loads, selectedEffectsItem is
     * null, so the effect is cleared.
     */
    override fun onStart() {
        super.onStart()
        applySelectedEffect()
    }

    fun onStartClick(){
        analyticsRepository.logFenriroCrosspromoStartTapped().subscribe()
        navigateToFenriro("Button")
    }

    override fun onStop() {
        super.onStop()
        effectSubscription?.dispose()
    }

    private object NoInternetStatePredicate : Predicate<EffectResourceUpdateState> {
        override fun test(value: EffectResourceUpdateState) = value.error is NoInternetConnectionException
    }

    private object ConnectedBooleanPredicate : Predicate<Boolean> {
        override fun test(value: Boolean) = value
    }

    companion object
    {
        // Formatted with the campaign as the first argument and the joined effect names as the
        // second.
        private const val FENRIRO_URL = "https://links.promo.example/ONELINK_TEMPLATE_ID?pid=CrossPromo_%1\$s&Effects=%2\$s"
    }
}
