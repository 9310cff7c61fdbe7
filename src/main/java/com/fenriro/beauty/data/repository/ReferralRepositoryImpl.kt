/*
 * Exposes the referral trial start time and the logged flag kept in prefs, plus a trial status
 * held only in memory. Each prefs read and write is subscribed on the io scheduler and delivers
 * its result on main. The status is never persisted; it lives in statusRelay for the lifetime of
 * this instance.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.data.source.storage.prefs.PrefsManager
import com.fenriro.beauty.domain.entity.ReferralTrialStatus
import com.fenriro.beauty.domain.repository.ReferralRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class ReferralRepositoryImpl @Inject constructor(
    private val schedulersProvider: SchedulersProvider,
    private val prefsManager: PrefsManager
) : ReferralRepository {

    /**
     * This relay has no initial value, so observeReferralTrialStatus emits nothing until
     * setReferralTrialStatus has run. After that, each new subscriber gets the latest status.
     */
    private var statusRelay = BehaviorRelay.create<ReferralTrialStatus>()

    override fun getReferralTrialStart(): Single<Long> {
        return prefsManager.getReferralTrialStart()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
    }

    override fun setReferralTrialStart(time: Long): Completable {
        return prefsManager.setReferralTrialStart(time)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
    }

    override fun checkReferralTrialLogged(): Single<Boolean> =
        prefsManager.getReferralTrialLogged()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())

    override fun setReferralTrialLogged(logged: Boolean): Completable =
        prefsManager.setReferralTrialLogged(logged)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())

    /**
     * The relay is updated only when the returned Completable is subscribed, on the subscribing
     * thread.
     */
    override fun setReferralTrialStatus(status: ReferralTrialStatus): Completable =
        Completable.fromAction {
            statusRelay.accept(status)
        }

    /**
     * Each status is delivered on main, whichever thread called setReferralTrialStatus.
     */
    override fun observeReferralTrialStatus(): Observable<ReferralTrialStatus> =
        statusRelay.observeOn(schedulersProvider.main())
}
