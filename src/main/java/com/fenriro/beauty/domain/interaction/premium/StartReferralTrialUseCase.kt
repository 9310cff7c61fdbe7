/*
 * Shares the app link through the chosen app and, once a link is emitted, starts the referral
 * trial at the current time and logs both the share and the trial start.
 */
package com.fenriro.beauty.domain.interaction.premium

import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.ReferralRepository
import com.fenriro.beauty.domain.repository.ShareRepository
import com.fenriro.share.entity.ShareApp
import io.reactivex.Completable
import javax.inject.Inject

class StartReferralTrialUseCase @Inject constructor(
    private val shareRepository: ShareRepository,
    private val referralRepository: ReferralRepository,
    private val analyticsRepository: AnalyticsRepository
) {

    fun execute(shareApp: ShareApp, source: String): Completable {
        // If sharing fails, no trial starts. The three completables are merged, so they are
        // subscribed together with no set order among them, and the result completes only when all
        // finish and fails if any fails.
        return shareRepository.shareAppLink(shareApp).flatMapCompletable { link ->
            referralRepository.setReferralTrialStart(System.currentTimeMillis())
                .mergeWith(analyticsRepository.logReferralShared(link, source))
                .mergeWith(analyticsRepository.logReferralFreeTrialStarted(source))
        }
    }
}
