/*
 * Emits whether the user currently has premium access by combining the referral trial status, the
 * subscription status and the in-app purchase premium flag. combineLatest waits until all three
 * sources have emitted once, then recomputes on every new emission. distinctUntilChanged drops
 * repeated values, so subscribers see only changes.
 */
package com.fenriro.beauty.domain.interaction.premium

import com.fenriro.beauty.domain.entity.ReferralTrialStatus
import com.fenriro.beauty.domain.repository.InAppPurchaseRepository
import com.fenriro.beauty.domain.repository.ReferralRepository
import com.fenriro.beauty.domain.repository.SubscriptionsRepository
import io.reactivex.Observable
import io.reactivex.functions.Function3
import javax.inject.Inject

class ObservePremiumStatusUseCase @Inject constructor(
    private val referralRepository: ReferralRepository,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val inAppPurchaseRepository: InAppPurchaseRepository
) {

    fun execute(): Observable<Boolean> {
        return Observable.combineLatest(
            referralRepository.observeReferralTrialStatus(),
            subscriptionsRepository.observeSubscriptionStatus(),
            inAppPurchaseRepository.observePremiumStatus(),
            TrialOrPremiumCombiner
        ).distinctUntilChanged()
    }

    private object TrialOrPremiumCombiner : Function3<ReferralTrialStatus, Boolean, Boolean, Boolean> {
        override fun apply(t1: ReferralTrialStatus, t2: Boolean, t3: Boolean): Boolean {
            // True if any one source grants access: with the trial not ACTIVE and no subscription,
            // a purchase (t3 true) still yields true.
            return t1 == ReferralTrialStatus.ACTIVE || t2 || t3
        }
    }
}
