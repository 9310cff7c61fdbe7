/*
 * Holds a gallery folder's name, first file path and file count.
 */
package com.fenriro.beauty.domain.entity

data class GalleryFolderItem(
    val folderName: String,
    val firstFilePath: String,
    val filesCount: Int
)
