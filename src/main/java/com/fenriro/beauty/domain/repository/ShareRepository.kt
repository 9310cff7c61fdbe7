package com.fenriro.beauty.domain.repository

import com.fenriro.share.entity.ShareApp
import com.fenriro.share.entity.ShareType

import io.reactivex.Single

/**
 * Repository with application sharing
 */
interface ShareRepository {
    /**
     * Method returns count of shares
     *
     * Returns [Single] with a count
     */
    fun getSharesCount(): Single<Int>

    /**
     * Method gets apps for sharing to social networks
     *
     * Function returns [Single] with a list of apps
     */
    fun getShareApps(shareType: ShareType, maxCount: Int, withMore: Boolean): Single<List<ShareApp>>

    /**
     * Method checks app package is social network or not
     *
     * Returns [Single] with boolean value
     */
    fun checkAppIsSocialNetwork(app: ShareApp): Single<Boolean>

    /**
     * Method shares a file by using [ShareApp]
     *
     * Function returns [Single] with an application package name
     */
    fun shareFile(
        shareApp: ShareApp,
        shareType: ShareType,
        filePath: String
    ): Single<String>

    /**
     * Method shares application link by using [ShareApp]
     *
     * Function returns [Single] with an application package name
     */
    fun shareAppLink(shareApp: ShareApp): Single<String>

    /**
     * Method shares application logs by using [ShareApp]
     *
     * Function returns [Single] with an application package name
     */
    fun shareLogs(
        shareApp: ShareApp,
        filePath: String
    ): Single<String>
}
