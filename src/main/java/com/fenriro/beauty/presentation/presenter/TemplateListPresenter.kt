/*
 * Shows the template list and scrolls to a preselected template. When the user picks one, it
 * either opens the gallery to choose photos or, if a photo was already provided, builds the
 * template at once from that single photo. The build path runs a fixed timer and createTemplate
 * side by side, and previewOpened lets only the first of them navigate to the preview. The loaded
 * list is cached so that the add-photo button can resolve its position to a template.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.Template
import com.fenriro.beauty.domain.interaction.TemplateUseCase
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.beauty.presentation.model.FeaturesTutorialMode
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.view.TemplateListView
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@InjectViewState
class TemplateListPresenter @Inject constructor(
    private val templateUseCase: TemplateUseCase,
    private val analyticsRepository: AnalyticsRepository,
    private val schedulersProvider: SchedulersProvider
) : BasePresenter<TemplateListView>() {

    /**
     * When non-null, this path is the only image for whichever template is picked, and the gallery
     * step is skipped.
     */
    var providedPhoto: String? = null
    /**
     * The index of the matching template is used for scrolling; if none matches, indexOfFirst
     * yields -1 and that value is passed on.
     */
    var selectedTemplateId = 0
    /**
     * Passed to getTemplates to restrict the list it returns.
     */
    var onlyOnePhotoTemplates = false

    private var previewOpened = false
    /**
     * Empty until getTemplates succeeds; onAddPhotoClick indexes into it.
     */
    private var templates: List<Template> = listOf()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        if (providedPhoto != null) {
            viewState.setButtonText(R.string.template_list_add_photos_beauty)
        } else {
            viewState.setButtonText(R.string.template_list_add_photos)
        }

        templateUseCase.getTemplates(onlyOnePhotoTemplates)
            .map {
                // Pairs the list with the index of the preselected template so both reach the view
                // together.
                it to it.indexOfFirst { template ->
                    template.id == selectedTemplateId
                }
            }
            .doOnSuccess {
                templates = it.first
                viewState.setTemplates(it.first)
                viewState.scrollToPosition(it.second)
            }
            .subscribe()
    }

    override fun onBackClick() {
        super.onBackClick()

        // The relay is reset only when a photo was provided, because only then does this screen
        // build templates itself.
        if (providedPhoto != null) {
            templateUseCase.resetTemplateRelay().subscribe()
        }
    }

    fun onTemplateClick(template: Template) {
        openTemplate(template)
    }

    fun onAddPhotoClick(position: Int) {
        openTemplate(templates[position])
    }

    fun onTutorialClick() {
        analyticsRepository.logInfoIconClicked(true).subscribe()
        router.navigateTo(AppScreen.FeaturesTutorial(FeaturesTutorialMode.TEMPLATES))
    }

    private fun openTemplate(template: Template) {
        // Even a template with photosCount above one gets a one-element path list here.
        providedPhoto?.let {
            processTemplate(template, listOf(it))
        } ?: router.navigateTo(
            AppScreen.TemplateGallery(template.id, template.photosCount)
        )
    }

    private fun processTemplate(template: Template, paths: List<String>) {
        // Cleared so this run's first finisher can navigate.
        previewOpened = false

        // Opens the preview after a fixed delay even if processing has not finished yet
        compositeDisposable += Single.timer(PROGRESS_TIMER_MS, TimeUnit.MILLISECONDS)
            .observeOn(schedulersProvider.main())
            .doOnSuccess {
                viewState.setProgressVisible(false)
                openPreview(template, paths)
            }
            .subscribe()

        val templateProcessingStartedAt = System.currentTimeMillis()

        val templateData = template.generateTemplateData(paths)
        compositeDisposable += templateUseCase
            .createTemplate(template, templateData)
            .doOnSubscribe {
                // Progress appears only when createTemplate is subscribed, after the timer has
                // already started.
                viewState.setProgressVisible(true)

                analyticsRepository
                    .logTemplatesProcessingStarted(template.id, template.photosCount, true)
                    .subscribe()
            }
            .doOnSuccess {
                viewState.setProgressVisible(false)
                openPreview(template, paths)
                logProcessingFinished(
                    template.id,
                    template.photosCount,
                    true,
                    (System.currentTimeMillis() - templateProcessingStartedAt).toFloat()
                )
            }
            .doOnError {
                logProcessingFinished(
                    template.id,
                    template.photosCount,
                    false,
                    (System.currentTimeMillis() - templateProcessingStartedAt).toFloat()
                )
            }
            .doOnDispose {
                // Logged when the disposable is cleared before processing completes.
                analyticsRepository
                    .logTemplatesProcessingCanceled(template.id, template.photosCount, true)
                    .subscribe()
            }
            .subscribe()
    }

    /**
     * Duration goes from milliseconds to seconds; the trailing true tells these events apart from
     * those of the gallery screen.
     */
    private fun logProcessingFinished(id: Int, photos: Int, success: Boolean, duration: Float) =
        analyticsRepository
            .logTemplatesProcessingFinished(id, photos, success, duration / 1000, true)
            .subscribe()

    private fun openPreview(template: Template, paths: List<String>) {
        // The second of the timer and the success callback stops here.
        if (previewOpened) {
            return
        }

        previewOpened = true
        router.navigateTo(AppScreen.TemplatePreview(template.id, paths, true))
    }

    companion object {
        /**
         * Same 4-second ceiling as in the gallery screen.
         */
        private const val PROGRESS_TIMER_MS = 4000L
    }
}
