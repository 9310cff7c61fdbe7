/*
 * Answers installation checks by asking the package manager for the package's application info
 * when the `Single` is subscribed.
 */
package com.fenriro.beauty.data.source.system.apps

import android.content.Context
import io.reactivex.Single
import javax.inject.Inject

class AppsManagerImpl @Inject constructor(
    private val appContext: Context
) : AppsManager {

    override fun checkAppInstalled(appPackage: String): Single<Boolean> = Single.fromCallable {
        try {
            val applicationInfo = appContext.packageManager.getApplicationInfo(appPackage, 0)
            // An installed but disabled app also yields false.
            applicationInfo != null && applicationInfo.enabled
        } catch (e: Throwable) {
            // An unknown package makes `getApplicationInfo` throw, which ends up here as false.
            false
        }
    }
}
