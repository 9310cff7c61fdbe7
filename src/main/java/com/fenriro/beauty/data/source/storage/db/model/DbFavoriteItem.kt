/*
 * Room entity for a saved favorite: a name, a required beautyParams string, and optional makeup,
 * colour, backdrop and filter selections, each stored as a nullable string column.
 */
package com.fenriro.beauty.data.source.storage.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because id auto-generates, Room treats an id of 0 on insert as unset and assigns a new key.
 */
@Entity(tableName = "favorite_items_table")
data class DbFavoriteItem(

    @PrimaryKey(autoGenerate = true) var id: Long,

    @ColumnInfo(name = "name") var name: String,

    @ColumnInfo(name = "beautyParams") var beautyParams: String,

    @ColumnInfo(name = "makeup") var makeup: String?,

    @ColumnInfo(name = "hairColor") var hairColor: String?,

    @ColumnInfo(name = "lipsColor") var lipsColor: String?,

    @ColumnInfo(name = "eyesColor") var eyesColor: String?,

    @ColumnInfo(name = "backdropName") var backdropName: String?,

    @ColumnInfo(name = "filterName") var filterName: String?
)
