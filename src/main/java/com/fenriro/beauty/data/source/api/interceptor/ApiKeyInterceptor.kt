/*
 * Adds an x-api-key header to every request passing through the OkHttp chain; header() replaces
 * any existing value under that name rather than adding a second.
 */
package com.fenriro.beauty.data.source.api.interceptor

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class ApiKeyInterceptor @Inject constructor() : Interceptor {

    companion object {
        const val HEADER_API_KEY = "x-api-key"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        val newRequest = originalRequest.newBuilder()
            .header(HEADER_API_KEY, "YOUR_API_KEY")
            .build()

        return chain.proceed(newRequest)
    }
}
