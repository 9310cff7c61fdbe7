/*
 * Loads a template for full-screen preview with the given photos and shows its static version
 * first. For dynamic templates on devices not rated fast, it then swaps to the rendered video
 * result. templateId and photos must be set before the first attach, because onFirstViewAttach
 * subscribes at once and photos is lateinit. Opening and going back are logged to analytics with
 * true and false.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.interaction.TemplateUseCase
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.presentation.model.UITemplate
import com.fenriro.beauty.presentation.view.TemplateFullScreenPreviewView
import com.fenriro.effect_player.EffectPlayerManager
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

@InjectViewState
class TemplateFullScreenPreviewPresenter @Inject constructor(
    private val templateUseCase: TemplateUseCase,
    private val analyticsRepository: AnalyticsRepository,
    private val effectPlayerManager: EffectPlayerManager
) : BasePresenter<TemplateFullScreenPreviewView>() {

    /**
     * Id of the template to preview.
     */
    var templateId: Int = 0

    /**
     * Paths of the template photos.
     */
    lateinit var photos: List<String>

    // Shows the static template, then switches to the video result on slow devices for dynamic templates
    fun subscribeToTemplate() {
        // The static view appears as soon as the template and the device check both succeed. The
        // chain then waits for the first template result with a non-null value.
        compositeDisposable += Singles.zip(
            templateUseCase.getTemplate(templateId),
            effectPlayerManager.checkFastDevice()
        ).doOnSuccess { (template, _) ->
            viewState.setUITemplate(
                UITemplate(
                    template = template,
                    photos = photos
                )
            )
            // static  template
            viewState.setVideoTemplate(null)

        }.zipWith(
            templateUseCase.observeTemplateResult().filter { it.value != null }
                .firstOrError()
        ).doOnSuccess { (templateWithDeviceRating, runtimeTemplate) ->
            val (template, isFastDevice) = templateWithDeviceRating
            // A fast device or a static template keeps the static view, and the video stays null.
            if (!isFastDevice && !template.static) {
                // dynamic  video template
                // hide static template
                viewState.setUITemplate(null)
                viewState.setVideoTemplate(runtimeTemplate.value!!)
            }

        }.subscribe()
    }

    override fun onBackClick() {
        super.onBackClick()
        analyticsRepository.logTemplatesResultPreviewFullScreen(false).subscribe()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        analyticsRepository.logTemplatesResultPreviewFullScreen(true).subscribe()
        subscribeToTemplate()
    }
}
