/*
 * Refreshes stored premium state from three sources, namely the referral trial start, the
 * purchased subscription and the winback start time, then logs the user's status to analytics.
 * execute merges the three updates so they are subscribed together. Only after all of them
 * complete does logReferralStatus read the referral status they stored. The stored validated
 * subscription id, read through getSubscriptionIdOrEmpty, is the fallback whenever a lookup fails.
 */
package com.fenriro.beauty.domain.interaction.premium

import android.os.Build
import com.fenriro.beauty.domain.entity.ReferralTrialStatus
import com.fenriro.beauty.domain.exception.SubscriptionNotFoundException
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.CountryRepository
import com.fenriro.beauty.domain.repository.InAppPurchaseRepository
import com.fenriro.beauty.domain.repository.ProfileRepository
import com.fenriro.beauty.domain.repository.ReferralRepository
import com.fenriro.beauty.domain.repository.SubscriptionsRepository
import com.fenriro.beauty.domain.repository.WinbackRepository
import com.fenriro.billing.entity.Purchase
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class UpdatePremiumStatusUseCase @Inject constructor(
    private val countryRepository: CountryRepository,
    private val profileRepository: ProfileRepository,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val inAppPurchaseRepository: InAppPurchaseRepository,
    private val winbackRepository: WinbackRepository,
    private val referralRepository: ReferralRepository,
    private val analyticsRepository: AnalyticsRepository
) {

    /**
     * If any merged update errors, the whole Completable errors and the status log is skipped.
     */
    fun execute(): Completable {
        return updateReferralTrialStatus()
            .mergeWith(updateSubscriptionStatus())
            .mergeWith(updateWinbackStatus())
            .andThen(logReferralStatus())
    }

    fun updateSubscriptionStatus(): Completable {
        // Status is set true as soon as a purchase is found, before validation finishes;
        // validation then runs with the current country.
        return subscriptionsRepository.getPurchasedSubscription()
            .flatMapCompletable { purchase ->
                subscriptionsRepository.setSubscriptionStatus(true)
                    .andThen(
                        countryRepository.getCurrentCountry()
                            .flatMapCompletable { validatePurchase(purchase, it) }
                    )
            }
            .onErrorResumeNext { throwable ->
                if (throwable is SubscriptionNotFoundException) {
                    // A SubscriptionNotFoundException from the lookup or any later step means
                    // there is no subscription, so status becomes false and the stored validated
                    // id is cleared.
                    subscriptionsRepository.setSubscriptionStatus(false)
                        .andThen(subscriptionsRepository.clearValidatedSubscriptionId())
                } else {
                    // Any other failure falls back to the stored validated id: status stays true
                    // only if a non-empty id is stored.
                    getSubscriptionIdOrEmpty()
                        .flatMapCompletable { subscriptionId ->
                            subscriptionsRepository.setSubscriptionStatus(subscriptionId.isNotEmpty())
                        }
                }
            }
    }

    /**
     * When the stored validated id already equals the purchase's product id, filter empties the
     * Maybe and validation is skipped. Otherwise it waits for the first false from profile
     * updating, then validates with the country code and the OS release string.
     */
    private fun validatePurchase(purchase: Purchase, countryCode: String): Completable {
        return getSubscriptionIdOrEmpty()
            .filter { it != purchase.productId }
            .flatMapCompletable {
                profileRepository.observeUpdatingProfile()
                    .filter(IsFalsePredicate)
                    .firstOrError()
                    .flatMapCompletable {
                        subscriptionsRepository.validateSubscription(
                            purchase,
                            countryCode,
                            Build.VERSION.RELEASE
                        )
                    }
            }
    }

    private fun updateWinbackStatus(): Completable {
        return winbackRepository.getWinBackStartTime()
            .flatMapCompletable { startTime ->
                if (startTime == 0L || System.currentTimeMillis() - startTime >= WINBACK_PERIOD) {
                    inAppPurchaseRepository.setPremiumStatus(false)
                } else {
                    inAppPurchaseRepository.setPremiumStatus(true)
                        .andThen(inAppPurchaseRepository.getPurchasedInApps())
                        .map(WinbackPurchaseFinder)
                        .flatMapCompletable {
                            if (it is Purchase) {
                                // Failures while recording or consuming the purchase are
                                // swallowed; an error fetching in-apps still propagates.
                                inAppPurchaseRepository.setInAppPurchased(it)
                                    .andThen(inAppPurchaseRepository.consumeInAppPurchase(it.purchaseToken))
                                    .onErrorComplete()
                            } else {
                                Completable.complete()
                            }
                        }
                }
            }
    }

    private fun updateReferralTrialStatus(): Completable {
        // Stores the status derived from the trial start, then logs the trial-finished event at
        // most once: only when the status is NOT_ACTIVE and the logged flag is still false.
        return referralRepository.getReferralTrialStart()
            .map(ReferralTrialStatusMapper)
            .flatMapCompletable { status ->
                referralRepository.setReferralTrialStatus(status)
                    .andThen(referralRepository.checkReferralTrialLogged())
                    .filter { isLogged ->
                        !isLogged && status == ReferralTrialStatus.NOT_ACTIVE
                    }
                    .flatMapCompletable {
                        // The flag is set only after the log succeeds, so a failed log leaves it
                        // false and a later run logs again.
                        analyticsRepository.logReferralFreeTrialFinished()
                            .andThen(referralRepository.setReferralTrialLogged(true))
                    }
            }
    }

    private fun logReferralStatus(): Completable {
        // Waits until analytics opt-in first emits true, then uses only the first referral status,
        // which the merged updates have already stored.
        return analyticsRepository.observeOptInAnalytics()
            .filter(IsTruePredicate)
            .firstOrError()
            .flatMapObservable { referralRepository.observeReferralTrialStatus() }
            .firstOrError()
            .flatMapCompletable { status ->
                if (status == ReferralTrialStatus.ACTIVE) {
                    // An active referral trial counts as premium whatever the subscription state.
                    analyticsRepository.logUserStatus(true, "")
                } else {
                    // If the purchase lookup fails, the stored validated id is used instead;
                    // premium is logged true only for a non-empty id.
                    subscriptionsRepository.getPurchasedSubscription()
                        .map(PurchaseProductIdMapper)
                        .onErrorResumeNext { getSubscriptionIdOrEmpty() }
                        .flatMapCompletable { productId ->
                            analyticsRepository.logUserStatus(productId.isNotEmpty(), productId)
                        }
                }
            }
    }

    private fun getSubscriptionIdOrEmpty() = subscriptionsRepository.getValidatedSubscriptionId()
        .onErrorReturnItem("")

    companion object {
        // Both periods are 7 days in milliseconds (604,800,000). referralTrialPeriod is internal
        // so that ReferralTrialStatusMapper compares against the same value.
        private val WINBACK_PERIOD = TimeUnit.DAYS.toMillis(7L)
        internal val referralTrialPeriod = TimeUnit.DAYS.toMillis(7L)
    }
}
