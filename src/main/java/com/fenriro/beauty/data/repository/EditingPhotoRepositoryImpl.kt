/*
 * Connects the effect player's photo-editing session to the domain layer. It starts and stops
 * editing on the player, takes the edited photo, composes overlays onto it and saves it through
 * the file manager. A relay holds the editing-in-progress flag, which starts as false, and replays
 * the latest value to each new observer.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.data.source.storage.file.FileManager
import com.fenriro.beauty.domain.entity.ImageAttrs
import com.fenriro.beauty.domain.entity.PostProcessData
import com.fenriro.beauty.domain.repository.EditingPhotoRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.beauty.getCameraOrientation
import com.fenriro.effect_player.EffectPlayerManager
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class EditingPhotoRepositoryImpl @Inject constructor(
    val schedulersProvider: SchedulersProvider,
    val effectPlayerManager: EffectPlayerManager,
    val fileManager: FileManager
) : EditingPhotoRepository {

    /**
     * BehaviorRelay keeps the last accepted flag, so a value set through setEditingInProgress is
     * seen immediately by any later subscriber of observeEditingLoadInProgress.
     */
    val loadInProgressRelay = BehaviorRelay.createDefault(false)

    override fun setEditingInProgress(inProgress: Boolean): Completable {
        return Completable.fromAction {
            loadInProgressRelay.accept(inProgress)
        }
    }

    /**
     * The player call is subscribed on the io scheduler, and its result is delivered on main for
     * callers updating the UI.
     */
    override fun startEditingPhoto(imageAttrs: ImageAttrs): Single<Boolean> {
        return effectPlayerManager.startEditingPhoto(
            imageAttrs.path,
            imageAttrs.getCameraOrientation()
        ).subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
    }

    override fun stopEditingPhoto(): Completable {
        return effectPlayerManager.stopEditingPhoto()
    }

    /**
     * The captured bitmap is moved to io before the map and flatMap run, so overlay drawing and
     * file saving stay off the main thread. Only the string returned by savePhoto comes back on
     * main.
     */
    override fun takeEditedPhoto(postProcessData: PostProcessData): Single<String> {
        return effectPlayerManager.takeEditedPhoto()
            .observeOn(schedulersProvider.io())
            .map(OverlayComposer(postProcessData))
            .flatMap {
                fileManager.savePhoto(it)
            }.observeOn(schedulersProvider.main())
    }

    /**
     * @return true - if loading in progress, otherwise - false
     * */
    override fun observeEditingLoadInProgress(): BehaviorRelay<Boolean> {
        return loadInProgressRelay
    }
}
