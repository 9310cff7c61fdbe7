/*
 * Adapts two Retrofit services to ApiManager. The portrait image, data and index calls go to
 * portraitsApiRetrofitService, and all other calls go to apiRetrofitService. Purchase fields are
 * copied into request models before sending. validateSubscription reduces the server reply to a
 * Boolean, while every other method returns the service's Single or Completable unchanged, so
 * errors reach subscribers directly. No state is kept beyond the two injected services.
 */
package com.fenriro.beauty.data.source.api

import com.fenriro.beauty.data.source.api.model.ApiInAppRequest
import com.fenriro.beauty.data.source.api.model.ApiSubscriptionRequest
import com.fenriro.beauty.data.source.api.retrofit.ApiRetrofitService
import com.fenriro.beauty.data.source.api.retrofit.PortraitsApiRetrofitService
import com.fenriro.beauty.domain.entity.Profile
import com.fenriro.beauty.domain.entity.SubscriptionIds
import com.fenriro.billing.entity.Purchase
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody

class ApiManagerImpl @Inject constructor(
    private val apiRetrofitService: ApiRetrofitService,
    private val portraitsApiRetrofitService: PortraitsApiRetrofitService
) : ApiManager {

    companion object {
        /**
         * Compared by exact, case-sensitive equality, so a status of "active" or "EXPIRED" both
         * produce false.
         */
        private const val PREMIUM_STATUS_ACTIVE = "ACTIVE"
    }

    override fun validateSubscription(
        deviceId: String,
        purchase: Purchase,
        source: String,
        country: String,
        osVersion: String
    ): Single<Boolean> {
        val subscriptionReq = ApiSubscriptionRequest(
            deviceId = deviceId,
            packageName = purchase.packageName,
            subscriptionId = purchase.productId,
            token = purchase.purchaseToken,
            source = source,
            country = country,
            osVersion = osVersion
        )

        // Only the status field decides the result, so any other fields the response carries have
        // no effect on the emitted Boolean.
        return apiRetrofitService.validateSubscription(subscriptionReq).map { it.status == PREMIUM_STATUS_ACTIVE }
    }


    override fun getSubscriptionIds(deviceId: String): Single<SubscriptionIds> {
        return apiRetrofitService.getSubscriptionIds(deviceId)
    }

    override fun updateProfile(profile: Profile): Completable {
        return apiRetrofitService.updateProfile(profile)
    }

    override fun getPortraitsFrxImage(id: String): Single<ResponseBody> {
        return portraitsApiRetrofitService.getPortraitsFrxImage(id)
    }

    override fun getPortraitsFrxData(id: String): Single<ResponseBody> {
        return portraitsApiRetrofitService.getPortraitsFrxData(id)
    }

    override fun getAllPortraitsIndexes(): Single<ResponseBody> {
        return portraitsApiRetrofitService.getAllPortraitsIndexes()
    }

    override fun setInAppPurchased(deviceId: String, purchase: Purchase): Completable {
        // Arguments are positional and must follow ApiInAppRequest's declared order: device,
        // product, order, package, time, then token.
        val purchasedReq = ApiInAppRequest(deviceId,
            purchase.productId,
            purchase.orderId,
            purchase.packageName,
            purchase.purchaseTime,
            purchase.purchaseToken
        )
        return apiRetrofitService.postInAppPurchased(purchasedReq)
    }

    override fun getEffectResource(url: String): Single<ResponseBody> {
        return apiRetrofitService.getEffectResource(url)
    }

}
