/*
 * Turns network-level failures of any OkHttp call into NoInternetConnectionException carrying the
 * request's encoded path, so callers can treat lost connectivity as one case. Every other
 * exception is rethrown unchanged.
 */
package com.fenriro.beauty.data.source.api.interceptor

import com.fenriro.beauty.domain.exception.NoInternetConnectionException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http2.StreamResetException

class InternetConnectionInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Captured before proceed() so the exception message can still name the path when the call
        // fails.
        val path = request.url().encodedPath()
        try {
            return chain.proceed(request)
        } catch (exception: Throwable) {
            when (exception) {
                is SocketTimeoutException,
                is UnknownHostException,
                is ConnectException,
                is StreamResetException -> {
                    throw NoInternetConnectionException("path=$path")
                }
                else -> throw exception
            }
        }
    }

}
