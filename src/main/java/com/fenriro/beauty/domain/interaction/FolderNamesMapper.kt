/*
 * Turns gallery folder items into their folder names, in order, dropping empty names; an empty
 * list gives an empty list.
 */
package com.fenriro.beauty.domain.interaction

import com.fenriro.beauty.domain.entity.GalleryFolderItem
import io.reactivex.functions.Function

object FolderNamesMapper : Function<List<GalleryFolderItem>, List<String>> {
    override fun apply(list: List<GalleryFolderItem>): List<String> =
        list.map { it.folderName }
            .filter { it.isNotEmpty() }
}
