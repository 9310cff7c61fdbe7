/*
 * Saves, updates and deletes favourite looks through the repository taken from the app's graph,
 * and checks the stored list through the first emission of observeFavoriteItems. Saving returns
 * the new id, and the tests copy it into their items because favorite builds every item with id 0,
 * so equality compares against what the database holds.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.App
import com.fenriro.beauty.awaitOnMainLooper
import com.fenriro.beauty.domain.BeautyState
import com.fenriro.beauty.domain.entity.BeautyParam
import com.fenriro.beauty.domain.entity.FavoriteItem
import com.fenriro.beauty.domain.repository.FavoritesRepository
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Favourites through the FavoritesRepository that the beauty screens get from the graph, down to
 * the app's database.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesRepositoryImplTest {

    private lateinit var repository: FavoritesRepository

    @Before
    fun takeRepository() {
        repository = App.appComponent.provideBeautyPresenter().favoritesRepository
    }

    @Test
    fun aSavedFavouriteIsReadBack() {
        val item = favorite("Evening", makeup = "Soft", filterName = "warm")

        val id = repository.saveNewFavoriteItem(item).awaitOnMainLooper()

        // Equality holds only if every field comes back as saved, including both BeautyParams and
        // the makeup and filter names.
        assertEquals(listOf(item.copy(id = id)), repository.observeFavoriteItems().firstOrError().awaitOnMainLooper())
    }

    @Test
    fun anUpdateReplacesTheFavouriteWithItsIdAndADeletedOneIsGone() {
        // run saves the item and copies the returned id into it; the second item gets its own id
        // the same way.
        val first = favorite("First").run { copy(id = repository.saveNewFavoriteItem(this).awaitOnMainLooper()) }
        val second = favorite("Second").run { copy(id = repository.saveNewFavoriteItem(this).awaitOnMainLooper()) }

        repository.updateFavoriteItem(first.copy(name = "Renamed")).awaitOnMainLooper()
        repository.deleteFavoriteItem(second).awaitOnMainLooper()

        // Only the renamed first item is left: the update kept its id and the delete removed
        // second.
        assertEquals(listOf(first.copy(name = "Renamed")), repository.observeFavoriteItems().firstOrError().awaitOnMainLooper())
    }

    /**
     * Uses id 0 for the database to assign, and two beauty params that differ in every flag so
     * that a swapped column would show.
     */
    private fun favorite(name: String, makeup: String? = null, filterName: String? = null) = FavoriteItem(
        0L,
        name,
        BeautyState(
            listOf(
                BeautyParam("skinSoft", 0.35f, 0.2f, 0.7f, mainSlider = true, userEditor = false, isPremium = false),
                BeautyParam("eyes", 0.1f, 0f, 1f, mainSlider = false, userEditor = true, isPremium = true)
            ),
            makeup = makeup,
            filterName = filterName
        )
    )
}
