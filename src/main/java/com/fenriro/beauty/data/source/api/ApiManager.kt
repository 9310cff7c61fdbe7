/*
 * Declares the network operations the data layer uses: subscription validation and lookup, profile
 * and in-app purchase reporting, and raw portrait and effect downloads. The downloads return
 * unparsed response bodies that the caller must read.
 */
package com.fenriro.beauty.data.source.api

import com.fenriro.beauty.domain.entity.Profile
import com.fenriro.beauty.domain.entity.SubscriptionIds
import com.fenriro.billing.entity.Purchase
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody

interface ApiManager {
    /**
     * Emits true only when the server reports the subscription as active; source, country and
     * osVersion are sent along with the purchase details.
     */
    fun validateSubscription(deviceId: String,
                             purchase: Purchase,
                             source: String,
                             country: String,
                             osVersion: String): Single<Boolean>

    fun getSubscriptionIds(deviceId: String): Single<SubscriptionIds>
    fun updateProfile(profile: Profile): Completable
    fun getPortraitsFrxImage(id: String): Single<ResponseBody>
    fun getPortraitsFrxData(id: String): Single<ResponseBody>
    fun getAllPortraitsIndexes(): Single<ResponseBody>
    fun setInAppPurchased(deviceId: String, purchase: Purchase): Completable
    fun getEffectResource(url: String): Single<ResponseBody>
}
