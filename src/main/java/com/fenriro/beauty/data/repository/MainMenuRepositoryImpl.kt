/*
 * Keeps main-menu state in two behavior relays: the selected menu item, held only in memory, and a
 * map of which menu features have been shown, loaded from preferences. Updating a feature's shown
 * flag writes it to preferences first, then republishes a copy of the cached map with that entry
 * replaced, so observers see the change without reading preferences again.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.data.source.storage.prefs.PrefsManager
import com.fenriro.beauty.domain.entity.MenuFeature
import com.fenriro.beauty.domain.entity.MenuSelectedItem
import com.fenriro.beauty.domain.entity.Optional
import com.fenriro.beauty.domain.repository.MainMenuRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.beauty.initIfEmpty
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class MainMenuRepositoryImpl @Inject constructor(
    private val schedulersProvider: SchedulersProvider,
    private val prefsManager: PrefsManager
) : MainMenuRepository {


    /**
     * Starts with an empty Optional so subscribers get a value at once; passing null to
     * setMenuFeatureSelected returns it to this empty state.
     */
    private val selectedFeatureRelay = BehaviorRelay.createDefault<Optional<MenuSelectedItem>>(Optional(null))
    private val menuFeaturesShownRelay = BehaviorRelay.create<Map<MenuFeature, Boolean>>()

    override fun observeMenuFeatureSelected(): BehaviorRelay<Optional<MenuSelectedItem>> =
        selectedFeatureRelay


    override fun observeMenuFeaturesShown(): Observable<Map<MenuFeature, Boolean>> =
        menuFeaturesShownRelay.initIfEmpty {
            return@initIfEmpty Observable.fromIterable(MenuFeature.values().toList())
                .concatMapSingle { feature ->
                    prefsManager.getMenuFeatureStatus(feature)
                        .map { status -> feature to status }
                }
                .toList()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .map { it.toMap() }
        }

    override fun setMenuFeatureSelected(menuSelectedItem: MenuSelectedItem?): Completable =
            Completable.fromAction { selectedFeatureRelay.accept(Optional(menuSelectedItem)) }

    override fun setMenuFeaturesShown(menuFeature: MenuFeature, status: Boolean): Completable =
        prefsManager.setMenuFeatureStatus(menuFeature, status)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .andThen(
                observeMenuFeaturesShown()
                    .firstOrError()
            )
            .doOnSuccess {
                // Copies instead of mutating the emitted map; for example, a cached map {A=false,
                // B=true} updated with (A, true) publishes {A=true, B=true}.
                val map = it.toMutableMap()
                map[menuFeature] = status
                menuFeaturesShownRelay.accept(map)
            }
            .ignoreElement()

    /**
     * No schedulers are applied here, unlike the other preference calls in this class.
     */
    override fun getDeepLinkResponseTime(): Single<Float> =
        prefsManager.getDeepLinResponseTime()

    override fun checkFacebookDeepLinkReceived(): Single<Boolean> =
        prefsManager.checkFacebookDeepLinkReceived()
}
