/*
 * Declares camera-action access: an Observable and setter pair for the masks-shown flag and for
 * the current CameraAction, plus a Single list of the available actions.
 */
package com.fenriro.beauty.domain.repository

import com.fenriro.beauty.domain.entity.CameraAction
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface CameraActionsRepository {

    fun observeMasksShown(): Observable<Boolean>

    fun setMasksShown(shown: Boolean): Completable

    fun observeCameraAction(): Observable<CameraAction>

    fun setCameraAction(cameraAction: CameraAction): Completable

    fun getCameraActions(): Single<List<CameraAction>>

}
