/*
 * Decides whether the photo series subscription should be shown. The result is true only when the
 * stored session count is 2 or 6 and photo series is enabled. The count and the first enabled
 * value are zipped, so both must succeed for the result to emit.
 */
package com.fenriro.beauty.domain.interaction

import com.fenriro.beauty.domain.repository.PhotoSeriesRepository
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

class CheckShowPhotoSeriesSubscriptionUseCase @Inject constructor(
    private val photoSeriesRepository: PhotoSeriesRepository
) {

    private val showSessionCounts = listOf(2, 6)

    fun execute(): Single<Boolean> {
        val sessionCountSingle = photoSeriesRepository.getPhotoSeriesSessionCount()
        val photoSeriesSubscriptionSingle =
            photoSeriesRepository.observePhotoSeriesEnabled().firstOrError()
        return sessionCountSingle.zipWith(photoSeriesSubscriptionSingle)
            .map { (sessionCount, isEnabled) ->
                sessionCount in showSessionCounts && isEnabled
            }
    }

}
