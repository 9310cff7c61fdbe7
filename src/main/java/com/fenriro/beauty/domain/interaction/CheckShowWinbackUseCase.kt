/*
 * Decides whether to show Winback by zipping whether it was already shown with whether the
 * subscription is not auto-renewing. The renewal flag comes from the purchased subscription. If
 * that lookup fails for any reason, the stored subscription-purchased flag from WinbackRepository
 * is used in its place.
 */
package com.fenriro.beauty.domain.interaction

import com.fenriro.beauty.domain.repository.SubscriptionsRepository
import com.fenriro.beauty.domain.repository.WinbackRepository
import com.fenriro.billing.entity.Purchase
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import javax.inject.Inject

/**
 * Returns true if Winback has not been shown yet and the subscription is not auto-renewing.
 */
class CheckShowWinbackUseCase @Inject constructor(
    private val subscriptionsRepository: SubscriptionsRepository,
    private val winbackRepository: WinbackRepository,
) {
    fun execute(): Single<Boolean> {
        return Single.zip<Boolean, Boolean, Boolean>(
            winbackRepository.getWinBackShown(),
            subscriptionsRepository.getPurchasedSubscription()
                .map(NotRenewingMapper)
                .onErrorResumeNext(winbackRepository.getSubscriptionPurchased()),
            WinbackVisibilityCombiner
        )
    }

    object NotRenewingMapper : Function<Purchase, Boolean> {
        override fun apply(it: Purchase): Boolean = !it.autoRenewing
    }

    object WinbackVisibilityCombiner : BiFunction<Boolean, Boolean, Boolean> {
        /**
         * For example, shown false with notRenewing true gives true, and every other pair gives
         * false.
         */
        override fun apply(winBackShown: Boolean, notRenewing: Boolean): Boolean =
            !winBackShown && notRenewing
    }
}
