/*
 * Room entity that records, for each named effect parameter, whether that parameter has been
 * tried.
 */
package com.fenriro.beauty.data.source.storage.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The name is the primary key, so the table holds at most one row per name.
 */
@Entity(tableName = "effect_param_state_table")
data class DbEffectParamState(

    @PrimaryKey
    @ColumnInfo(name = "name")
    var name: String,

    @ColumnInfo(name = "is_param_tried")
    var isParamTried: Boolean
)
