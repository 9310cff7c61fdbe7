/*
 * Exposes device-level facts and actions as Rx streams. Connectivity flags, fast-network flags and
 * screenshot events come from the injected display and network managers. The installed-app list
 * and the clipboard copy use the Android Context directly. The two network streams are delivered
 * on the main scheduler, the app scan runs on the io scheduler, and screenshot events pass through
 * the companion's one-second debounce.
 */
package com.fenriro.beauty.data.repository

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

import com.fenriro.beauty.data.source.system.display.DisplayManager
import com.fenriro.beauty.data.source.system.network.NetworkManager
import com.fenriro.beauty.domain.repository.SystemRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SystemRepositoryImpl @Inject constructor(
    private val context: Context,
    private val schedulersProvider: SchedulersProvider,
    private val displayManager: DisplayManager,
    private val networkManager: NetworkManager
) : SystemRepository {

    override fun observeInternetConnection(): Observable<Boolean> =
        networkManager.observeInternetConnection()
            .observeOn(schedulersProvider.main())

    override fun observeFastNetwork(): Observable<Boolean> =
        networkManager.observeFastNetwork()
            .observeOn(schedulersProvider.main())

    @Suppress("DEPRECATION")
    override fun getInstalledApps(): Single<List<String>> =
        Single.fromCallable {
            // Keeps only apps whose flags lack the FLAG_SYSTEM bit, because masking a system app's
            // flags leaves exactly FLAG_SYSTEM. Each kept app is mapped to its display label, so
            // two apps with the same label yield duplicate strings.
            context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
                .filter { it.flags and ApplicationInfo.FLAG_SYSTEM != ApplicationInfo.FLAG_SYSTEM }
                .map { context.packageManager.getApplicationLabel(it).toString() }
        }.subscribeOn(schedulersProvider.io())

    /**
     * No scheduler is applied, so the clipboard write runs on whichever thread subscribes.
     */
    override fun copyToClipBoard(text: String): Completable =
        Completable.fromAction {
            val clipboard: ClipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("BTQ", text)
            clipboard.setPrimaryClip(clip)
        }

    override fun observeScreenShot(): Observable<Unit> =
        displayManager.observeScreenShot()
            .debounce(debounceMillis, TimeUnit.MILLISECONDS)

    companion object {
        @Deprecated("System show multiple screenshot events")
        private val debounceMillis = 1000L
    }
}
