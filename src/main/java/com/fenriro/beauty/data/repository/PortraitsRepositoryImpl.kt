/*
 * Serves the portraits feature. It keeps two tutorial flags and an index-loading flag in
 * BehaviorRelays, downloads and caches the portraits index, resolves indexes for an image through
 * EffectPlayerManager, builds a PortraitResult from two parallel downloads, and stamps a hashtag
 * onto a result before saving it. getPortraitsIndexes and loadIndexes coordinate through
 * indexesLoadingRelay, so a lookup waits while a download runs and downloads the index itself when
 * the cache read fails. Work is subscribed on the io scheduler, and most results are delivered on
 * the main scheduler.
 */
package com.fenriro.beauty.data.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import com.fenriro.beauty.R
import com.fenriro.beauty.data.source.api.ApiManager
import com.fenriro.beauty.data.source.storage.file.FileManager
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager
import com.fenriro.beauty.domain.entity.PortraitResult
import com.fenriro.beauty.domain.repository.PortraitsRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.beauty.getCameraOrientation
import com.fenriro.beauty.initIfEmpty
import com.fenriro.effect_player.EffectPlayerManager
import com.fenriro.effect_player.entity.PortraitIndex
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.rxkotlin.zipWith
import okhttp3.ResponseBody
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PortraitsRepositoryImpl @Inject constructor(
        private val context: Context,
        private val gson: Gson,
        private val schedulersProvider: SchedulersProvider,
        private val apiManager: ApiManager,
        private val fileManager: FileManager,
        private val effectPlayerManager: EffectPlayerManager,
        private val prefsManager: PrefsManager
) : PortraitsRepository {

    /**
     * A BehaviorRelay replays its latest value to each new subscriber; setReloadTutorialFinished
     * pushes into this one.
     */
    private val reloadTutorialFinishedRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()

    private val previewTutorialFinishedRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()

    /**
     * True while loadIndexes runs and false once it succeeds or fails. It starts with no value, so
     * getPortraitsIndexes waits until some load has finished.
     */
    private val indexesLoadingRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()

    /**
     * Lower bound on how long processImage takes, measured from subscription.
     */
    private val minProcessDurationMillis = 2500L

    override fun getReloadTutorialFinished(): Observable<Boolean> {
        return reloadTutorialFinishedRelay.initIfEmpty {
            prefsManager.portraitsReloadTutorialFinished
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
        }
    }

    override fun getPreviewTutorialFinished(): Observable<Boolean> {
        return previewTutorialFinishedRelay.initIfEmpty {
            prefsManager.portraitsPreviewTutorialFinished
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
        }
    }

    /**
     * Waits for the first false on indexesLoadingRelay and then reads the cached index path. Any
     * error up to that point, such as a missing cache, switches to loadIndexes. The path is then
     * passed to the effect player with the image path and the camera orientation taken from the
     * image's attributes.
     */
    override fun getPortraitsIndexes(imagePath: String): Single<List<PortraitIndex>> {
        // PortraitsIndex is being loaded already, waiting
        return indexesLoadingRelay
                .filter(NotLoadingPredicate)
                .firstOrError()
                .flatMap {
                    // PortraitsIndex is loaded, try to read it from cache
                    fileManager.getPortraitsIndexes()
                }
                .onErrorResumeNext {
                    // If PortraitsIndex is not cached, need to load it
                    loadIndexes()
                }
                .flatMap { indexesPath ->
                    fileManager.getImageAttrs(imagePath, true)
                            .flatMap { imageAttrs ->
                                effectPlayerManager.getPortraitsIndexes(indexesPath, imagePath, imageAttrs.getCameraOrientation())
                            }
                }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
    }

    /**
     * Marks loading before the request starts so concurrent lookups hold back, then downloads the
     * full index, saves it and emits the saved path.
     */
    override fun loadIndexes(): Single<String> {
        return Completable.fromAction { indexesLoadingRelay.accept(true) }
                .andThen(apiManager.getAllPortraitsIndexes())
                .flatMap { body ->
                    fileManager.savePortraitsIndexes(body)
                }
                .doOnSuccess {
                    // Clearing the flag releases any getPortraitsIndexes call that is waiting on
                    // the relay.
                    indexesLoadingRelay.accept(false)
                }
                .doOnError {
                    // The flag is also cleared on failure so waiters are not stuck. They retry the
                    // cache and, if it is still missing, start their own load.
                    indexesLoadingRelay.accept(false)
                }
                .subscribeOn(schedulersProvider.io())
    }

    override fun processImage(index: PortraitIndex): Single<PortraitResult> {
        val portraitIndexId = index.path
        // Downloads this index's image file and saves it. Its own subscribeOn lets it run in
        // parallel with the data download once the two are zipped.
        val getFrxFileTask = apiManager.getPortraitsFrxImage(portraitIndexId)
                .flatMap { frxBody ->
                    fileManager.savePortraitsFrxImage(portraitIndexId, frxBody)
                }
                .subscribeOn(schedulersProvider.io())

        // Downloads the accompanying JSON text, which the mapper reads into one String.
        val getFrxDataTask = apiManager.getPortraitsFrxData(portraitIndexId)
                .map(BodyToStringMapper)
                .subscribeOn(schedulersProvider.io())

        // Zip waits for both downloads. The pair holds the saved file result first and the JSON
        // text second, and both go to the effect player.
        val loadDataTask = getFrxFileTask.zipWith(getFrxDataTask)
                .flatMap { frxFile ->
                    effectPlayerManager.getPortraitIndexImage(frxFile.first, frxFile.second)
                            .map { result ->
                                val bitmap = result.first
                                val rect = result.second
                                // The JSON must hold title and author. If either is absent, the
                                // lookup yields null, the asString call throws and the Single
                                // errors.
                                val frxJson = gson.fromJson(frxFile.second, JsonObject::class.java)
                                PortraitResult(
                                        bitmap,
                                        frxJson["title"].asString,
                                        frxJson["author"].asString,
                                        rect
                                )
                            }
                }
        // Runs alongside loading. If loading takes 800 ms the result still arrives at 2500 ms; if
        // loading takes 4000 ms it arrives at 4000 ms.
        val minDurationTimer = Single.timer(minProcessDurationMillis, TimeUnit.MILLISECONDS)

        return loadDataTask.zipWith(minDurationTimer)
                .map(PortraitResultExtractor)
                .observeOn(schedulersProvider.main())
    }

    override fun setPreviewTutorialFinished(finished: Boolean): Completable {
        return prefsManager.setPortraitsPreviewTutorialFinished(finished)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .doOnSubscribe {
                    // The relay gets the new value on subscribe, before the preference write
                    // finishes, so observers see it at once even if the write later fails.
                    previewTutorialFinishedRelay.accept(finished)
                }
    }

    override fun setReloadTutorialFinished(finished: Boolean): Completable {
        return prefsManager.setPortraitsReloadTutorialFinished(finished)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .doOnSubscribe {
                    // Same early relay update as for the preview flag.
                    reloadTutorialFinishedRelay.accept(finished)
                }
    }

    /**
     * Draws the hashtag onto image in place and then saves that same bitmap. The image must be
     * mutable for Canvas to draw on it, and the caller's faceRect is modified.
     */
    override fun saveResultImage(
            image: Bitmap,
            originalBitmap: Bitmap,
            faceRect: Rect
    ): Single<String> = Single.fromCallable {
        addHashTag(image, originalBitmap, faceRect)
    }
            .flatMap { fileManager.savePhoto(image) }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())


    private fun addHashTag(image: Bitmap, originalBitmap: Bitmap, faceRect: Rect): Bitmap {
        val hashTag = BitmapFactory.decodeResource(context.resources, R.drawable.portraits_new_hashtag)
        val matrix = Matrix()

        // faceRect is given in originalBitmap coordinates. For example, an original of 1000x1000
        // and an image of 2000x1500 give ratios 2 and 1.5, so right 600 becomes 1200 and top 100
        // becomes 150.
        val widthRatio = image.width / originalBitmap.width.toFloat()
        val heightRatio = image.height / originalBitmap.height.toFloat()

        faceRect.left = (faceRect.left * widthRatio).toInt()
        faceRect.right = (faceRect.right * widthRatio).toInt()
        faceRect.top = (faceRect.top * heightRatio).toInt()
        faceRect.bottom = (faceRect.bottom * heightRatio).toInt()

        val canvas = Canvas(image)

        // Scales the hashtag to 30% of the image width, keeping its aspect ratio. With an image
        // 2000 wide and a hashtag 200 wide, the target is 600 and the scale is 3.
        val hashTagTargetWidth = image.width * 0.3f
        val hashTagScale = hashTagTargetWidth / hashTag.width
        matrix.postScale(hashTagScale, hashTagScale)
        // Placed just right of the face unless it would overflow. With right 1200 plus 600, it
        // fits within 2000, so dx is 1200. With right 1600 it would reach 2200, so dx becomes 2000
        // - 600 * 1.2 = 1280, leaving a margin of a fifth of its width.
        val hashTagDx = if (faceRect.right + hashTag.width * hashTagScale > image.width) {
            image.width - hashTag.width * hashTagScale * 1.2f
        } else {
            faceRect.right.toFloat()
        }
        val hashTagDy = faceRect.top.toFloat()
        // The translation comes after scaling, so dx and dy are image pixels marking the hashtag's
        // top-left corner, level with the face top.
        matrix.postTranslate(hashTagDx, hashTagDy)
        canvas.drawBitmap(hashTag, matrix, null)

        return image
    }

    /**
     * Passes only false, which means no index load is in progress.
     */
    private object NotLoadingPredicate : Predicate<Boolean> {
        override fun test(isLoading: Boolean): Boolean = !isLoading
    }

    private object BodyToStringMapper : Function<ResponseBody, String> {
        override fun apply(body: ResponseBody): String = body.string()
    }

    /**
     * Drops the timer's tick value and keeps only the result.
     */
    private object PortraitResultExtractor : Function<Pair<PortraitResult, Long>, PortraitResult> {
        override fun apply(resultWithDelay: Pair<PortraitResult, Long>): PortraitResult = resultWithDelay.first
    }
}
