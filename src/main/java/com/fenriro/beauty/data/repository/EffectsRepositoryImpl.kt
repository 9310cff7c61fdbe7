/*
 * Downloads and caches effect resources one by one from a queue, reporting progress, and wraps the
 * file, database and effect player calls with scheduler hops. Callers fill pendingEffects and push
 * true into updateRequests. The pipeline built in init then takes the head of the queue and checks
 * for a local copy, downloading and saving it on failure. It publishes states to
 * resourceUpdateStates, removes the effect and repeats until the queue is empty or a blocking
 * error occurs. Either ending resets updateRequests to false, so a later true starts a new run.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.data.source.api.ApiManager
import com.fenriro.beauty.data.source.storage.db.DbManager
import com.fenriro.beauty.data.source.storage.db.model.DbEffectParamState
import com.fenriro.beauty.data.source.storage.file.FileManager
import com.fenriro.beauty.domain.entity.Effect
import com.fenriro.beauty.domain.entity.EffectParamState
import com.fenriro.beauty.domain.entity.EffectResourceUpdateState
import com.fenriro.beauty.domain.repository.EffectsRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.effect_player.EffectPlayerManager
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EffectsRepositoryImpl @Inject constructor(
    private val schedulersProvider: SchedulersProvider,
    private val apiManager: ApiManager,
    private val dbManager: DbManager,
    private val fileManager: FileManager,
    private val effectPlayerManager: EffectPlayerManager
) : EffectsRepository {

    companion object

    /**
     * Effects still to process; the head goes next, and an effect leaves only once its resource is
     * found or saved, or its error is skipped.
     */
    private val pendingEffects = LinkedList<Effect>()
    /**
     * Starts false; a true starts a run, and the pipeline pushes false back when a run ends so
     * that the next true passes distinctUntilChanged again.
     */
    private val updateRequests = BehaviorRelay.createDefault(false)
    /**
     * No initial value; holds per-effect progress, completion or error states.
     */
    private val resourceUpdateStates = BehaviorRelay.create<EffectResourceUpdateState>()

    init {
        // Because of distinctUntilChanged, a true pushed during a run is dropped, but the running
        // loop still sees queue changes because each pass reads the head anew.
        updateRequests.distinctUntilChanged()
            .filter(BooleanTruePredicate.INSTANCE)
            .switchMapCompletable {
                // On an empty queue first() throws NoSuchElementException, which is how a run
                // ends: after the last effect is removed, repeat resubscribes, this fails, and the
                // outer doOnError resets updateRequests to false.
                Single.fromCallable { pendingEffects.first() }
                    .flatMapCompletable { effect ->
                        fileManager.getEffectResource(effect).ignoreElement()
                            .observeOn(schedulersProvider.io())
                            // Download the resource if it is not available locally
                            .onErrorResumeNext {
                                // Any error from the local lookup leads here; each progress value
                                // emitted while saving is published on main as a state for this
                                // effect.
                                apiManager.getEffectResource(effect.resource)
                                    .flatMapObservable { responseBody ->
                                        fileManager
                                            .saveEffectResource(effect, responseBody)
                                    }
                                    .observeOn(schedulersProvider.main())
                                    .doOnNext { progress ->
                                        resourceUpdateStates.accept(
                                            EffectResourceUpdateState(
                                                effectName = effect.name,
                                                progress = progress
                                            )
                                        )
                                    }
                                    .ignoreElements()
                            }
                            // Notify UI that the resource is ready
                            .observeOn(schedulersProvider.main())
                            .doOnComplete {
                                resourceUpdateStates.accept(
                                    EffectResourceUpdateState(
                                        effectName = effect.name,
                                        complete = true
                                    )
                                )
                            }
                            // Set error to notify UI
                            .doOnError { error ->
                                resourceUpdateStates.accept(
                                    EffectResourceUpdateState(
                                        effectName = effect.name,
                                        error = error
                                    )
                                )
                            }
                            // Skip the effect on any error except a missing connection
                            // or lack of space, which stop the updates
                            .onErrorComplete(ResourceErrorPredicate.INSTANCE)
                            .doOnComplete {
                                // Reached only on completion, so an effect that failed for lack of
                                // connection or space stays at the head and is tried first on
                                // retryEffectsResourcesUpdate.
                                pendingEffects.remove(effect)
                            }
                    }
                    .repeat()
                    // Reset update state if any error occurred to repeat updates
                    // on next requests
                    .doOnError {
                        updateRequests.accept(false)
                    }
                    // Suppress error to keep repeated update() future requests
                    // actual in opposite case it fails forever
                    .onErrorComplete()
            }
            .subscribe()
    }

    override fun getFeedEffects(): Single<List<Effect>> {
        return fileManager.getFeedEffects()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
    }


    /**
     * Replaces the whole queue; if a download is in progress, its completion removes that effect
     * from the new list only if an equal effect is in it.
     */
    override fun updateEffectsResources(effects: List<Effect>): Completable {
        return Completable.fromAction {
            pendingEffects.clear()
            pendingEffects.addAll(effects)
            updateRequests.accept(true)
        }
    }

    /**
     * Moves the effect to the head without duplicating it; a download already in progress finishes
     * first, then repeat picks this one.
     */
    override fun updateEffectResource(effect: Effect): Completable {
        return Completable.fromAction {
            pendingEffects.remove(effect)
            pendingEffects.addFirst(effect)
            updateRequests.accept(true)
        }
    }

    /**
     * Restarts from the current head after a run stopped; while a run is active this true is
     * dropped by distinctUntilChanged.
     */
    override fun retryEffectsResourcesUpdate(): Completable {
        return Completable.fromAction {
            updateRequests.accept(true)
        }
    }

    /**
     * Returns the relay itself; each new subscriber gets the latest state at once.
     */
    override fun observeEffectResourceUpdateState(): BehaviorRelay<EffectResourceUpdateState> =
        resourceUpdateStates

    override fun getEffectResource(effect: Effect): Single<String> {
        return fileManager.getEffectResource(effect)
    }

    /**
     * Completion is delayed by 100 ms, then delivered on main.
     */
    override fun applyEffect(effectName: String): Completable {
        return effectPlayerManager.applyEffect(effectName)
            .delay(100, TimeUnit.MILLISECONDS)
            .observeOn(schedulersProvider.main())
    }

    override fun applyBeautyEffect(): Completable {
        return applyEffect("beauty")
    }

    override fun clearEffect(): Completable {
        return effectPlayerManager.clearEffect()
            .delay(100, TimeUnit.MILLISECONDS)
            .observeOn(schedulersProvider.main())
    }

    /**
     * Each database list is converted element by element; reading runs on io and results arrive on
     * main.
     */
    override fun observeEffectParamsStates(): Observable<List<EffectParamState>> {
        return dbManager.observeEffectParamsStates()
            .map { it.map(::toEffectParamState) }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
    }

    override fun setEffectParamState(effectParamState: EffectParamState): Completable {
        // fromCallable defers the conversion to subscription time, so it runs on io together with
        // the insert.
        return Single.fromCallable { effectParamState.toDbEffectParamState() }
            .flatMapCompletable(dbManager::insertEffectParamState)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
    }

    private fun EffectParamState.toDbEffectParamState() =
        DbEffectParamState(name = name, isParamTried = isParamTried)

    private fun toEffectParamState(dbEffectParamState: DbEffectParamState): EffectParamState {
        return EffectParamState(
            name = dbEffectParamState.name,
            isParamTried = dbEffectParamState.isParamTried
        )
    }
}
