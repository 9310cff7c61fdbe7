package com.fenriro.beauty.data.source.storage.file

import android.content.Context
import android.graphics.Bitmap
import android.os.StatFs
import com.fenriro.beauty.crop
import com.fenriro.beauty.data.source.storage.file.model.BeautyEffectConfig
import com.fenriro.beauty.domain.entity.Effect
import com.fenriro.beauty.domain.entity.ImageAttrs
import com.fenriro.beauty.domain.exception.NotEnoughSpaceException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipFile
import javax.inject.Inject

class FileManagerImpl @Inject constructor(
    private val context: Context,
    private val gson: Gson
) : FileManager {

    companion object {
        const val BASE_EFFECT_PLAYER_FOLDER_NAME = "effect_player"
        const val EFFECTS_FOLDER_NAME = "effects"
        const val PREVIEW_FOLDER_NAME = "preview"
        const val EFFECTS_PREVIEWS_FOLDER_NAME = "previews"
        const val PORTRAITS_FOLDER_NAME = "portraits"
        const val PORTRAITS_INDEXES_FILE = "indexes.json"

        const val EFFECTS_ZIP_FILE_NAME = "effects.zip"
        const val FEED_EFFECTS_CONFIG_FILE_NAME = "feed_effects_config.json"
        const val BEAUTY_EFFECT_CONFIG_FILE_NAME = "beauty_effect_config.json"
        const val TUTORIAL_PHOTO_FILE_NAME = "tutorial_photo.webp"

        const val LOG_PREFIX = "log-"
        const val LOG_EXT = ".txt"

        const val VIDEO_PREFIX = "video-"
        const val VIDEO_EXT = ".mp4"

        const val IMAGE_PREFIX = "photo-"
        const val IMAGE_EXT = ".jpg"

        const val PNG_EXT = ".png"
        const val JPEG_EXT = ".jpeg"
        const val ZIP_EXT = ".zip"

        val TIME_BASED_FILE_NAME = SimpleDateFormat("yyyy.MM.dd_HH.mm.ss.SSS", Locale.ENGLISH)
    }

    // General external files directory
    private val externalFilesDir = context.getExternalFilesDir(null)

    // Effect Player directory
    private val effectPlayerFolder = File(externalFilesDir, BASE_EFFECT_PLAYER_FOLDER_NAME)

    // Effects directory
    private val effectsFolder = File(effectPlayerFolder, EFFECTS_FOLDER_NAME)

    // Previews directory
    private val previewsFolder = File(effectsFolder, EFFECTS_PREVIEWS_FOLDER_NAME)

    // Tutorial photo file
    private val tutorialPhotoFile = File(externalFilesDir, TUTORIAL_PHOTO_FILE_NAME)

    // General external cache directory
    private val externalCacheFolder = context.externalCacheDir

    // Preview directory
    private val previewFolder = File(context.externalCacheDir, PREVIEW_FOLDER_NAME)

    // Portraits directory
    private val portraitsFolder = File(context.externalCacheDir, PORTRAITS_FOLDER_NAME)

    /**
     * A null cache directory means external storage is unavailable. The preview and portraits
     * folders live inside it and are deleted too.
     */
    override fun clearCache() = Completable.fromAction {
        externalCacheFolder?.deleteRecursively() ?: throw RuntimeException("Storage is not currently available")
    }

    /**
     * The marker is created only after every step has succeeded. An interrupted run has no marker,
     * so the next call wipes effectPlayerFolder and copies everything again.
     */
    override fun copyResources() = Completable.fromAction {
        try {
            // Marker file showing that the bundled resources are already copied
            val versionFile = File(effectPlayerFolder, "1.56.0")
            if (versionFile.exists()) {
                return@fromAction
            }

            // Clears leftovers from an earlier partial run before unpacking.
            effectPlayerFolder.deleteRecursively()
            effectPlayerFolder.mkdirs()

            val effectsZipFile = File(effectPlayerFolder, EFFECTS_ZIP_FILE_NAME)

            context.assets.open(EFFECTS_ZIP_FILE_NAME).use { inputStream ->
                FileOutputStream(effectsZipFile).buffered().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }

            effectsZipFile.unzip(effectPlayerFolder)
            effectsZipFile.delete()

            context.assets.open(TUTORIAL_PHOTO_FILE_NAME).use { inputStream ->
                FileOutputStream(tutorialPhotoFile).buffered().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }

            versionFile.createNewFile()
        } catch (e: Throwable) {
            // Any failure, whatever its cause, is reported as NotEnoughSpaceException. The
            // tutorial photo lies outside effectPlayerFolder, so it is not removed here.
            effectPlayerFolder.deleteRecursively()
            throw NotEnoughSpaceException("Copying assets")
        }
    }

    override fun getEffectsFolderPath() = Single.just(effectsFolder.path)

    override fun getFeedEffects() = Single.fromCallable {
        val feedEffectsConfig =
            context.assets.open(FEED_EFFECTS_CONFIG_FILE_NAME).bufferedReader().use { it.readText() }
        val feedEffects = gson.fromJson<List<Effect>>(
            feedEffectsConfig,
            object : TypeToken<List<Effect>>() {}.type
        )
        // Only builds the expected preview path; the file's existence is not checked.
        feedEffects.forEach { it.preview = File(previewsFolder, it.name + PNG_EXT).path }
        feedEffects
    }

    override fun getBeautyEffectConfig() = Single.fromCallable {
        val beautyEffectConfig =
            context.assets.open(BEAUTY_EFFECT_CONFIG_FILE_NAME).use { String(it.readBytes(), Charset.defaultCharset()) }
        gson.fromJson(beautyEffectConfig, BeautyEffectConfig::class.java)
    }

    override fun saveEffectResource(effect: Effect, body: ResponseBody) =
        Observable.create<Int> { emitter ->
            effectsFolder.mkdirs()

            // Three times the effect size has to be free
            if (StatFs(effectsFolder.path).availableBytes < effect.size * 3) {
                body.close()
                emitter.tryOnError(NotEnoughSpaceException("Saving effect resource: name=${effect.name}; size=${effect.size}B"))
                return@create
            }

            // Starts at 1 so subscribers get an immediate first event. Later events fire only when
            // the rounded percentage rises, so there are at most about 100 of them.
            var lastProgress = 1
            emitter.onNext(lastProgress)

            val effectResource = File(effectsFolder, effect.name + ZIP_EXT)
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                inputStream = body.byteStream()
                outputStream = FileOutputStream(effectResource)
                var total: Long = 0
                val buffer = ByteArray(8 * 1024)
                var read: Int
                while (inputStream.read(buffer).also { read = it } >= 0) {
                    outputStream.write(buffer, 0, read)
                    total += read
                    // For example, 512000 of 1024000 bytes gives 50. If contentLength() is -1
                    // (unknown), progress stays negative and no further updates follow the initial
                    // 1.
                    val progress = Math.round(total.toFloat() * 100 / body.contentLength())
                    if (progress > lastProgress) {
                        lastProgress = progress
                        emitter.onNext(progress)
                        Thread.sleep(10)
                    }
                }

                // Extracts into effectsFolder/<effect.name>, which is the path getEffectResource
                // looks up.
                effectResource.unzip()
                effectResource.delete()
                emitter.onComplete()
            } catch (e: Exception) {
                // Removes a partial archive and extraction so a later attempt starts from scratch.
                effectResource.delete()
                File(effectsFolder, effect.name).deleteRecursively()
                emitter.tryOnError(e)
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        }

    /**
     * Succeeds only once the extracted folder exists, not the downloaded archive.
     */
    override fun getEffectResource(effect: Effect) = Single.create<String> { emitter ->
        val effectResource = File(effectsFolder, effect.name)
        if (effectResource.exists()) {
            emitter.onSuccess(effectResource.path)
        } else {
            emitter.tryOnError(FileNotFoundException("Effect resource: name=${effect.name}"))
        }
    }

    override fun savePhoto(photo: Bitmap, cropRatio: Float?) = Single.fromCallable {
        val croppedPhoto = photo.crop(cropRatio)
        previewFolder.mkdirs()
        // The millisecond timestamp keeps names unique unless two calls fall in the same
        // millisecond.
        val photoFile = File(previewFolder, "$IMAGE_PREFIX${timeBasedName()}$IMAGE_EXT")
        FileOutputStream(photoFile).use { outputStream ->
            croppedPhoto.compress(
                Bitmap.CompressFormat.JPEG,
                85,
                outputStream
            )
        }
        photoFile.path
    }

    override fun getPortraitsIndexes() = Single.fromCallable {
        val portraitsIndexesFile = File(portraitsFolder, PORTRAITS_INDEXES_FILE)
        if (portraitsIndexesFile.exists()) {
            portraitsIndexesFile.path
        } else {
            throw FileNotFoundException("Portraits indexes")
        }
    }

    override fun savePortraitsIndexes(body: ResponseBody) = Single.fromCallable {
        portraitsFolder.mkdirs()
        // createNewFile does nothing if the file exists. FileOutputStream then truncates it, so
        // earlier indexes are overwritten.
        File(portraitsFolder, PORTRAITS_INDEXES_FILE).apply {
            createNewFile()
            body.byteStream().buffered().use { inputStream ->
                FileOutputStream(this).buffered().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        }.run {
            path
        }
    }

    /**
     * Does not create portraitsFolder, so it must already exist, for example from
     * savePortraitsIndexes.
     */
    override fun savePortraitsFrxImage(id: String, body: ResponseBody) = Single.fromCallable {
        File(portraitsFolder, "$id$JPEG_EXT").apply {
            createNewFile()
            body.byteStream().buffered().use { inputStream ->
                FileOutputStream(this).buffered().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        }.run {
            path
        }
    }

    override fun saveFpsLogs(text: String) = Single.fromCallable {
        File(externalFilesDir, "$LOG_PREFIX${timeBasedName()}$LOG_EXT").apply {
            writeText(text)
        }.run {
            path
        }
    }

    /**
     * Returns a fresh path only; the file itself is not created.
     */
    override fun getPreviewImagePath() = Single.fromCallable {
        previewFolder.mkdirs()
        File(previewFolder, "$IMAGE_PREFIX${timeBasedName()}$IMAGE_EXT").path
    }

    override fun getPreviewVideoPath() = Single.fromCallable {
        previewFolder.mkdirs()
        File(previewFolder, "$VIDEO_PREFIX${timeBasedName()}$VIDEO_EXT").path
    }

    override fun getTutorialPhotoPath() = Single.just(tutorialPhotoFile.path)

    override fun getImageAttrs(path: String, isPhoto: Boolean) = Single.fromCallable(ImageAttrsLoader(isPhoto = isPhoto, path = path))

    // The formatter is shared by threads that save and name files at the same time.
    private fun timeBasedName() = synchronized(TIME_BASED_FILE_NAME) { TIME_BASED_FILE_NAME.format(Date()) }

    private fun File.unzip(targetDirectory: File? = null) {
        // Extracts into a folder named after the archive without ".zip". For example, "face.zip"
        // goes into targetDirectory/face, or into face beside the archive when there is no target.
        val outputDirectory = targetDirectory?.let { File(it, name.removeSuffix(ZIP_EXT)) }
            ?: File(path.removeSuffix(ZIP_EXT))
        outputDirectory.mkdirs()
        val outputDirectoryPath = outputDirectory.canonicalPath
        // Rejects any entry whose canonical path leaves the output directory, such as one named
        // with "../", before anything is written. Canonical paths are compared so that symlinks
        // and ".." are resolved first.
        ZipFile(this).use { zip ->
            zip.entries().asSequence().forEach { entry ->
                val outputFile = File(outputDirectory, entry.name.removeSuffix(File.separator))
                // Reject entries that would be written outside the output directory
                val outputFilePath = outputFile.canonicalPath
                if (outputFilePath != outputDirectoryPath &&
                    !outputFilePath.startsWith(outputDirectoryPath + File.separator)
                ) {
                    throw IOException("Zip entry outside of target directory: ${entry.name}")
                }
                // mkdir creates only the last level, and file entries create no parents. A file's
                // folder must therefore appear as an earlier directory entry in the archive.
                if (entry.isDirectory) {
                    outputFile.mkdir()
                } else {
                    zip.getInputStream(entry).use { input ->
                        FileOutputStream(outputFile).use { output ->
                            input.copyTo(output)
                        }
                    }
                }
            }
        }
    }
}
