/*
 * Declares the beauty-settings contract: init takes a device-speed flag, percentages are read and
 * applied either as a main value or per string key, and Observable streams report the custom,
 * default, opened and parameter-list state as it changes.
 */
package com.fenriro.beauty.domain.repository

import com.fenriro.beauty.domain.entity.BeautyData
import com.fenriro.beauty.domain.entity.BeautyParam
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface BeautyRepository {

    fun init(isFastDevice: Boolean): Completable

    fun getBeautyData(): Single<BeautyData>

    fun resetToDefaultBeauty(): Completable

    fun observeCustomBeauty(): Observable<Boolean>

    fun observeDefaultBeauty(): Observable<Boolean>

    fun setBeautyParamsOpened(opened: Boolean): Completable

    fun observeBeautyParamsOpened(): Observable<Boolean>

    fun getBeautyMainPercent(): Single<Int>

    fun applyBeautyMainPercent(percent: Int): Completable

    /**
     * key is a plain String, so an unknown key passes type checking, and what happens in that case
     * depends on the implementation.
     */
    fun getBeautyParamPercent(key: String): Single<Int>

    fun applyBeautyParamPercent(key: String, percent: Int): Completable

    fun applyBeautyParams(beautyParams: List<BeautyParam>): Completable

    fun applySelectedBeauty(): Completable

    fun observeBeautyParams(): Observable<List<BeautyParam>>

    fun saveBeauty(): Completable

}
