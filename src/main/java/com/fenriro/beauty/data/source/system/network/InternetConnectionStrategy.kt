package com.fenriro.beauty.data.source.system.network

import com.fenriro.beauty.data.source.api.BackendConfig
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.error.ErrorHandler
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.strategy.WalledGardenInternetObservingStrategy
import java.io.IOException
import java.net.HttpURLConnection

/**
 * This is custom strategy for checking internet connection in order to be able
 * to check connection through different addresses (not only default google)
 */
class InternetConnectionStrategy : WalledGardenInternetObservingStrategy() {

    // the reachable ping host is cached in memory
    private var cachedPingHost: String? = null

    private fun isHostReachable(
        host: String,
        port: Int,
        timeoutInMs: Int,
        errorHandler: ErrorHandler,
    ): Boolean {
        var connection: HttpURLConnection? = null
        try {
            connection = createHttpUrlConnection(
                host,
                port,
                timeoutInMs,
            )
            // Only HTTP 204 counts as reachable; a 200 or a redirect means not connected, whatever
            // httpResponse the caller passed.
            return connection.responseCode == 204
        } catch (e: IOException) {
            errorHandler.handleError(e, "Could not establish connection with FenriroInternetObservingStrategy")
        } catch (e: Exception) {
            errorHandler.handleError(e, "Something unexpected happened in FenriroInternetObservingStrategy")
        } finally {
            connection?.disconnect()
        }
        // Every exception is passed to the handler and treated as unreachable, and the connection
        // is still disconnected.
        return false
    }

    override fun getDefaultPingHost(): String {
        // Until some check succeeds, this is the first non-China host.
        return cachedPingHost ?: DEFAULT_NON_CHINA_HOSTS.first()
    }

    override fun isConnected(
        host: String?,
        port: Int,
        timeoutInMs: Int,
        httpResponse: Int,
        errorHandler: ErrorHandler,
    ): Boolean {
        // With no cached host, one random non-China host is tried, then one random China host, so
        // a failed check can take up to two timeouts.
        if (cachedPingHost == null) {
            val nonChinaHost = DEFAULT_NON_CHINA_HOSTS.random()
            if (isHostReachable(
                    host = nonChinaHost,
                    port = port,
                    timeoutInMs = timeoutInMs,
                    errorHandler = errorHandler,
                )
            ) {
                cachedPingHost = nonChinaHost
                return true
            } else {
                val chinaHost = DEFAULT_CHINA_HOSTS.random()
                if (isHostReachable(
                        host = chinaHost,
                        port = port,
                        timeoutInMs = timeoutInMs,
                        errorHandler = errorHandler,
                    )
                ) {
                    cachedPingHost = chinaHost
                    return true
                }
            }
            return false
        } else {
            // A cached host that fails returns false without trying other hosts; the next check
            // picks a new one.
            return isHostReachable(
                host = cachedPingHost!!,
                port = port,
                timeoutInMs = timeoutInMs,
                errorHandler = errorHandler,
            ).also {
                if (it.not()) {
                    // reset ping host cache if not reachable to set new ping host next time
                    cachedPingHost = null
                }
            }
        }
    }

    companion object {
        /**
         * Every URL must answer with an empty 204 for the check to pass. Both lists name the
         * backend's check address from BackendConfig, on this machine; the port comes from the
         * observing settings, which NetworkManagerImpl sets to BackendConfig.PORT.
         */
        val DEFAULT_NON_CHINA_HOSTS = listOf(BackendConfig.INTERNET_CHECK_URL)

        val DEFAULT_CHINA_HOSTS = listOf(BackendConfig.INTERNET_CHECK_URL)
    }
}
