/*
 * Emits whether the referral trial can be offered, based on the referral trial status and the
 * subscription status. Nothing is emitted until both sources have emitted, and after that only
 * changed values pass through distinctUntilChanged.
 */
package com.fenriro.beauty.domain.interaction.premium

import com.fenriro.beauty.domain.entity.ReferralTrialStatus
import com.fenriro.beauty.domain.repository.ReferralRepository
import com.fenriro.beauty.domain.repository.SubscriptionsRepository
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class ObserveReferralTrialAvailableUseCase @Inject constructor(
    private val subscriptionsRepository: SubscriptionsRepository,
    private val referralRepository: ReferralRepository
) {

    fun execute(): Observable<Boolean> {
        return Observable.combineLatest(
            referralRepository.observeReferralTrialStatus(),
            subscriptionsRepository.observeSubscriptionStatus(),
            ReferralTrialAvailableCombiner
        ).distinctUntilChanged()
    }

    private object ReferralTrialAvailableCombiner : BiFunction<ReferralTrialStatus, Boolean, Boolean> {
        override fun apply(t1: ReferralTrialStatus, t2: Boolean): Boolean {
            // Available only for NOT_USED with no subscription: NOT_USED with t2 true gives false,
            // as does any other trial status.
            return t1 == ReferralTrialStatus.NOT_USED && t2.not()
        }
    }
}
