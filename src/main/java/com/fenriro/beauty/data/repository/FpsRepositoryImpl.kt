/*
 * Measures camera, recognizer and render frame rates from the effect player's frame-duration
 * streams. Each value is published live and also queued for a log file. startSavingFpsLogs
 * subscribes to the three streams. stopSavingFpsLogs ends those subscriptions through the shared
 * disposables, writes the queued values to a file and empties the queues.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.data.source.storage.file.FileManager
import com.fenriro.beauty.domain.repository.FpsRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.effect_player.EffectPlayerManager
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.LinkedBlockingQueue
import javax.inject.Inject
import kotlin.math.roundToInt

class FpsRepositoryImpl @Inject constructor(
    private val schedulersProvider: SchedulersProvider,
    private val effectPlayerManager: EffectPlayerManager,
    private val fileManager: FileManager
) : FpsRepository {

    private val cameraFpsRelay = BehaviorRelay.create<Int>()
    private val frxFpsRelay = BehaviorRelay.create<Int>()
    private val renderFpsRelay = BehaviorRelay.create<Int>()

    /**
     * These are thread-safe queues, because values are added on whichever thread the effect player
     * emits on while stop reads them on io.
     */
    private var cameraData = LinkedBlockingQueue<Int>()
    private var recognizerData = LinkedBlockingQueue<Int>()
    private var renderData = LinkedBlockingQueue<Int>()

    private val disposables = CompositeDisposable()

    override fun observeCameraFps(): Observable<Int> {
        return cameraFpsRelay.observeOn(schedulersProvider.main())
    }

    override fun observeFrxFps(): Observable<Int> {
        return frxFpsRelay.observeOn(schedulersProvider.main())
    }

    override fun observeRenderFps(): Observable<Int> {
        return renderFpsRelay.observeOn(schedulersProvider.main())
    }

    override fun startSavingFpsLogs(): Completable {
        // The three subscriptions are made when this Completable is subscribed, and it then
        // completes at once. The streams keep feeding the relays and queues until
        // stopSavingFpsLogs clears the disposables.
        return Completable.fromAction {
            // A duration d becomes round(1/d), so 0.04 gives 25 and 0.033 gives 30.
            effectPlayerManager.observeRecognizerFrameDuration()
                .subscribe { duration ->
                    val fps = (1 / duration).roundToInt()
                    frxFpsRelay.accept(fps)
                    recognizerData.add(fps)

                }.apply { disposables.plusAssign(this) }

            effectPlayerManager.observeCameraFrameDuration()
                .subscribe { duration ->
                    val fps = (1 / duration).roundToInt()
                    cameraFpsRelay.accept(fps)
                    cameraData.add(fps)
                }.apply { disposables.plusAssign(this) }

            effectPlayerManager.observeRenderFrameDuration()
                .subscribe { duration ->
                    val fps = (1 / duration).roundToInt()
                    renderFpsRelay.accept(fps)
                    renderData.add(fps)
                }.apply { disposables.plusAssign(this) }
        }
    }

    override fun stopSavingFpsLogs(): Single<String> {

        // toList copies each queue, so the join works on a snapshot. The log has sections in the
        // order recognizer, render, camera, each headed by its name. Values appear one per line
        // with CRLF endings, and a blank line separates the sections.
        val collectData = Single.fromCallable {
            StringBuilder().apply {
                append("recognizer data\r\n")
                append(recognizerData.toList().joinToString("\r\n") { it.toString() })
                append("\r\n")
                append("\r\n")
                append("render data\r\n")
                append(renderData.toList().joinToString("\r\n") { it.toString() })
                append("\r\n")
                append("\r\n")
                append("camera data\r\n")
                append(cameraData.toList().joinToString("\r\n") { it.toString() })
            }.toString()
        }

        return collectData.flatMap { log -> fileManager.saveFpsLogs(log) }
            .doOnSuccess {
                recognizerData.clear()
                renderData.clear()
                cameraData.clear()
            }
            .doOnSubscribe { disposables.clear() }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
    }
}
