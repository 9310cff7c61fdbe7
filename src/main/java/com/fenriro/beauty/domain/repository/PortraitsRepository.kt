package com.fenriro.beauty.domain.repository

import android.graphics.Bitmap
import android.graphics.Rect

import com.fenriro.beauty.domain.entity.PortraitResult
import com.fenriro.effect_player.entity.PortraitIndex

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Repository for background blur feature
 */
interface PortraitsRepository {
    /**
     * Method returns [Observable] stream to observe when the preview tutorial was watched
     */
    fun getPreviewTutorialFinished(): Observable<Boolean>

    /**
     * Method saves the result image and returns [Single] with its file path
     */
    fun saveResultImage(image: Bitmap, originalBitmap: Bitmap, faceRect: Rect): Single<String>

    /**
     * Method returns [Observable] with a boolean value to show if the reload tutorial is watched
     */
    fun getReloadTutorialFinished(): Observable<Boolean>

    /**
     * Method sets [finished] for preview tutorial watching
     */
    fun setPreviewTutorialFinished(finished: Boolean): Completable

    /**
     * Method sets [finished] for reload tutorial watching
     */
    fun setReloadTutorialFinished(finished: Boolean): Completable

    /**
     * Method returns indexes for portraits
     */
    fun getPortraitsIndexes(imagePath: String): Single<List<PortraitIndex>>

    /**
     * Method processes the image for [index] and returns [Single] with [PortraitResult]
     */
    fun processImage(index: PortraitIndex): Single<PortraitResult>

    /**
     * Method returns [Single] with a string. Unlike [getPortraitsIndexes], it takes no image path
     * and does not return [PortraitIndex] items, so its result cannot be passed straight to
     * [processImage].
     */
    fun loadIndexes(): Single<String>
}
