/*
 * Requests a permission, records that it was requested, and logs the outcome to analytics, then
 * passes the original result downstream. The steps run one after another through flatMap, so the
 * flag is written only after the request emits, and logging waits for that write.
 */
package com.fenriro.beauty.domain.interaction.permissions

import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.PermissionsRepository
import com.fenriro.permissions.entity.Permission
import com.fenriro.permissions.entity.PermissionRequestResult
import io.reactivex.Single
import javax.inject.Inject

class RequestPermissionUseCase @Inject constructor(
    private val permissionsRepository: PermissionsRepository,
    private val analyticsRepository: AnalyticsRepository
) {

    fun execute(permission: Permission): Single<PermissionRequestResult> {
        // An error from requestPermission itself is not caught, so it reaches the subscriber and
        // neither later step runs.
        return permissionsRepository.requestPermission(permission)
            .flatMap { result ->
                // Failing to store the "requested" flag must not fail the request itself
                permissionsRepository.setPermissionRequested(permission)
                    .onErrorComplete()
                    .toSingle { result }
            }.flatMap { result ->
                // Blocked results are not logged to analytics
                when (result) {
                    // Any other result is logged with granted set to true only for GRANTED.
                    PermissionRequestResult.BLOCKED -> Single.just(result)
                    else -> analyticsRepository.logPermission(permission, result == PermissionRequestResult.GRANTED)
                        .toSingle { result }
                }
            }
    }
}
