/*
 * Maps domain favorite items and file data to their database rows and back, and delegates storage
 * to the DAOs of AppDatabase. A favorite item's parameter list is packed into one text column as
 * JSON strings joined by a separator. Nullable camera and beauty groups are flattened into
 * nullable columns and rebuilt only when their key column is set. Effect parameter states pass
 * through unmapped.
 */
package com.fenriro.beauty.data.source.storage.db

import com.fenriro.beauty.data.source.storage.db.model.DbEffectParamState
import com.fenriro.beauty.data.source.storage.db.model.DbFavoriteItem
import com.fenriro.beauty.data.source.storage.db.model.DbFileData
import com.fenriro.beauty.data.source.storage.db.room.AppDatabase
import com.fenriro.beauty.domain.BeautyState
import com.fenriro.beauty.domain.entity.BeautyData
import com.fenriro.beauty.domain.entity.BeautyParam
import com.fenriro.beauty.domain.entity.CameraData
import com.fenriro.beauty.domain.entity.CameraFacing
import com.fenriro.beauty.domain.entity.FavoriteItem
import com.fenriro.beauty.domain.entity.FileData
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class DbManagerImpl @Inject constructor(
    private val gson: Gson,
    private val appDatabase: AppDatabase
) : DbManager {

    /**
     * serializeParams and deserializeParams must share this value, or stored rows cannot be read
     * back.
     */
    private val separator = ";;;"

    private fun serializeParams(beautyParams: List<BeautyParam>): String {
        // For example, two params become "{…};;;{…}" in one column.
        return beautyParams.map { gson.toJson(it) }.joinToString(separator)
    }

    private fun deserializeParams(beautyParams: String): List<BeautyParam> {
        // Splitting yields one element per joined JSON string, each parsed back into a
        // BeautyParam.
        return beautyParams.split(separator).map { gson.fromJson(it, BeautyParam::class.java) }
    }


    private fun toDbFavoriteItem(favoriteItem: FavoriteItem): DbFavoriteItem {
        return DbFavoriteItem(
            favoriteItem.id,
            favoriteItem.name,
            serializeParams(favoriteItem.beautyState.beautyParams),
            favoriteItem.beautyState.makeup,
            favoriteItem.beautyState.hairColor,
            favoriteItem.beautyState.lipsColor,
            favoriteItem.beautyState.eyesColor,
            favoriteItem.beautyState.backdropName,
            favoriteItem.beautyState.filterName
        )
    }

    /**
     * id is always 0 here. When cameraData or beautyData is null, every column of that group is
     * written as null.
     */
    private fun toDbFileData(fileData: FileData): DbFileData {
        return DbFileData(
            id = 0,
            path = fileData.path,
            facesCount = fileData.cameraData?.faceCount,
            zoomFactor = fileData.cameraData?.zoomFactor,
            cameraFacing = fileData.cameraData?.cameraFacing?.ordinal,
            beauty = fileData.beautyData?.beautyPercent,
            isCustomBeauty = fileData.beautyData?.isCustomBeauty,
            morphCheeks = fileData.beautyData?.morphCheeks,
            morphEyes = fileData.beautyData?.morphEyes,
            morphNose = fileData.beautyData?.morphNose,
            skinSoft = fileData.beautyData?.skinSoft,
            softlightAlpha = fileData.beautyData?.softlightAlpha,
            teethWhitening = fileData.beautyData?.teethWhitening,
            isHighResolution = fileData.isHighResolution,
            isMicEnabled = fileData.isMicEnabled,
            makeup = fileData.makeup,
            hairsColor = fileData.hairsColor,
            lipsColor = fileData.lipsColor,
            eyesColor = fileData.eyesColor,
            backdropName = fileData.backdropName,
            filterName = fileData.filterName,
            withWatermark = fileData.withWatermark,
            favoriteItemId = fileData.favoriteItemId,
            isPhotoSeries = fileData.isPhotoSeries,
            isStoryMode = fileData.isStoryMode,
            isTextAdded = fileData.isTextAdded,
            isParallaxVideo = fileData.isParallaxVideo
        )
    }

    private fun toFavoriteItem(dbFavoriteItem: DbFavoriteItem): FavoriteItem {
        return FavoriteItem(
            dbFavoriteItem.id,
            dbFavoriteItem.name,
            BeautyState(
                deserializeParams(dbFavoriteItem.beautyParams),
                dbFavoriteItem.makeup,
                dbFavoriteItem.hairColor,
                dbFavoriteItem.lipsColor,
                dbFavoriteItem.eyesColor,
                dbFavoriteItem.backdropName,
                dbFavoriteItem.filterName
            )
        )
    }

    private fun toFileData(dbFileData: DbFileData): FileData {
        return FileData(
            path = dbFileData.path,
            cameraData = dbFileData.facesCount?.let {
                CameraData(
                    dbFileData.cameraFacing?.let { CameraFacing.values()[it] },
                    dbFileData.zoomFactor!!,
                    it
                )
            },
            beautyData = dbFileData.beauty?.let {
                BeautyData(
                    it,
                    dbFileData.isCustomBeauty!!,
                    dbFileData.morphCheeks!!,
                    dbFileData.morphEyes!!,
                    dbFileData.morphNose!!,
                    dbFileData.skinSoft!!,
                    dbFileData.softlightAlpha!!,
                    dbFileData.teethWhitening!!
                )
            },
            isHighResolution = dbFileData.isHighResolution,
            isMicEnabled = dbFileData.isMicEnabled,
            makeup = dbFileData.makeup,
            hairsColor = dbFileData.hairsColor,
            lipsColor = dbFileData.lipsColor,
            eyesColor = dbFileData.eyesColor,
            backdropName = dbFileData.backdropName,
            filterName = dbFileData.filterName,
            withWatermark = dbFileData.withWatermark,
            favoriteItemId = dbFileData.favoriteItemId,
            isPhotoSeries = dbFileData.isPhotoSeries,
            isStoryMode = dbFileData.isStoryMode,
            isTextAdded = dbFileData.isTextAdded,
            isParallaxVideo = dbFileData.isParallaxVideo
        )
    }

    override fun insertFavoriteItem(favoriteItem: FavoriteItem): Single<Long> {
        // The insert runs on subscription and emits the Long returned by the DAO.
        return Single.fromCallable {
            appDatabase.favoriteItemsDao().insert(toDbFavoriteItem(favoriteItem))
        }
    }

    override fun deleteFavoriteItem(favoriteItem: FavoriteItem): Completable {
        // The conversion runs when this method is called, not when the Completable is subscribed.
        return appDatabase.favoriteItemsDao().delete(toDbFavoriteItem(favoriteItem))
    }

    override fun observeFavoriteItems(): Observable<List<FavoriteItem>> {
        // Every list the DAO emits is converted item by item. toObservable turns the DAO's stream
        // into an Observable.
        return appDatabase.favoriteItemsDao().getAll()
            .map { it.map { toFavoriteItem(it) } }.toObservable()
    }

    override fun getFileData(path: String): Single<FileData> {
        // Conversion runs on the DAO's success value; a failure from the DAO passes through
        // unchanged.
        return appDatabase.fileDataDao().getByPath(path).map { toFileData(it) }
    }

    override fun setFileData(data: FileData): Completable {
        // Conversion is deferred to subscription, so a failure there ends the Completable with an
        // error instead of throwing at call time.
        return Single.fromCallable {
            toDbFileData(data)
        }.flatMapCompletable { appDatabase.fileDataDao().insert(it) }
    }

    override fun insertEffectParamState(dbEffectParamState: DbEffectParamState): Completable {
        // The row is stored as given, with no mapping layer.
        return appDatabase.effectParamStateDao().insert(dbEffectParamState)
    }

    override fun observeEffectParamsStates(): Observable<List<DbEffectParamState>> {
        return appDatabase.effectParamStateDao().getAll().toObservable()
    }

}
