/*
 * Defines the Room table row that pairs a stored file path with the capture and effect settings
 * recorded for it: face count, zoom, camera facing, beauty and morph levels, colors, backdrop,
 * filter and mode flags. Every setting column is nullable, so a row needs only an id and a path.
 */
package com.fenriro.beauty.data.source.storage.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room generates the id when a row is inserted with id 0. Column names match the property names
 * except filterName, which is stored as "lutName", so raw queries must use "lutName".
 */
@Entity(tableName = "file_data_table")
data class DbFileData(

	@PrimaryKey(autoGenerate = true)
	var id: Long,

	@ColumnInfo(name = "path")
	var path: String,

	@ColumnInfo(name = "facesCount")
	var facesCount: Int?,

	@ColumnInfo(name = "zoomFactor")
	var zoomFactor: Float?,

	@ColumnInfo(name = "cameraFacing")
	var cameraFacing: Int?,

	@ColumnInfo(name = "beauty")
	var beauty: Int?,

	@ColumnInfo(name = "isCustomBeauty")
	var isCustomBeauty: Boolean?,

	@ColumnInfo(name = "morphCheeks")
	var morphCheeks: Int?,

	@ColumnInfo(name = "morphEyes")
	var morphEyes: Int?,

	@ColumnInfo(name = "morphNose")
	var morphNose: Int?,

	@ColumnInfo(name = "skinSoft")
	var skinSoft: Int?,

	@ColumnInfo(name = "softlightAlpha")
	var softlightAlpha: Int?,

	@ColumnInfo(name = "teethWhitening")
	var teethWhitening: Int?,

	@ColumnInfo(name = "isHighResolution")
	var isHighResolution: Boolean?,

	@ColumnInfo(name = "isMicEnabled")
	var isMicEnabled: Boolean?,

	@ColumnInfo(name = "makeup")
	var makeup: String?,

	@ColumnInfo(name = "hairsColor")
	var hairsColor: String?,

	@ColumnInfo(name = "lipsColor")
	var lipsColor: String?,

	@ColumnInfo(name = "eyesColor")
	var eyesColor: String?,

	@ColumnInfo(name = "backdropName")
	var backdropName: String?,

	@ColumnInfo(name = "lutName")
	var filterName: String?,

	@ColumnInfo(name = "withWatermark")
	val withWatermark: Boolean?,

	@ColumnInfo(name = "favoriteItemId")
	val favoriteItemId: Long?,

	@ColumnInfo(name = "isPhotoSeries")
	val isPhotoSeries: Boolean?,

	@ColumnInfo(name = "isStoryMode")
	val isStoryMode: Boolean?,

	@ColumnInfo(name = "isTextAdded")
	val isTextAdded: Boolean?,

	@ColumnInfo(name = "isParallaxVideo")
	val isParallaxVideo: Boolean?
)
