/*
 * Builds the singleton networking graph: one OkHttpClient carrying both interceptors is shared by
 * two Retrofit services, each made by createRetrofit against its own base URL with Gson conversion
 * and RxJava2 call adapters. ApiManager is bound to ApiManagerImpl, and the Singleton scope keeps
 * one shared instance.
 */
package com.fenriro.beauty.di.module

import com.fenriro.beauty.data.source.api.ApiManager
import com.fenriro.beauty.data.source.api.ApiManagerImpl
import com.fenriro.beauty.data.source.api.BackendConfig
import com.fenriro.beauty.data.source.api.interceptor.ApiKeyInterceptor
import com.fenriro.beauty.data.source.api.interceptor.InternetConnectionInterceptor
import com.fenriro.beauty.data.source.api.retrofit.ApiRetrofitService
import com.fenriro.beauty.data.source.api.retrofit.PortraitsApiRetrofitService
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiModule {

    /**
     * The API key goes on every request first; connection failures then surface as
     * NoInternetConnectionException.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        apiKeyInterceptor: ApiKeyInterceptor,
        internetConnectionInterceptor: InternetConnectionInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(apiKeyInterceptor)
        .addInterceptor(internetConnectionInterceptor)
        .build()

    /**
     * Calls run on the subscribing thread; the repositories pick it with subscribeOn.
     */
    @Provides
    @Singleton
    fun provideApiRetrofitService(client: OkHttpClient, gson: Gson): ApiRetrofitService =
        createRetrofit(BackendConfig.API_URL, client, gson).create(ApiRetrofitService::class.java)

    /**
     * Uses the same client and Gson as the main service, so the same key and connection handling
     * apply; only the base URL differs.
     */
    @Provides
    @Singleton
    fun providePortraitsApiRetrofitService(client: OkHttpClient, gson: Gson): PortraitsApiRetrofitService =
        createRetrofit(BackendConfig.PORTRAITS_API_URL, client, gson).create(PortraitsApiRetrofitService::class.java)

    @Provides
    @Singleton
    fun provideApiManager(impl: ApiManagerImpl): ApiManager = impl

    /**
     * Retrofit's baseUrl throws IllegalArgumentException unless the URL ends in a slash, so each
     * BackendConfig URL must end with one.
     */
    private fun createRetrofit(baseUrl: String, client: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
}
