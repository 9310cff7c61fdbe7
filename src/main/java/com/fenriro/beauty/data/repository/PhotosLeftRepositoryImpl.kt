/*
 * Reads and updates a stored photos-left counter, a popup-shown flag and a subscription-type flag
 * through PrefsManager, exposed as Rx streams. Counter updates first read the current value and
 * then write the adjusted one.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.data.source.storage.prefs.PrefsManager
import com.fenriro.beauty.domain.repository.PhotosLeftRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Predicate
import javax.inject.Inject

class PhotosLeftRepositoryImpl @Inject constructor(
    private val prefsManager: PrefsManager
) : PhotosLeftRepository {

    override fun observePhotosLeftCount(): Observable<Int> = prefsManager.photosLeftCount.observe()

    override fun observePhotosLeftPopupShown(): Observable<Boolean> =
        prefsManager.photosLeftPopupShown.observe()

    override fun getPhotosLeftSubscriptionType(): Single<Boolean> =
        prefsManager.photosLeftSubscriptionType.get()

    override fun setPhotosLeftPopupShown(): Completable = prefsManager.photosLeftPopupShown.set(true)

    /**
     * Reads the current count once and writes count plus toAdd. A negative toAdd lowers it, and
     * nothing here bounds the result.
     */
    override fun addPhotosLeftCount(toAdd: Int): Completable = prefsManager.photosLeftCount
        .get()
        .flatMapCompletable { photosLeftCount ->
            prefsManager.photosLeftCount.set(photosLeftCount + toAdd)
        }

    /**
     * The filter turns the read into a Maybe. At zero or below it completes empty, so the
     * Completable finishes without writing, and this method never takes the count below zero.
     */
    override fun decreasePhotosLeftCount(): Completable =
        prefsManager.photosLeftCount
            .get()
            .filter(PositiveCountPredicate)
            .flatMapCompletable { photosLeftCount ->
                prefsManager.photosLeftCount.set(photosLeftCount - 1)
            }

    private object PositiveCountPredicate : Predicate<Int> {
        override fun test(photosLeftCount: Int): Boolean = photosLeftCount > 0
    }
}
