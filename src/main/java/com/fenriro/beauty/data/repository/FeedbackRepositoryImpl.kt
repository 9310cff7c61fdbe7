/*
 * Sends user feedback as a mail share and keeps the app-rating state: a rated flag, the version
 * code at which rating was recorded, and a count of photo actions. The flag and the version code
 * are each mirrored in a BehaviorRelay. Observers read them through initIfEmpty with a prefs read
 * as the source, and a setter pushes its value into the relay when it is subscribed. The
 * photo-action count goes straight to prefs, with no relay and no scheduler change.
 */
package com.fenriro.beauty.data.repository

import android.os.Build
import com.fenriro.beauty.data.source.amazon.AmazonManager
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager
import com.fenriro.beauty.domain.repository.FeedbackRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.beauty.initIfEmpty
import com.fenriro.share.ShareManager
import com.fenriro.share.entity.ShareApp
import com.fenriro.share.entity.ShareType
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class FeedbackRepositoryImpl @Inject constructor(
    private val schedulersProvider: SchedulersProvider,
    private val amazonManager: AmazonManager,
    private val prefsManager: PrefsManager,
    private val shareManager: ShareManager
) : FeedbackRepository {

    private val rateCompletedRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()
    private val rateAppVersionCodeRelay: BehaviorRelay<Int> = BehaviorRelay.create()
    private val appVersionTag: String
        get() = "BTQ 1.56.0"

    /**
     * The Cognito lookup runs on io, and the share call runs on main. The Single emits whatever
     * shareWithApp returns. A failed identity lookup fails the Single before any share is started.
     */
    override fun sendFeedback(message: String): Single<String> {
        return amazonManager.getCognitoIdentityId()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .flatMap { cognitoId ->
                shareManager.shareWithApp(
                    ShareApp.MAIL,
                    ShareType.TEXT,
                    "support@feedback.example",
                    appVersionTag,
                    composeFeedbackMessage(message, cognitoId)
                )
            }
    }

    override fun observeRateCompleted(): Observable<Boolean> {
        return rateCompletedRelay.initIfEmpty {
            prefsManager.checkRateCompleted()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
        }
    }

    /**
     * doOnSubscribe puts the value into the relay as soon as the Completable is subscribed, before
     * the prefs write finishes on io. Observers therefore see the new value even if that write
     * later fails.
     */
    override fun setRateCompleted(value: Boolean): Completable {
        return prefsManager.setRateCompleted(value)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .doOnSubscribe { rateCompletedRelay.accept(value) }
    }

    override fun setRateAppVersionCode(code: Int): Completable {
        return prefsManager.setRateAppVersionCode(code)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .doOnSubscribe { rateAppVersionCodeRelay.accept(code) }
    }

    override fun observeRateAppVersionCode(): Observable<Int> {
        return rateAppVersionCodeRelay.initIfEmpty {
            prefsManager.getRateAppVersionCode()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
        }
    }

    override fun clearRatePhotoActionsCount(): Completable {
        return prefsManager.setRatePhotoActionsCount(0)
    }

    override fun getRatePhotoActionsCount(): Single<Int> {
        return prefsManager.getRatePhotoActionsCount()
    }

    /**
     * Reads the stored count and writes back that count plus one, so 3 becomes 4.
     * clearRatePhotoActionsCount resets it to 0. No scheduler is applied, so both steps run
     * wherever prefsManager's streams run.
     */
    override fun updateRatePhotoActionsCount(): Completable {
        return getRatePhotoActionsCount().flatMapCompletable { count ->
            prefsManager.setRatePhotoActionsCount(count + 1)
        }
    }

    /**
     * Appends a footer after the user's text: a blank line, a dashed separator, manufacturer and
     * model, the Android release with the SDK level in parentheses, and the app version with a
     * numeric build code in parentheses. The Cognito ID comes last, with no trailing newline. For
     * example, "Hi" becomes "Hi\n\n---------\n…" and ends with "ID: " plus the id.
     */
    private fun composeFeedbackMessage(enteredMsg: String, cognitoId: String): String {
        return StringBuilder(enteredMsg).apply {
            append("\n\n")
            append("---------\n")
            append("Please don't delete or edit the information below.\n")
            append("Your device info:\n")
            append("\nDevice: ").append(Build.MANUFACTURER).append(" ").append(Build.MODEL)
            append("\nOS: Android ").append(Build.VERSION.RELEASE).append(" (")
                .append(Build.VERSION.SDK_INT).append(")\n")
            append("Version: ").append("1.56.0").append(" (")
                .append(220015600).append(")\n")
            append("ID: ").append(cognitoId)
        }.toString()
    }
}
