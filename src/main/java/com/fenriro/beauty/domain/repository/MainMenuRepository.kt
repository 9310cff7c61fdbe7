package com.fenriro.beauty.domain.repository

import com.fenriro.beauty.domain.entity.MenuFeature
import com.fenriro.beauty.domain.entity.MenuSelectedItem
import com.fenriro.beauty.domain.entity.Optional

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Repository for managing main menu
 */
interface MainMenuRepository {
    /**
     * Method sets the selected feature from the main menu
     */
    fun setMenuFeatureSelected(item: MenuSelectedItem?): Completable

    /**
     * Method returns object with menu item for the current menu feature
     */
    fun observeMenuFeatureSelected(): Observable<Optional<MenuSelectedItem>>

    /**
     * Method checks facebook deep link parameter is received or not
     *
     * Function returns [Single] with a boolean value
     */
    fun checkFacebookDeepLinkReceived(): Single<Boolean>

    /**
     * Method gets a Facebook deep link response time
     *
     * Function returns [Single] with delay for deep link response
     */
    fun getDeepLinkResponseTime(): Single<Float>

    /**
     * Method sets new menu feature item panel state
     */
    fun setMenuFeaturesShown(
        menuFeature: MenuFeature,
        newStatus: Boolean
    ): Completable

    /**
     * Method returns object with panel status for the current menu feature
     */
    fun observeMenuFeaturesShown(): Observable<Map<MenuFeature, Boolean>>
}
