/*
 * Lets the user pick up to photosCount photos from the gallery for one template, then builds that
 * template and opens its preview. Picks are kept in selectedItems in click order, and each change
 * maps currentData into UI items that carry a checked flag and a position number, then pushes them
 * to the view with the count. onCreateClick loads the template and hands it to processTemplate.
 * That method runs a fixed timer and createTemplate side by side, and whichever finishes first
 * hides the progress and navigates, with previewOpened stopping a second navigation. Analytics
 * events are sent when the screen opens, on back, and when processing starts, finishes or is
 * disposed.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.entity.Template
import com.fenriro.beauty.domain.interaction.TemplateUseCase
import com.fenriro.beauty.presentation.model.UIGalleryItem
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.view.TemplateGalleryView
import com.fenriro.gallery.entity.GalleryItem
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@InjectViewState
class TemplateGalleryPresenter @Inject constructor(
    private val templateUseCase: TemplateUseCase
) : BaseGalleryPresenter<UIGalleryItem, TemplateGalleryView>() {

    /**
     * Both values are read in onFirstViewAttach, so they must be set before the view first
     * attaches; photosCount is also the cap on how many photos can be selected.
     */
    var templateId = 0
    var photosCount = 0

    /**
     * Click order matters here: an item's index plus one is the number shown on it.
     */
    private var selectedItems = mutableListOf<GalleryItem>()
    /**
     * Set by the first openPreview call, so the timer and the processing result cannot both
     * navigate.
     */
    private var previewOpened = false

    /**
     * Removing an item shifts the numbers of later picks down by one, which is why the whole list
     * is redrawn.
     */
    override val deleteItemCallback: (GalleryItem) -> Unit = {
        selectedItems.remove(it)
        refreshGalleryItems()
    }

    /**
     * Only photo entries are offered for selection.
     */
    override fun List<GalleryItem>.filterData(): List<GalleryItem> {
        return filter { it.isPhoto }
    }

    /**
     * Clicking a picked item deselects it. At the cap, the oldest pick is dropped to make room,
     * e.g. photosCount 2 with [A, B] and a click on C gives [B, C].
     */
    override fun onGalleryItemClick(galleryItem: GalleryItem) {
        val index = selectedItems.indexOf(galleryItem)

        if (index != -1) {
            selectedItems.removeAt(index)
        } else {
            if (selectedItems.size == photosCount) {
                selectedItems.removeFirst()
            }

            selectedItems.add(galleryItem)
        }

        refreshGalleryItems()
    }

    private fun refreshGalleryItems() {
        viewState.setGalleryItems(currentData.mapData())
        viewState.setCheckedInfo(photosCount, selectedItems.size)
    }

    /**
     * indexOf returns -1 for unselected items, so their checkedPosition is 0, while the first pick
     * gets 1.
     */
    override fun List<GalleryItem>.mapData(): List<UIGalleryItem> =
        map {
            UIGalleryItem(
                galleryItem = it,
                checked = selectedItems.indexOf(it) != -1,
                checkedPosition = selectedItems.indexOf(it) + 1
            )
        }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        analyticsRepository.logTemplatesChooseImages(templateId, photosCount).subscribe()
        viewState.setCheckedInfo(photosCount, selectedItems.size)
    }

    override fun onBackClick() {
        super.onBackClick()

        analyticsRepository.logTemplatesImageSelectionCanceled(templateId, photosCount).subscribe()
        // Clears the template relay when the user leaves without creating anything.
        templateUseCase.resetTemplateRelay().subscribe()
    }

    fun onCreateClick() {
        templateUseCase
            .getTemplate(templateId)
            .doOnSubscribe {
                viewState.setTemplateProgressVisible(true)
            }
            .doOnSuccess {
                // Paths are taken at the moment the template arrives, in selection order.
                processTemplate(it, selectedItems.map { item ->
                    item.path
                })
            }
            .subscribe()
    }

    private fun processTemplate(template: Template, paths: List<String>) {
        // Cleared on each run so a new run can navigate again.
        previewOpened = false

        // Opens the preview after a fixed delay even if processing has not finished yet
        compositeDisposable += Single.timer(PROGRESS_TIMER_MS, TimeUnit.MILLISECONDS)
            .observeOn(schedulersProvider.main())
            .doOnSuccess {
                viewState.setTemplateProgressVisible(false)
                openPreview(template, paths)
            }
            .subscribe()

        // Used below to measure processing time for both the success and the error log.
        val templateProcessingStartedAt = System.currentTimeMillis()
        val templateData = template.generateTemplateData(paths)

        compositeDisposable += templateUseCase
            .createTemplate(template, templateData)
            .doOnSubscribe {
                // The trailing false marks events from this screen; TemplateListPresenter passes
                // true for the same events.
                analyticsRepository
                    .logTemplatesProcessingStarted(template.id, template.photosCount, false)
                    .subscribe()
            }
            .doOnSuccess {
                viewState.setTemplateProgressVisible(false)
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
                // Runs if compositeDisposable is disposed before createTemplate completes, so
                // leaving mid-processing is logged as a cancel.
                analyticsRepository
                    .logTemplatesProcessingCanceled(template.id, template.photosCount, false)
                    .subscribe()
            }
            .subscribe()
    }

    /**
     * Converts milliseconds to seconds, e.g. 2500 ms is logged as 2.5.
     */
    private fun logProcessingFinished(id: Int, photos: Int, success: Boolean, duration: Float) =
        analyticsRepository
            .logTemplatesProcessingFinished(id, photos, success, duration / 1000, false)
            .subscribe()

    private fun openPreview(template: Template, paths: List<String>) {
        // Whichever path arrives second returns here without navigating.
        if (previewOpened) {
            return
        }

        previewOpened = true
        router.navigateTo(AppScreen.TemplatePreview(template.id, paths, false))
    }

    companion object {
        /**
         * 4000 ms, i.e. the preview opens at most 4 seconds after processing starts.
         */
        private const val PROGRESS_TIMER_MS = 4000L
    }
}
