/*
 * Turns ReactiveNetwork's connectivity and internet-reachability streams into Boolean Observables
 * for the NetworkManager interface. observeFastNetwork maps each connectivity change to whether
 * the link is Wi-Fi or one of the listed 3G or LTE mobile types. observeInternetConnection polls
 * through InternetConnectionStrategy, using settings built once per instance. Both streams pass on
 * only changes, so repeated equal states are dropped.
 */
package com.fenriro.beauty.data.source.system.network

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.fenriro.beauty.data.source.api.BackendConfig
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import io.reactivex.Observable
import javax.inject.Inject

/*
 * Network connection observer for use with RxJava
 */
class NetworkManagerImpl @Inject constructor(
    private val context: Context
) : NetworkManager {

    // fast network: wifi or one of the listed mobile network types
    @SuppressLint("MissingPermission")
    override fun observeFastNetwork() = ReactiveNetwork.observeNetworkConnectivity(context)
        .map {
            // it.type() is the ConnectivityManager type constant, and any type other than mobile
            // or Wi-Fi counts as not fast.
            when (it.type()) {
                ConnectivityManager.TYPE_MOBILE -> {
                    val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // For mobile, the TelephonyManager network type is read at the moment of each
                    // event; for example, EDGE or GPRS falls to else and yields false.
                    when (tm.networkType) {
                        TelephonyManager.NETWORK_TYPE_EHRPD,
                        TelephonyManager.NETWORK_TYPE_EVDO_0,
                        TelephonyManager.NETWORK_TYPE_EVDO_A,
                        TelephonyManager.NETWORK_TYPE_EVDO_B,
                        TelephonyManager.NETWORK_TYPE_HSDPA,
                        TelephonyManager.NETWORK_TYPE_HSPA,
                        TelephonyManager.NETWORK_TYPE_HSPAP,
                        TelephonyManager.NETWORK_TYPE_HSUPA,
                        TelephonyManager.NETWORK_TYPE_LTE,
                        TelephonyManager.NETWORK_TYPE_UMTS -> true
                        else -> false
                    }
                }
                ConnectivityManager.TYPE_WIFI -> true
                else -> false
            }
        }.distinctUntilChanged()

    /**
     * Pings every 2000 ms, and each ping may wait up to 5000 ms. The ping goes to the backend's
     * port.
     */
    private val observingSettings = InternetObservingSettings.builder()
        .strategy(InternetConnectionStrategy())
        .port(BackendConfig.PORT)
        .timeout(CONNECTION_CHECKER_TIMEOUT)
        .interval(CONNECTION_CHECKER_INTERVAL)
        .errorHandler(StackTraceErrorHandler)
        .build()

    /**
     * With distinctUntilChanged, subscribers see one value per change rather than every 2000 ms
     * ping result.
     */
    override fun observeInternetConnection() = ReactiveNetwork.observeInternetConnectivity(observingSettings)
        .distinctUntilChanged()

    companion object {
        // Both values are in milliseconds: the interval between pings and the timeout for each
        // ping.
        const val CONNECTION_CHECKER_INTERVAL = 2000
        const val CONNECTION_CHECKER_TIMEOUT = 5000
    }
}
