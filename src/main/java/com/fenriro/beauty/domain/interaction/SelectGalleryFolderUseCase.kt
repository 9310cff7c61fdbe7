/*
 * Changes the selected gallery folder and logs the change to analytics, but only when the
 * requested folder differs from the current one.
 */
package com.fenriro.beauty.domain.interaction

import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.GalleryRepository
import io.reactivex.Completable
import javax.inject.Inject

class SelectGalleryFolderUseCase @Inject constructor(
    private val galleryRepository: GalleryRepository,
    private val analyticsRepository: AnalyticsRepository
) {
    /**
     * Reads just the current selection. If it already equals folderName, the filter leaves an
     * empty Maybe, so nothing is stored or logged and the Completable simply completes.
     */
    fun execute(folderName: String): Completable = galleryRepository.observeSelectedGalleryFolder()
        .firstOrError()
        .filter(FolderNotEqualPredicate(folderName))
        .flatMapCompletable {
            galleryRepository.setSelectedGalleryFolder(folderName)
                .andThen(analyticsRepository.logGalleryFolderSwitched(folderName))
        }
}
