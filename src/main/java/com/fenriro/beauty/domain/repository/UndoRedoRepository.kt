/*
 * Declares undo/redo history for beauty settings. Every method takes an isEditing flag,
 * availability is streamed as Booleans, and undo or redo emits the resulting BeautyState once.
 */
package com.fenriro.beauty.domain.repository

import com.fenriro.beauty.domain.BeautyState
import com.fenriro.beauty.domain.entity.BeautyFeatureItem
import com.fenriro.beauty.domain.entity.BeautyParam
import com.fenriro.effect_player.entity.BeautyFeature
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface UndoRedoRepository {
    fun observeUndoAvailabel(isEditing: Boolean): Observable<Boolean>
    fun observeRedoAvailabel(isEditing: Boolean): Observable<Boolean>
    fun undo(isEditing: Boolean): Single<BeautyState>
    fun redo(isEditing: Boolean): Single<BeautyState>
    fun setAppliedBeatyParams(
        isEditing: Boolean,
        beautyParams: List<BeautyParam>
    ): Completable

    /**
     * The item is nullable, so a feature can be recorded with no item applied.
     */
    fun setAppliedBeautyFeatureItem(
        isEditing: Boolean,
        item: BeautyFeatureItem?,
        feature: BeautyFeature
    ): Completable

    /**
     * Receives the default beauty params together with the mode flag.
     */
    fun refresh(
        isEditing: Boolean,
        defaultBeautyParams: List<BeautyParam>,
    ): Completable
}
