/*
 * Stores favorite items in the database and the shown flag in prefs, and keeps UI session state in
 * relays. Database and prefs calls run on io and deliver on main. The relays hold the applied item
 * for the editing and non-editing modes, whether favorites are opened, and the latest shown flag.
 * Because they are BehaviorRelays, each observer receives the current value on subscription.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.data.source.storage.db.DbManager
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager
import com.fenriro.beauty.domain.entity.FavoriteItem
import com.fenriro.beauty.domain.entity.Optional
import com.fenriro.beauty.domain.repository.FavoritesRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.beauty.initIfEmpty
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class FavoritesRepositoryImpl @Inject constructor(
    private val schedulersProvider: SchedulersProvider,
    private val dbManager: DbManager,
    private val prefsManager: PrefsManager
) : FavoritesRepository {

    /**
     * Optional wraps the item because RxJava 2 relays reject null; the empty default lets
     * subscribers get no item at once.
     */
    private val appliedItemRelay: BehaviorRelay<Optional<FavoriteItem>> =
        BehaviorRelay.createDefault(Optional<FavoriteItem>(null))

    private val editingItemRelay: BehaviorRelay<Optional<FavoriteItem>> =
        BehaviorRelay.createDefault(Optional<FavoriteItem>(null))

    private val favoritesOpenedRelay =
        BehaviorRelay.createDefault(false)

    /**
     * No default; observeFavoritesShown passes the prefs read to initIfEmpty for the case where
     * the relay holds nothing.
     */
    private val favoritesShownRelay: BehaviorRelay<Boolean> =
        BehaviorRelay.create()

    /**
     * True selects the editing relay and false the applied one; setAppliedFavoriteItem and
     * observeAppliedFavoriteItem both go through this, so writes and reads reach the same relay.
     */
    private fun relayFor(isEditing: Boolean) =
        when (isEditing) {
            true -> editingItemRelay
            false -> appliedItemRelay
        }

    override fun observeFavoriteItems(): Observable<List<FavoriteItem>> {
        return dbManager.observeFavoriteItems()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
    }

    override fun setFavoritesShown(shown: Boolean): Completable {
        return prefsManager.setFavoritesShown(shown)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .doOnSubscribe {
                // The relay is updated at subscription, before the prefs write finishes, so
                // observers see the new value even if the write later fails.
                favoritesShownRelay.accept(shown)
            }
    }

    override fun observeFavoritesShown(): Observable<Boolean> {
        return favoritesShownRelay.initIfEmpty {
            prefsManager.getFavoritesShown()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
        }
    }

    override fun saveNewFavoriteItem(favoriteItem: FavoriteItem): Single<Long> {
        return dbManager.insertFavoriteItem(favoriteItem)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
    }

    override fun setAppliedFavoriteItem(isEditing: Boolean, item: FavoriteItem?): Completable {
        // A null item clears the selection by pushing an empty Optional.
        return Completable.fromAction { relayFor(isEditing).accept(Optional(item)) }
    }

    override fun setFavoritesOpened(opened: Boolean): Completable {
        return Completable.fromAction {
            favoritesOpenedRelay.accept(opened)
        }
    }

    /**
     * Reuses the insert used for new items and drops the Long it returns.
     */
    override fun updateFavoriteItem(favoriteItem: FavoriteItem): Completable {
        return dbManager.insertFavoriteItem(favoriteItem)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .ignoreElement()
    }

    override fun deleteFavoriteItem(favoriteItem: FavoriteItem): Completable {
        return dbManager.deleteFavoriteItem(favoriteItem)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
    }


    override fun observeAppliedFavoriteItem(isEditing: Boolean): BehaviorRelay<Optional<FavoriteItem>> {
        return relayFor(isEditing)
    }

    override fun observeFavoritesOpened(): BehaviorRelay<Boolean> {
        return favoritesOpenedRelay
    }
}
