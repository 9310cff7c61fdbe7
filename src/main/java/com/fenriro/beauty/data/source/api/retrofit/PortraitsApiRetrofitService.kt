/*
 * Streams raw portrait files: one index file, and for each id a JPEG and a JSON file sharing that
 * id under pictures/, left for the caller to parse.
 */
package com.fenriro.beauty.data.source.api.retrofit

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming

interface PortraitsApiRetrofitService {

    @Streaming
    @GET("data_tmp_indent.json")
    fun getAllPortraitsIndexes(): Single<ResponseBody>

    @Streaming
    @GET("pictures/{id}.jpeg")
    fun getPortraitsFrxImage(@Path("id") id: String): Single<ResponseBody>

    @Streaming
    @GET("pictures/{id}.json")
    fun getPortraitsFrxData(@Path("id") id: String): Single<ResponseBody>

}
