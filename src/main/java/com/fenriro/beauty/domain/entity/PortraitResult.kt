/*
 * Groups a portrait bitmap with its picture name, author name and face rectangle.
 */
package com.fenriro.beauty.domain.entity

import android.graphics.Bitmap
import android.graphics.Rect

data class PortraitResult(
    val picture: Bitmap,
    val pictureName: String,
    val authorName: String,
    val faceRect: Rect
)
