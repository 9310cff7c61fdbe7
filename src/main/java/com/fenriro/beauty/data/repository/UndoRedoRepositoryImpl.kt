/*
 * Keeps two independent undo/redo histories, primary and secondary. Each history is a list of
 * BeautyState snapshots in one relay and a head index into that list in another. refresh seeds a
 * history with one snapshot and head 0. Each apply call drops every snapshot after head, appends a
 * changed copy of the current one and advances head. undo and redo move head and return the
 * snapshot there, while the observe methods combine both relays to report whether each step is
 * possible.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.domain.BeautyState
import com.fenriro.beauty.domain.entity.BeautyFeatureItem
import com.fenriro.beauty.domain.entity.BeautyParam
import com.fenriro.beauty.domain.repository.UndoRedoRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.effect_player.entity.BeautyFeature
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.zipWith

import javax.inject.Inject

/**
 * We use two independent undo/redo stacks,
 * primary(true) and secondary(false)
 */
class UndoRedoRepositoryImpl @Inject constructor(
    private val schedulers: SchedulersProvider
) : UndoRedoRepository {

    /**
     * Index of the current snapshot in primaryStatesRelay; it starts at 0 to match the single
     * snapshot refresh stores.
     */
    private val primaryHeadRelay = BehaviorRelay.createDefault(0)
    /**
     * Has no initial value, so firstOrError and combineLatest on it wait until refresh emits the
     * first list.
     */
    private val primaryStatesRelay = BehaviorRelay.create<List<BeautyState>>()
    private val secondaryHeadRelay = BehaviorRelay.createDefault(0)
    private val secondaryStatesRelay = BehaviorRelay.create<List<BeautyState>>()

    private fun selectRelays(primary: Boolean) = when (primary) {
        true -> primaryHeadRelay to primaryStatesRelay
        else -> secondaryHeadRelay to secondaryStatesRelay
    }

    /**
     * combineLatest re-evaluates whenever the list or the head changes. Because
     * AppliedStateConsumer emits the list before the head, an apply briefly pairs the new list
     * with the old head, and that pair is mapped too.
     */
    override fun observeRedoAvailabel(primary: Boolean): Observable<Boolean> = Observable.defer {
        val (headRelay, statesRelay) = selectRelays(primary)
        Observables
            .combineLatest(statesRelay, headRelay)
            .map(CanRedoMapper)
            .observeOn(schedulers.main())
    }

    override fun observeUndoAvailabel(primary: Boolean): Observable<Boolean> = Observable.defer {
        val (headRelay, statesRelay) = selectRelays(primary)
        Observables
            .combineLatest(statesRelay, headRelay)
            .map(CanUndoMapper)
            .observeOn(schedulers.main())
    }

    /**
     * Reads the list and head once, and RedoStepMapper both returns the next snapshot and stores
     * the advanced head. If head is already the last index, states[nextHead] throws and the Single
     * errors.
     */
    override fun redo(primary: Boolean): Single<BeautyState> = Single.defer {
        val (headRelay, statesRelay) = selectRelays(primary)
        statesRelay
            .firstOrError()
            .zipWith(headRelay.firstOrError())
            .map(RedoStepMapper(headRelay))
    }

    override fun refresh(primary: Boolean, defaultBeautyParams: List<BeautyParam>): Completable =
        Completable.fromAction {
            val (headRelay, statesRelay) = selectRelays(primary)
            // Resetting to 0 and replacing the list discards all earlier snapshots of this
            // history.
            headRelay.accept(0)
            statesRelay.accept(listOf(BeautyState(beautyParams = defaultBeautyParams)))
        }

    override fun setAppliedBeatyParams(primary: Boolean, beautyParams: List<BeautyParam>): Completable =
        Completable.defer {
            val (headRelay, statesRelay) = selectRelays(primary)
            // Example: states [A, B, C] with head 1 gives subList [A, B], then B' is appended and
            // head becomes 2, so C can no longer be redone.
            statesRelay
                .firstOrError()
                .zipWith(headRelay.firstOrError())
                .map { (states, head) ->
                    val attachedStates = states
                        .subList(0, head + 1)
                        .toMutableList()
                    // Copying the current snapshot keeps all its other fields and replaces only
                    // beautyParams.
                    attachedStates.add(attachedStates.last().copy(beautyParams = beautyParams))

                    attachedStates to (head + 1)
                }
                .doOnSuccess(AppliedStateConsumer(statesRelay, headRelay))
                .ignoreElement()
        }

    override fun setAppliedBeautyFeatureItem(
        primary: Boolean,
        item: BeautyFeatureItem?,
        feature: BeautyFeature
    ): Completable =
        Completable.defer {
            val (headRelay, statesRelay) = selectRelays(primary)
            statesRelay
                .firstOrError()
                .zipWith(headRelay.firstOrError())
                .map { (states, head) ->
                    val attachedStates = states
                        .subList(0, head + 1)
                        .toMutableList()

                    val currentState = attachedStates.last()
                    // A null item gives a null name, which clears the field chosen below.
                    val name = item?.title

                    // Exhaustive over BeautyFeature; LIPS and LIPS_SHINING both write lipsColor.
                    val newState = when (feature) {
                        BeautyFeature.MAKEUP -> currentState.copy(makeup = name)
                        BeautyFeature.HAIR -> currentState.copy(hairColor = name)
                        BeautyFeature.LIPS, BeautyFeature.LIPS_SHINING -> currentState.copy(lipsColor = name)
                        BeautyFeature.EYES -> currentState.copy(eyesColor = name)
                        BeautyFeature.BACKDROP -> currentState.copy(backdropName = name)
                        BeautyFeature.FILTERS -> currentState.copy(filterName = name)
                    }

                    attachedStates.add(newState)

                    attachedStates to (head + 1)
                }
                .doOnSuccess(AppliedStateConsumer(statesRelay, headRelay))
                .ignoreElement()
        }

    /**
     * Mirrors redo with a step back. At head 0, states[-1] throws and the Single errors.
     */
    override fun undo(primary: Boolean): Single<BeautyState> = Single.defer {
        val (headRelay, statesRelay) = selectRelays(primary)
        statesRelay
            .firstOrError()
            .zipWith(headRelay.firstOrError())
            .map(UndoStepMapper(headRelay))
    }

    /**
     * Updates the head relay from inside map, so the history moves only when the Single runs.
     */
    private class UndoStepMapper(private val headRelay: BehaviorRelay<Int>) : Function<Pair<List<BeautyState>, Int>, BeautyState> {

        override fun apply(pair: Pair<List<BeautyState>, Int>): BeautyState {
            val (states, head) = pair
            val nextHead = head - 1
            val beautyState = states[nextHead]
            headRelay.accept(nextHead)

            return beautyState
        }
    }

    private class RedoStepMapper(private val headRelay: BehaviorRelay<Int>) : Function<Pair<List<BeautyState>, Int>, BeautyState> {

        override fun apply(pair: Pair<List<BeautyState>, Int>): BeautyState {
            val (states, head) = pair
            val nextHead = head + 1
            val beautyState = states[nextHead]
            headRelay.accept(nextHead)

            return beautyState
        }
    }

    /**
     * Example: two snapshots with head 1 gives true, and head 0 gives false.
     */
    private object CanUndoMapper : Function<Pair<List<BeautyState>, Int>, Boolean> {
        override fun apply(pair: Pair<List<BeautyState>, Int>): Boolean {
            val (states, head) = pair
            return states.size > 1
                   && head > 0
        }
    }

    /**
     * Example: three snapshots with head 2 gives false, and head 1 gives true.
     */
    private object CanRedoMapper : Function<Pair<List<BeautyState>, Int>, Boolean> {
        override fun apply(pair: Pair<List<BeautyState>, Int>): Boolean {
            val (states, head) = pair
            return head < states.size - 1
        }
    }

    /**
     * Writes the list before the head, and observers see both emissions in that order.
     */
    private class AppliedStateConsumer(
        private val statesRelay: BehaviorRelay<List<BeautyState>>,
        private val headRelay: BehaviorRelay<Int>
    ) : Consumer<Pair<List<BeautyState>, Int>> {
        override fun accept(pair: Pair<List<BeautyState>, Int>) {
            statesRelay.accept(pair.first)
            headRelay.accept(pair.second)
        }
    }
}
