/*
 * Wraps the main Amplitude client. The id getters read the client again on each subscription, and
 * init, logEvent, optIn and optOut each make one client call when their Completable is subscribed.
 * init is the only place that initializes the client, so logging relies on init having run first.
 */
package com.fenriro.beauty.data.source.amplitude

import android.content.Context
import com.amplitude.api.AmplitudeClient
import com.fenriro.beauty.data.source.system.AdvertisingIdProvider
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import org.json.JSONObject

class AmplitudeManagerImpl @Inject constructor(
    private val context: Context,
    private val amplitudeClient: AmplitudeClient,
    private val advertisingIdProvider: AdvertisingIdProvider
) : AmplitudeManager {

    companion object {
        private const val API_KEY = "YOUR_AMPLITUDE_API_KEY"
    }

    /**
     * orEmpty is needed because a Single cannot emit null, so a client with no user id set yields
     * an empty string.
     */
    override val id: Single<String>
        get() = Single.fromCallable { amplitudeClient.userId.orEmpty() }

    /**
     * After init with a nonempty advertising id, this reads that same id back.
     */
    override val deviceId: Single<String>
        get() = Single.fromCallable { amplitudeClient.deviceId.orEmpty() }

    /**
     * The advertising id, when there is one, becomes the client's device id.
     */
    override fun init(): Completable = advertisingIdProvider.getAdvertisingId()
        .flatMapCompletable { advertisingId ->
            Completable.fromAction {
                // Runs only after getAdvertisingId emits; an error from that Single fails init
                // before the client is initialized.
                amplitudeClient.initialize(context, API_KEY)
                if (advertisingId.isNotEmpty()) {
                    amplitudeClient.setDeviceId(advertisingId)
                }
            }
        }

    /**
     * Null values are left out of the event properties.
     */
    override fun logEvent(name: String, params: Map<String, Any?>): Completable = Completable.fromAction {
        amplitudeClient.logEvent(name, JSONObject(params.filterValues { it != null }))
    }

    override fun optIn(): Completable = Completable.fromAction {
        amplitudeClient.setOptOut(false)
    }

    /**
     * Sets the client's opt-out flag; optIn clears it again, and neither call touches the device
     * id.
     */
    override fun optOut(): Completable = Completable.fromAction {
        amplitudeClient.setOptOut(true)
    }
}
