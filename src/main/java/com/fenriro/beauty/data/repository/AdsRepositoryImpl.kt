/*
 * Implements AdsRepository by delegation: ad setup, loading, showing and the lifecycle streams go
 * straight to FirebaseAdsManager, while the on-save ad preference is read and written through
 * PrefsManager. The two sources are never combined here and this class keeps no state of its own,
 * so any call order or threading rules come from those two classes.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.data.source.firebase.FirebaseAdsManager
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager
import com.fenriro.beauty.domain.repository.AdsRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class AdsRepositoryImpl @Inject constructor(
    private val firebaseAdsManager: FirebaseAdsManager,
    private val prefsManager: PrefsManager
) : AdsRepository {

    override fun init(): Completable {
        return firebaseAdsManager.init()
    }

    override fun observeInitialized(): Observable<Boolean> {
        return firebaseAdsManager.observeInitialized()
    }

    override fun observeAdNoFillError(): Observable<Unit> =
        firebaseAdsManager.observeAdNoFillError()

    override fun observeAdOpened() =
        firebaseAdsManager.observeAdOpened()

    override fun observeAdClosed() =
        firebaseAdsManager.observeAdClosed()

    override fun observeAdRewarded() =
        firebaseAdsManager.observeAdRewarded()

    override fun observeAdLoading() =
        firebaseAdsManager.observeAdLoading()

    override fun loadAd(): Completable {
        return firebaseAdsManager.loadAd()
    }

    override fun showAd(): Completable {
        return firebaseAdsManager.showAd()
    }

    override fun checkAdLoaded(): Single<Boolean> {
        return firebaseAdsManager.checkAdLoaded()
    }

    /**
     * Reads only the stored preference flag; whether an ad is actually ready is reported
     * separately by checkAdLoaded.
     */
    override fun checkShouldShowAdsOnSave(): Single<Boolean> {
        return prefsManager.checkShouldShowAdsOnSave()
    }

    override fun setShouldShowAdsOnSave(shouldShow: Boolean): Completable {
        return prefsManager.setShouldShowAdsOnSave(shouldShow)
    }
}
