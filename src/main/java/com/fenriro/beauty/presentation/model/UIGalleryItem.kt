/*
 * Pairs a gallery item with its checked flag and checked position.
 */
package com.fenriro.beauty.presentation.model

import com.fenriro.gallery.entity.GalleryItem

data class UIGalleryItem(
    val galleryItem: GalleryItem,
    val checked: Boolean,
    val checkedPosition: Int
)
