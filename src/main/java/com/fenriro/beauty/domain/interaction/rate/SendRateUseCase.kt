/*
 * Records how the rate popup was closed and resets the rate state. The branch completable, the
 * version code write and the count clear are merged, so they run together in no fixed order. The
 * result completes only after all three finish, and fails if any one fails.
 */
package com.fenriro.beauty.domain.interaction.rate

import com.fenriro.beauty.domain.entity.PopupCloseAction
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.FeedbackRepository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Use case for send rate
 */
class SendRateUseCase @Inject constructor(
    private val feedbackRepository: FeedbackRepository,
    private val analyticsRepository: AnalyticsRepository
) {

    fun execute(action: PopupCloseAction, rating: Int, fromPopup: Boolean): Completable {
        // The success check runs lazily at subscription rather than when execute is called.
        return Single.fromCallable { action == PopupCloseAction.SuccessButton }
            .flatMapCompletable {
                if (it) {
                    feedbackRepository.setRateCompleted(true).mergeWith(analyticsRepository.logRateAppSend(rating, fromPopup))
                } else {
                    analyticsRepository.logRateAppCanceled(rating, fromPopup, action)
                }
            }
            .mergeWith(feedbackRepository.setRateAppVersionCode(220015600))
            .mergeWith(feedbackRepository.clearRatePhotoActionsCount())
    }
}
