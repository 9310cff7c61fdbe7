/*
 * Declares win-back state: a shown flag, a start time as a Long and a subscription-purchased flag,
 * each read once via Single and written via Completable.
 */
package com.fenriro.beauty.domain.repository

import io.reactivex.Completable
import io.reactivex.Single

interface WinbackRepository {
    fun getWinBackShown(): Single<Boolean>
    fun setWinBackShown(shown: Boolean): Completable
    fun getWinBackStartTime(): Single<Long>
    fun setWinBackStartTime(time: Long): Completable
    fun setSubscriptionPurchased(purchased: Boolean): Completable
    fun getSubscriptionPurchased(): Single<Boolean>
}
