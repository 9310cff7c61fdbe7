/*
 * Keeps photo series settings and a session counter in PrefsManager, doing preference work on the
 * io scheduler and delivering results on main. Two BehaviorRelays hold the latest "enabled" and
 * "show new photos" values, so observers receive the current value and later changes. Each relay
 * is filled from prefs through initIfEmpty, or by its setter, which pushes the new value when the
 * write is subscribed.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.data.source.storage.prefs.PrefsManager
import com.fenriro.beauty.domain.repository.PhotoSeriesRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.beauty.initIfEmpty
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class PhotoSeriesRepositoryImpl @Inject constructor(
    private val schedulersProvider: SchedulersProvider,
    private val prefsManager: PrefsManager
) : PhotoSeriesRepository {

    /**
     * Starts with no value. It is filled either by initIfEmpty from prefs or by
     * setPhotoSeriesEnabled.
     */
    private val photoSeriesEnabledRelay = BehaviorRelay.create<Boolean>()
    private val showNewPhotosRelay = BehaviorRelay.create<Boolean>()

    override fun getPhotoSeriesSessionCount(): Single<Int> =
        prefsManager.photoSeriesSessionCount
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())

    override fun observePhotoSeriesEnabled(): Observable<Boolean> =
        photoSeriesEnabledRelay.initIfEmpty {
            prefsManager.photoSeriesEnabled
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
        }

    override fun observeShowNewPhotosStatus(): Observable<Boolean> =
        showNewPhotosRelay.initIfEmpty {
            prefsManager.showNewPhotos
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
        }

    override fun setPhotoSeriesEnabled(enabled: Boolean): Completable =
        prefsManager.setPhotoSeriesEnabled(enabled)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .doOnSubscribe { photoSeriesEnabledRelay.accept(enabled) }

    override fun setShowNewPhotosStatus(show: Boolean): Completable =
        prefsManager.setShowNewPhotos(show)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .doOnSubscribe { showNewPhotosRelay.accept(show) }

    /**
     * Reads the stored count and writes it back plus one; a stored 3 becomes 4. No relay exposes
     * this counter, so it is read only through getPhotoSeriesSessionCount.
     */
    override fun updatePhotoSeriesSessionCount(): Completable =
        prefsManager.photoSeriesSessionCount
            .flatMapCompletable { count ->
                prefsManager.setPhotoSeriesSessionCount(count + 1)
            }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
}
