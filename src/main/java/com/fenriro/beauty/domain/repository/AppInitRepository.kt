/*
 * Declares the app start-up contract: Completable steps for initialisation, launch counting and
 * deep-link timing, Observable<Boolean> streams for the initialised and splash states, and a
 * Single<Boolean> first-launch check.
 */
package com.fenriro.beauty.domain.repository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Represents application initialization logic abstracted from platform-dependent details.
 */
interface AppInitRepository {
    fun initApp(): Completable

    fun initAnalytics(): Completable

    fun observeAppInitialized(): Observable<Boolean>

    fun observeSplashIsCompeleted(): Observable<Boolean>

    fun setSplashIsCompleted(): Completable

    fun isFirstLaunchHappened(): Single<Boolean>

    fun incLaunchesCount(): Completable

    fun setDeepLinkResponseTime(time: Float): Completable
}
