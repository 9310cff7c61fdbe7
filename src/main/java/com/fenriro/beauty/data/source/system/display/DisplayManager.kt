/*
 * Contract for a stream that emits once per detected screenshot.
 */
package com.fenriro.beauty.data.source.system.display

import io.reactivex.Observable

interface DisplayManager {
    fun observeScreenShot(): Observable<Unit>
}
