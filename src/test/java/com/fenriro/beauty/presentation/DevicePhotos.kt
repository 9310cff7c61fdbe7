/*
 * Stands in for the MediaStore provider. show keeps the photo list in the companion and registers
 * this class under the MediaStore authority. query answers the external images URI with one row
 * per photo, holding its path and folder name, and gives an empty cursor for any other URI; the
 * write methods change nothing.
 */
package com.fenriro.beauty.presentation

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric

/** The device's MediaStore, holding the photos given to [show]: a path and its folder each. */
class DevicePhotos : ContentProvider() {
    companion object {
        /**
         * Kept in the companion because Robolectric creates the provider instance itself; it is
         * replaced on each show.
         */
        private var photos = listOf<Pair<String, String>>()

        fun show(vararg photos: Pair<String, String>) {
            this.photos = photos.toList()
            Robolectric.setupContentProvider(DevicePhotos::class.java, MediaStore.AUTHORITY)
        }
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)).apply {
            // Only EXTERNAL_CONTENT_URI is matched; projection, selection and sort are ignored, so
            // rows come back in the order given to show.
            if (uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI) photos.forEach { (path, folder) -> addRow(arrayOf(path, folder)) }
        }
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
