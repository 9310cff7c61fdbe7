package com.fenriro.beauty.data.source.storage.file

import android.graphics.Bitmap
import com.fenriro.beauty.data.source.storage.file.model.BeautyEffectConfig
import com.fenriro.beauty.domain.entity.Effect
import com.fenriro.beauty.domain.entity.ImageAttrs
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody

/**
 * Each method returns an RxJava source. Work and errors surface only after subscription.
 */
interface FileManager {

    /**
     * Copies the required resources.
     */
    fun copyResources(): Completable

    /**
     * Return path of the directory which stores effects.
     */
    fun getEffectsFolderPath(): Single<String>

    /**
     * Returns preview video path.
     */
    fun getPreviewVideoPath(): Single<String>

    /**
     * Returns preview image path.
     */
    fun getPreviewImagePath(): Single<String>

    /**
     * Emits one path or an error, like the preview path getters.
     */
    fun getTutorialPhotoPath(): Single<String>

    /**
     * Returns file path of the effect if it is available, or fails with FileNotFoundException
     * otherwise.
     */
    fun getEffectResource(effect: Effect): Single<String>

    /**
     * Saves captured [photo] into disk.
     */
    fun savePhoto(photo: Bitmap, neededAspectRatio: Float? = null): Single<String>

    /**
     * Saves downloaded [body] for [effect] into disk.
     */
    fun saveEffectResource(effect: Effect, body: ResponseBody): Observable<Int>

    /**
     * Saves portraits indexes file [body] into disk.
     */
    fun savePortraitsIndexes(body: ResponseBody): Single<String>

    /**
     * Returns the path of the portraits indexes stored on disk if they are available, or fails
     * with FileNotFoundException otherwise.
     */
    fun getPortraitsIndexes(): Single<String>

    /**
     * Saves FPS logs [text] into disk
     */
    fun saveFpsLogs(text: String): Single<String>

    /**
     * Clears cached files of the app.
     */
    fun clearCache(): Completable

    /**
     * Returns [BeautyEffectConfig] object with the effects and their features.
     */
    fun getBeautyEffectConfig(): Single<BeautyEffectConfig>

    /**
     * Returns attributes of the image file at [path].
     */
    fun getImageAttrs(path: String, isPhoto: Boolean): Single<ImageAttrs>

    /**
     * The whole effect list arrives as one value, not as a stream.
     */
    fun getFeedEffects(): Single<List<Effect>>

    /**
     * An OkHttp ResponseBody can be read only once. Do not consume [body] before passing it here.
     */
    fun savePortraitsFrxImage(id: String, body: ResponseBody): Single<String>
}
