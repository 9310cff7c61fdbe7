/*
 * Declares access to beauty feature items, where each read and apply is keyed by a BeautyFeature
 * and an isEditing flag. A null item passed to applyItem is accepted, and the last-applied lookups
 * return Optional for a single item or nullable map values.
 */
package com.fenriro.beauty.domain.repository

import com.fenriro.beauty.domain.entity.BeautyFeatureItem
import com.fenriro.beauty.domain.entity.Optional
import com.fenriro.effect_player.entity.BeautyFeature
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface BeautyFeaturesRepository {

    fun getLastAppliedItem(isEditing: Boolean, feature: BeautyFeature): Single<Optional<BeautyFeatureItem>>

    fun observeLastAppliedItems(isEditing: Boolean): Observable<Map<BeautyFeature, BeautyFeatureItem?>>

    fun getItems(feature: BeautyFeature): Single<List<BeautyFeatureItem>>

    fun applyItem(isEditing: Boolean, feature: BeautyFeature, item: BeautyFeatureItem?): Completable

    fun enableFaceFrame(enable: Boolean): Completable

    fun setBackgroundScale(scale: Float): Completable

    fun setBackgroundRotation(angle: Float): Completable

}
