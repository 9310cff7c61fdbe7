/*
 * Refreshes the gallery items, then logs the non-empty folder names from the next folder list to
 * analytics.
 */
package com.fenriro.beauty.domain.interaction

import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.GalleryRepository
import io.reactivex.Completable
import javax.inject.Inject

class UpdateGalleryItemsUseCase @Inject constructor(
    private val galleryRepository: GalleryRepository,
    private val analyticsRepository: AnalyticsRepository
) {
    /**
     * Folders are read only after the update completes. If the folder stream ends without
     * emitting, firstOrError fails the Completable.
     */
    fun execute(): Completable = galleryRepository
        .updateGalleryItems()
        .andThen(galleryRepository.observeGalleryFolders())
        .firstOrError()
        .map(FolderNamesMapper)
        .flatMapCompletable { analyticsRepository.logGalleryFoldersList(it) }
}
