/*
 * Holds one photo or video found or saved by GalleryManager; duration is mutable and is 0 for
 * photos.
 */
package com.fenriro.gallery.entity

/**
 * GalleryManager fills modified from File.lastModified() and duration in milliseconds from media
 * metadata.
 */
data class GalleryItem(
    val path: String,
    val modified: Long,
    val folderName: String,
    val isPhoto: Boolean = true,
    var duration: Long = 0L
)
