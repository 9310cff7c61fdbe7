/*
 * Builds this device's profile from four sources (the Cognito identity id, the OneSignal user id,
 * the stored analytics flag and the advertising id). It uploads the profile only when it differs
 * from the copy kept in prefs. updateProfile drives the flow: generateProfile zips the sources
 * through ProfileBuilder, ProfileChangedMapper and TruePredicate decide whether to upload, and
 * updateAndStoreProfile sends and then saves. Errors restart the chain from the beginning, and
 * updatingRelay tells observers whether a run is in progress.
 */
package com.fenriro.beauty.data.repository

import android.os.Build
import com.fenriro.beauty.data.source.amazon.AmazonManager
import com.fenriro.beauty.data.source.api.ApiManager
import com.fenriro.beauty.data.source.onesignal.OneSignalManager
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager
import com.fenriro.beauty.data.source.system.AdvertisingIdProvider
import com.fenriro.beauty.data.source.system.network.NetworkManager
import com.fenriro.beauty.domain.entity.AnalyticsInfo
import com.fenriro.beauty.domain.entity.Profile
import com.fenriro.beauty.domain.exception.NoInternetConnectionException
import com.fenriro.beauty.domain.repository.ProfileRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.functions.Function4
import io.reactivex.functions.Predicate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ProfileRepositoryImpl @Inject constructor(
    private val schedulersProvider: SchedulersProvider,
    private val amazonManager: AmazonManager,
    private val oneSignalManager: OneSignalManager,
    private val apiManager: ApiManager,
    private val prefsManager: PrefsManager,
    private val networkManager: NetworkManager,
    private val advertisingIdProvider: AdvertisingIdProvider
) : ProfileRepository {

    /**
     * This relay has no initial value, so observers see nothing until the first updateProfile
     * subscription sets true. Completion or disposal of that run sets it back to false.
     */
    private val updatingRelay = BehaviorRelay.create<Boolean>()

    /**
     * zip waits for one value from each of the four sources; if any of them errors, the zip errors
     * and the retry logic in updateProfile takes over.
     */
    private fun generateProfile(): Single<Profile> = Single.zip(
        amazonManager.getCognitoIdentityId(),
        oneSignalManager.getUserId(),
        prefsManager.analyticsEnabled.get(),
        advertisingIdProvider.getAdvertisingId(),
        ProfileBuilder
    )

    /**
     * andThen subscribes to the prefs write only after the API call completes, so a failed upload
     * leaves the old stored profile and the next run still sees a change.
     */
    private fun updateAndStoreProfile(profile: Profile): Completable =
        apiManager.updateProfile(profile)
            .andThen(prefsManager.setProfile(profile))

    /**
     * Completes when profile updated successfully
     */
    override fun updateProfile(): Completable =
        generateProfile()
            .flatMapCompletable { newProfile ->
                prefsManager.getProfile()
                    //If no profile in prefs: emit true to update
                    .map(ProfileChangedMapper(newProfile))
                    .onErrorReturnItem(true)
                    .filter(TruePredicate)
                    .flatMapCompletable { updateAndStoreProfile(newProfile) }
            }
            // Offline: retry once connected; other errors: retry after a delay
            .retryWhen { errors ->
                errors.switchMapSingle { error ->
                    when (error) {
                        is NoInternetConnectionException -> {
                            // When offline, the wait ends at the first true from the connection
                            // stream. retryWhen then resubscribes from generateProfile, so the
                            // profile is rebuilt. switchMapSingle drops a pending wait if a newer
                            // error arrives.
                            networkManager.observeInternetConnection()
                                .filter(ConnectedPredicate)
                                .firstOrError()
                        }
                        else -> Single.timer(RETRY_DELAY_MILLIS, TimeUnit.MILLISECONDS)
                    }
                }
            }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .doOnSubscribe { updatingRelay.accept(true) }
            .doOnDispose { updatingRelay.accept(false) }
            .doOnComplete { updatingRelay.accept(false) }

    /**
     * Returns the same relay instance, so a new observer immediately gets the latest in-progress
     * flag.
     */
    override fun observeUpdatingProfile(): BehaviorRelay<Boolean> = updatingRelay

    private object TruePredicate : Predicate<Boolean> {
        override fun test(it: Boolean) = it
    }

    /**
     * Compares the new profile with the stored one by Profile equality, and true means upload. A
     * failing prefs read becomes true upstream. TruePredicate turns false into an empty result, so
     * updateProfile then completes without calling the API.
     */
    private class ProfileChangedMapper(private val profile: Profile) : Function<Profile, Boolean> {
        override fun apply(it: Profile) = profile != it
    }

    private object ConnectedPredicate : Predicate<Boolean> {
        override fun test(connected: Boolean) = connected
    }

    private object ProfileBuilder :
        Function4<String, String, Boolean, String, Profile> {
        /**
         * timeZone and geoZone are recomputed on every call, so a new device offset or locale
         * country makes the profile differ from the stored one. applicationVersion drops the last
         * dot segment: "1.56.0" becomes "1.56".
         */
        override fun apply(
            identityId: String,
            oneSignalId: String,
            analyticsEnabled: Boolean,
            advertisingId: String
        ) = Profile(
            deviceId = identityId,
            timeZone = SimpleDateFormat("ZZZZZ", Locale.getDefault()).format(Date()),
            geoZone = Locale.getDefault().country.lowercase(Locale.getDefault()),
            deviceModel = Build.MODEL,
            platform = "ANDROID",
            applicationVersion = "1.56.0".substring(0, "1.56.0".lastIndexOf('.')),
            analyticsInfo = AnalyticsInfo(advertisingId),
            isAnalyticsCollectionEnabled = analyticsEnabled
        )
    }

    companion object {
        /**
         * 3 seconds is 3000 ms, the wait before retrying after any error other than
         * NoInternetConnectionException.
         */
        private val RETRY_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(3)
    }
}
