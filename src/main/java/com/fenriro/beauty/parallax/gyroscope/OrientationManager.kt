/*
 * Contract for a rotation source that starts and stops sensor listening as Completables and
 * streams orientation angles.
 */
package com.fenriro.beauty.parallax.gyroscope

import com.fenriro.beauty.parallax.entity.EullerAngels
import io.reactivex.Completable
import io.reactivex.Observable

interface OrientationManager {

    fun startListening(): Completable

    fun stopListening(): Completable

    fun observeDeviceRotations(): Observable<EullerAngels>

}
