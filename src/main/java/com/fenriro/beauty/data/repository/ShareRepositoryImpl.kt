/*
 * Chooses which share targets to show and in what order, sends text, files and logs through
 * ShareManager, and keeps a per-package share count in prefs. getShareApps pairs the installed
 * apps with that count map, then orders and trims them. shareAppLink and shareFile pass the string
 * returned by shareWithApp to updateSharesCount as the map key. shareLogs does not change the
 * count. Each share count is therefore read by the ordering and written by every counted share.
 */
package com.fenriro.beauty.data.repository

import android.content.Context
import com.fenriro.beauty.R
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager
import com.fenriro.beauty.domain.repository.ShareRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.share.ShareManager
import com.fenriro.share.entity.ShareApp
import com.fenriro.share.entity.ShareType
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

class ShareRepositoryImpl @Inject constructor(
    private val context: Context,
    private val schedulersProvider: SchedulersProvider,
    private val prefsManager: PrefsManager,
    private val shareManager: ShareManager
) : ShareRepository {

    /**
     * Builds the visible list. Instagram, Facebook and WhatsApp go first, in that order, then the
     * rest keep their given order. Once five or more shares have been counted in total, the list
     * is re-sorted by count. The result is cut to count items, with MORE optionally added after
     * them.
     */
    private fun orderShareApps(
        availableApps: List<ShareApp>,
        sharesCountMap: Map<String, Int>,
        count: Int,
        addMoreButton: Boolean
    ): List<ShareApp> {

        val orderedApps = mutableListOf<ShareApp>()
        val remainingApps = availableApps.toMutableList()

        val instagram = remainingApps.find { it == ShareApp.INSTAGRAM }
        if (instagram != null) {
            remainingApps.remove(instagram)
            orderedApps.add(instagram)
        }

        val facebook = remainingApps.find { it == ShareApp.FACEBOOK }
        if (facebook != null) {
            remainingApps.remove(facebook)
            orderedApps.add(facebook)
        }

        val whatsApp = remainingApps.find { it == ShareApp.WHATSAPP }
        if (whatsApp != null) {
            remainingApps.remove(whatsApp)
            orderedApps.add(whatsApp)
        }

        orderedApps.addAll(remainingApps)
        // sortByDescending is stable, so equal counts keep the pinned order. With counts
        // {WhatsApp: 3, other: 2}, the total of 5 gives WhatsApp, other, Instagram, Facebook. A
        // total of 4 leaves the pinned order unchanged.
        if (sharesCountMap.values.sum() >= 5 && orderedApps.size > 1) {
            orderedApps.sortByDescending {
                sharesCountMap[it.appPackage] ?: 0
            }
        }

        // count must not be negative, or subList(0, count) throws. If count is 0, only MORE can
        // remain.
        val fixedApps = when {
            orderedApps.size <= count -> orderedApps
            else -> orderedApps.subList(0, count)
        }

        if (addMoreButton) {
            // MORE is added after the cut, so the list can hold count + 1 items.
            fixedApps.add(ShareApp.MORE)
        }

        return fixedApps
    }

    /**
     * zipWith waits for both the app list and the count map before ordering. Both are subscribed
     * on the io scheduler.
     */
    override fun getShareApps(
        shareType: ShareType,
        count: Int,
        addMoreButton: Boolean
    ): Single<List<ShareApp>> =
        shareManager.getShareApps(shareType)
            .zipWith(prefsManager.getSharesCountMap())
            .map { orderShareApps(it.first, it.second, count, addMoreButton) }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())

    /**
     * This is the same total that the ordering compares with 5. No scheduler is applied here.
     */
    override fun getSharesCount(): Single<Int> =
        prefsManager.getSharesCountMap()
            .map { it.values.sum() }

    override fun shareAppLink(shareApp: ShareApp): Single<String> =
        Single.fromCallable {
            context.getString(R.string.share_app_link, "https://link.example/app")
        }.flatMap {
            shareManager.shareWithApp(
                shareApp = shareApp,
                shareType = ShareType.TEXT,
                text = it
            )
        }.flatMap {
            updateSharesCount(it)
        }

    override fun shareFile(shareApp: ShareApp, shareType: ShareType, filePath: String) =
        shareManager.shareWithApp(
            shareApp = shareApp,
            shareType = shareType,
            filePath = filePath
        )
            .flatMap {
                updateSharesCount(it)
            }

    override fun shareLogs(shareApp: ShareApp, filePath: String): Single<String> =
        shareManager.shareWithApp(
            shareApp = shareApp,
            shareType = ShareType.TEXT,
            subject = context.getString(R.string.share_logs_subject),
            filePath = filePath,
            text = context.getString(R.string.share_logs_text)
        )

    override fun checkAppIsSocialNetwork(app: ShareApp): Single<Boolean> =
        Single.just(app in SOCIAL_APPS)

    /**
     * Reads the map, adds one to this key (a missing key goes from 0 to 1), and writes the whole
     * map back. The key is emitted only after the write completes.
     */
    private fun updateSharesCount(appPackage: String) =
        prefsManager.getSharesCountMap()
            .map { map ->
                map.toMutableMap().apply {
                    val last = this[appPackage] ?: 0
                    this[appPackage] = last + 1
                }
            }
            .flatMapCompletable {
                prefsManager.setSharesCountMap(it)
            }
            .andThen(Single.just(appPackage))
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())

    companion object {
        /* share apps that are social networks */
        private val SOCIAL_APPS = listOf(
            ShareApp.FACEBOOK,
            ShareApp.INSTAGRAM,
            ShareApp.OK,
            ShareApp.PINTEREST,
            ShareApp.SNAPCHAT,
            ShareApp.TWITTER,
            ShareApp.VK
        )
    }
}
