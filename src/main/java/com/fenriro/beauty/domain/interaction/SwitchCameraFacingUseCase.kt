/*
 * Flips the effect player's camera facing, then logs the switch to analytics. The log records
 * whether the current camera action is PHOTO and the screen name. Each stream is read once through
 * firstOrError, so a stream that completes empty fails the Completable.
 */
package com.fenriro.beauty.domain.interaction

import com.fenriro.beauty.domain.entity.CameraAction
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.CameraActionsRepository
import com.fenriro.beauty.domain.repository.EffectPlayerRepository
import io.reactivex.Completable
import javax.inject.Inject

class SwitchCameraFacingUseCase @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
    private val cameraActionsRepository: CameraActionsRepository,
    private val effectPlayerRepository: EffectPlayerRepository
) {
    fun execute(screenName: String): Completable {
        // The new facing is stored before the camera action is read, so the log follows the
        // switch.
        return effectPlayerRepository.observeCameraFacing()
            .firstOrError()
            .map(FacingFlipMapper)
            .flatMapCompletable { effectPlayerRepository.setCameraFacing(it) }
            .andThen(cameraActionsRepository.observeCameraAction())
            .firstOrError()
            .flatMapCompletable { action ->
                val isPhoto = action == CameraAction.PHOTO
                // isPhoto is false for every action other than PHOTO.
                analyticsRepository.logCameraSwitched(isPhoto, screenName)
            }
    }
}
