/*
 * Declares the main backend's Retrofit calls as RxJava sources: Single for calls whose result is
 * read, Completable for POSTs whose only outcome is success or an error.
 */
package com.fenriro.beauty.data.source.api.retrofit

import com.fenriro.beauty.data.source.api.model.ApiInAppRequest
import com.fenriro.beauty.data.source.api.model.ApiSubscriptionRequest
import com.fenriro.beauty.data.source.api.model.ApiSubscriptionResponse
import com.fenriro.beauty.domain.entity.Profile
import com.fenriro.beauty.domain.entity.SubscriptionIds
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiRetrofitService {

    @Streaming
    @GET
    fun getEffectResource(@Url url: String): Single<ResponseBody>

    @GET("getSubscriptionScreens")
    fun getSubscriptionIds(@Query("deviceId") deviceId: String): Single<SubscriptionIds>

    @POST("updateProfile")
    fun updateProfile(@Body profile: Profile): Completable

    @POST("verifyGoogleplaySubscription")
    fun validateSubscription(@Body request: ApiSubscriptionRequest): Single<ApiSubscriptionResponse>

    @POST("inapp/googleplay")
    fun postInAppPurchased(@Body request: ApiInAppRequest): Completable

}
