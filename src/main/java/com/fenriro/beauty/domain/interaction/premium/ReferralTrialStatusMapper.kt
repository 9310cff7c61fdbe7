/*
 * Classifies a referral trial start time in milliseconds: 0 means NOT_USED, less than
 * referralTrialPeriod elapsed means ACTIVE, otherwise NOT_ACTIVE. Example: a start 8 days ago
 * gives NOT_ACTIVE.
 */
package com.fenriro.beauty.domain.interaction.premium

import com.fenriro.beauty.domain.entity.ReferralTrialStatus
import io.reactivex.functions.Function

internal object ReferralTrialStatusMapper : Function<Long, ReferralTrialStatus> {
    override fun apply(t: Long): ReferralTrialStatus {
        return when {
            t == 0L ->
                ReferralTrialStatus.NOT_USED

            System.currentTimeMillis() - t < UpdatePremiumStatusUseCase.referralTrialPeriod ->
                ReferralTrialStatus.ACTIVE

            else ->
                ReferralTrialStatus.NOT_ACTIVE
        }
    }
}
