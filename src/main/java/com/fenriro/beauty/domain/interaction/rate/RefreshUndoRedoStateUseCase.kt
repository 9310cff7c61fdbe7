package com.fenriro.beauty.domain.interaction.rate

import com.fenriro.beauty.domain.repository.BeautyRepository
import com.fenriro.beauty.domain.repository.UndoRedoRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider

import io.reactivex.Completable

import javax.inject.Inject

/**
 * Use case to refresh undo/redo state
 * @param undoRedoRepository it is being used for refreshing the undo/redo state
 * @param beautyRepository it is being used for getting the current beauty parameters
 * @param schedulersProvider it is being used for send & receive from correct thread
 */
class RefreshUndoRedoStateUseCase @Inject constructor(
    private val undoRedoRepository: UndoRedoRepository,
    private val beautyRepository: BeautyRepository,
    private val schedulersProvider: SchedulersProvider
) {

    /**
     * Refreshes undo/redo state with the current beauty parameters
     */
    fun execute(isEditingMode: Boolean): Completable =
        beautyRepository.observeBeautyParams()
            .subscribeOn(schedulersProvider.io())
            .firstOrError()
            .flatMapCompletable {
                // This refresh uses a single snapshot: firstOrError takes the first beauty
                // parameters and drops the subscription, so later changes need another call. An
                // empty source fails with NoSuchElementException.
                undoRedoRepository.refresh(isEditingMode, it)
            }
}
