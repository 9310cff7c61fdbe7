/*
 * Contract for asynchronously asking whether a package is installed.
 */
package com.fenriro.beauty.data.source.system.apps

import io.reactivex.Single

interface AppsManager {
    fun checkAppInstalled(appPackage: String): Single<Boolean>
}
