/*
 * Forwards reads and writes of three stored values to PrefsManager: whether a subscription was
 * purchased, whether the win-back was shown and its start time. Reads return Singles and writes
 * return Completables, with no logic of their own.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.data.source.storage.prefs.PrefsManager
import com.fenriro.beauty.domain.repository.WinbackRepository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class WinbackRepositoryImpl @Inject constructor(
    private val prefsManager: PrefsManager
) : WinbackRepository {

    override fun getSubscriptionPurchased(): Single<Boolean> {
        return prefsManager.subscriptionPurchased.get()
    }

    override fun getWinBackShown(): Single<Boolean> {
        return prefsManager.winBackShown.get()
    }

    override fun getWinBackStartTime(): Single<Long> {
        return prefsManager.winBackStartTime.get()
    }

    override fun setSubscriptionPurchased(purchased: Boolean): Completable {
        return prefsManager.subscriptionPurchased.set(purchased)
    }

    override fun setWinBackShown(shown: Boolean): Completable {
        return prefsManager.winBackShown.set(shown)
    }

    /**
     * Stores the time value unchanged; this class does not check its unit or range.
     */
    override fun setWinBackStartTime(time: Long): Completable {
        return prefsManager.winBackStartTime.set(time)
    }
}
