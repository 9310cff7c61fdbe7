/*
 * Decides whether to show the rate popup by zipping three values: the first rate-completed flag,
 * the first stored rate version code and the rate photo actions count. The result is a single
 * Boolean, and it fails if either observed stream ends without a value.
 */
package com.fenriro.beauty.domain.interaction.rate

import com.fenriro.beauty.domain.repository.FeedbackRepository

import io.reactivex.Single
import io.reactivex.functions.Function3

import javax.inject.Inject

/**
 * Use case to check should show rate popup
 */
class CheckShouldShowRateUseCase @Inject constructor(
    private val feedbackRepository: FeedbackRepository
) {

    companion object {
        private const val MIN_RATE_PHOTO_ACTIONS_COUNT = 1
    }

    /**
     * Example: not completed, stored version 0 and count 2 gives true; a count of 0, or a stored
     * version of 220015600, gives false.
     */
    fun execute(): Single<Boolean> = Single.zip(
        feedbackRepository.observeRateCompleted().firstOrError(),
        feedbackRepository.observeRateAppVersionCode().firstOrError(),
        feedbackRepository.getRatePhotoActionsCount(),
        Function3<Boolean, Int, Int, Boolean> { isCompleted, lastAppVersion, ratePhotoActionsCount ->
            // 220015600 is the app version code the rate state is stored for
            val isUserHasAlreadyRated = isCompleted || lastAppVersion == 220015600
            (ratePhotoActionsCount >= MIN_RATE_PHOTO_ACTIONS_COUNT) && !isUserHasAlreadyRated
        }
    )
}
