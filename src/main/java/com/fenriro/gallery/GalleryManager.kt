package com.fenriro.gallery

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.fenriro.gallery.entity.GalleryItem
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Manages interaction with gallery on device
 * and provides required features: load list of
 * photos and videos, save and remove media
 * content on device.
 */
interface GalleryManager {

    /**
     * Loads photos or videos on device.
     * @param isPhoto if `true` load only photo items, else load only video items
     * @param folderName load items only for provided [folderName]  on device, if `null` then load all
     *
     * @return [Single] with media items
     */
    fun getGalleryItems(isPhoto: Boolean, folderName: String? = null): Single<List<GalleryItem>>

    /**
     * Removes photo or video item by provided file [path]
     * @param path is path of media item
     *
     * @return [Completable]
     */
    fun deleteGalleryItem(path: String): Completable

    /**
     * Saves photo or video to device. Saved item will be stored in
     * public Pictures or Movies folder to application dedicated subfolder
     *
     * @param path is path of photo or video on device to save
     * @param isPhoto if `true` the item is saved as photo, else as video
     * @return [Single] with saved item
     */
    fun saveGalleryItem(path: String, isPhoto: Boolean): Single<GalleryItem>

    /**
     * Implementation of [GalleryManager] features using Android API
     *
     * @param appFolderProvider provides publicly name of app internal folder for photo and videos
     */
    class Impl @Inject constructor(
        private val context: Context,
        private val appFolderProvider: GalleryAppFolderProvider
    ) : GalleryManager {

        companion object {
            const val IMAGE_EXT = ".jpg"
            const val VIDEO_EXT = ".mp4"
            const val JPEG_EXT = ".jpeg"
            const val PNG_EXT = ".png"

            const val VIDEO_PREFIX = "video-"
            const val IMAGE_PREFIX = "photo-"

            /**
             * The pattern has millisecond resolution, so two saves of the same kind get distinct
             * names only when at least a millisecond apart. Locale.ENGLISH keeps the digits ASCII
             * on any device locale.
             */
            val TIME_BASED_FILE_NAME = SimpleDateFormat("yyyy.MM.dd_HH.mm.ss.SSS", Locale.ENGLISH)
        }

        private val picturesFolder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            appFolderProvider.appFolderName
        )
        private val moviesFolder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
            appFolderProvider.appFolderName
        )

        override fun getGalleryItems(
            isPhoto: Boolean,
            folderName: String?
        ): Single<List<GalleryItem>> {
            return Single.fromCallable {
                val queryUri = if (isPhoto) {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else {
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                }

                val projection = arrayListOf(
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME
                )
                // Duration is only projected for videos; readItems reads that column only when
                // isPhoto is false.
                if (!isPhoto) {
                    projection.add(MediaStore.Video.Media.DURATION)
                }

                // A null or blank name means no filter. Otherwise the name is bound through the
                // placeholder, not concatenated into the SQL.
                val (selectionExpression, selectionArgs) = if (folderName.isNullOrBlank()) {
                    null to null
                } else {
                    MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME + " = ?" to arrayOf(folderName)
                }
                context.contentResolver
                    .query(
                        queryUri,
                        projection.toTypedArray(),
                        selectionExpression,
                        selectionArgs,
                        null
                    )?.use {
                        readItems(it, isPhoto)
                    }
                    ?: arrayListOf()
            }
        }

        override fun deleteGalleryItem(path: String): Completable {
            return Completable.fromAction {
                context.contentResolver.delete(
                    MediaStore.Files.getContentUri("external"),
                    MediaStore.Files.FileColumns.DATA + "=?",
                    arrayOf(path)
                )
            }
        }

        override fun saveGalleryItem(path: String, isPhoto: Boolean): Single<GalleryItem> {
            return Single.fromCallable {
                val targetFile = if (isPhoto) {
                    picturesFolder.mkdirs()
                    File(picturesFolder, makeFileName(IMAGE_PREFIX, IMAGE_EXT))
                } else {
                    moviesFolder.mkdirs()
                    File(moviesFolder, makeFileName(VIDEO_PREFIX, VIDEO_EXT))
                }

                val sourceFile = File(path)
                // copyTo is called without overwrite, so an existing file with the same generated
                // name makes the Single fail instead of replacing it.
                sourceFile.copyTo(targetFile)
                // Broadcast that gallery need to update
                val uri = Uri.fromFile(targetFile)
                // Asks the media scanner to index the new file so it shows up in gallery queries.
                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
                    .also {
                        context.sendBroadcast(it)
                    }

                val duration = if (isPhoto) {
                    0L
                } else {
                    extractDuration(targetFile)
                }
                GalleryItem(
                    targetFile.path,
                    targetFile.lastModified(),
                    appFolderProvider.appFolderName,
                    isPhoto,
                    duration
                )
            }
        }

        private fun makeFileName(prefix: String, ext: String) =
            prefix + TIME_BASED_FILE_NAME.format(Date()) + ext

        private fun readItems(cursor: Cursor, isPhoto: Boolean): ArrayList<GalleryItem> {
            val items = arrayListOf<GalleryItem>()

            val dataColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
            val bucketNameColumn =
                cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME)
            val durationColumn = cursor.getColumnIndex(MediaStore.Video.Media.DURATION)

            while (cursor.moveToNext()) {
                val filePath = cursor.getString(dataColumn)
                val folderName = cursor.getString(bucketNameColumn)

                val file = File(filePath)
                // Drops rows with no bucket name or whose file is gone from disk. The
                // non-short-circuit `or` evaluates exists() even when the name is blank.
                if (folderName.isNullOrBlank() or !file.exists()) {
                    continue
                }

                // Only these four extensions pass, compared case-insensitively, whichever of
                // photos or videos is being read.
                if (!filePath.endsWith(JPEG_EXT, true)
                    && !filePath.endsWith(IMAGE_EXT, true)
                    && !filePath.endsWith(PNG_EXT, true)
                    && !filePath.endsWith(VIDEO_EXT, true)
                ) {
                    continue
                }

                // Uses the stored duration when positive, otherwise reads it from the file. For
                // photos the duration column is -1 and is never read.
                val duration =
                    if (isPhoto) 0L else cursor.getLong(durationColumn).takeIf { it > 0 }
                        ?: extractDuration(file)

                // Videos whose duration is still under 1 ms, including a failed extraction that
                // returned 0, are left out.
                if (!isPhoto && duration < 1) {
                    continue
                }

                items.add(
                    GalleryItem(
                        file.path,
                        file.lastModified(),
                        folderName,
                        isPhoto,
                        duration
                    )
                )
            }

            return items
        }

        // Returns the duration in milliseconds, or 0 when the source cannot be opened or the
        // duration is absent or unparsable.
        private fun extractDuration(file: File): Long {
            val metadataRetriever = MediaMetadataRetriever()
            return try {
                metadataRetriever.setDataSource(context, Uri.fromFile(file))
                metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
                    .toLong()
            } catch (t: Throwable) {
                t.printStackTrace()
                0
            } finally {
                metadataRetriever.release()
            }
        }
    }
}
