/*
 * Keeps the gallery item list in memory and exposes it through relays, while the gallery, file and
 * database managers do scanning, deleting, saving and metadata work on background schedulers.
 * updateGalleryItems, deleteGalleryItem and saveGalleryItem run one at a time through a Boolean
 * relay. Each waits for it to be false, sets it true, and resets it when the stream ends or is
 * disposed. The merged list lives in one relay, and both the flat item view and the per-folder
 * summary are derived from it on every emission. The colour helpers average the top and bottom
 * bands of a bitmap off the main thread.
 */
package com.fenriro.beauty.data.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.fenriro.beauty.data.source.storage.db.DbManager
import com.fenriro.beauty.data.source.storage.file.FileManager
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager
import com.fenriro.beauty.domain.entity.FileData
import com.fenriro.beauty.domain.entity.GalleryFolderItem
import com.fenriro.beauty.domain.entity.ImageAttrs
import com.fenriro.beauty.domain.entity.ImageColors
import com.fenriro.beauty.domain.repository.GalleryRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.gallery.GalleryManager
import com.fenriro.gallery.entity.GalleryItem
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.util.LinkedList
import javax.inject.Inject
import kotlin.math.roundToInt

class GalleryRepositoryImpl @Inject constructor(
    private val schedulersProvider: SchedulersProvider,
    private val galleryManager: GalleryManager,
    private val fileManager: FileManager,
    private val dbManager: DbManager,
    prefsManager: PrefsManager
) : GalleryRepository {

    /**
     * Acts as a busy flag and starts false, so the first update can run at once.
     */
    private val updateInProgressRelay = BehaviorRelay.createDefault(false)
    /**
     * Holds no value until updateGalleryItems first succeeds, so delete and save fall back to an
     * empty list. Delete and save edit the same LinkedList instance in place and then emit it
     * again.
     */
    private val galleryItemsRelay = BehaviorRelay.create<LinkedList<GalleryItem>>()
    /**
     * An empty string selects the all-items entry that GalleryFolderMapper emits first.
     */
    private val selectedFolderRelay = BehaviorRelay.createDefault<String>("")

    override fun observeUpdateInProgress(): BehaviorRelay<Boolean> = updateInProgressRelay
    override fun observeGalleryItems(): Observable<List<GalleryItem>> = galleryItemsRelay.map(
        GalleryItemsMapper()
    )
    /**
     * The folder list is rebuilt from scratch on every item emission.
     */
    override fun observeGalleryFolders(): Observable<List<GalleryFolderItem>> = galleryItemsRelay.map(
        GalleryFolderMapper()
    )
    override fun observeSelectedGalleryFolder(): BehaviorRelay<String> = selectedFolderRelay

    override fun setSelectedGalleryFolder(folderName: String): Completable = Completable.fromAction {
        selectedFolderRelay.accept(folderName)
    }

    // Waits until no update is running, then marks an update as started
    private fun switchUpdateInProgress(): Single<Boolean> =
        updateInProgressRelay
            .filter(IsFalsePredicate.falseFilter)
            .firstOrError()
            .doOnSuccess { updateInProgressRelay.accept(true) }
    
    /**
     * Both lists are fetched in parallel on io threads and combined only after both succeed. The
     * flag is cleared on termination and on disposal, so a cancelled update does not leave later
     * calls waiting forever.
     */
    override fun updateGalleryItems(): Completable =
        switchUpdateInProgress()
            .flatMap {
                // The true call feeds the zipper's first argument, named photoItems, and the false
                // call feeds videoItems.
                Single.zip(
                    galleryManager.getGalleryItems(true).subscribeOn(schedulersProvider.io()),
                    galleryManager.getGalleryItems(false).subscribeOn(schedulersProvider.io()),
                    GalleryItemsZipper()
                )
            }
            .observeOn(schedulersProvider.main())
            .doOnSuccess(galleryItemsRelay::accept)
            .doAfterTerminate { updateInProgressRelay.accept(false) }
            .doOnDispose { updateInProgressRelay.accept(false) }
            .ignoreElement()

    override fun getImageAttrs(path: String, isPhoto: Boolean): Single<ImageAttrs> =
        fileManager.getImageAttrs(path, isPhoto)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())

    /**
     * The bitmap is decoded here and recycled before returning, because this call owns it.
     */
    override fun getImageColors(path: String): Single<ImageColors> =
        Single.fromCallable {
            val bitmap = BitmapFactory.decodeFile(path)

            // For a bitmap 1000 rows tall, the top band is rows 0 to 99 and the bottom band is
            // rows 900 to 999, each a tenth of the image.
            val topHeight = (bitmap.height * 0.1).roundToInt()
            val topColor = averageColor(bitmap, 0, topHeight)

            val bottomHeight = (bitmap.height * 0.9).roundToInt()
            val bottomColor = averageColor(bitmap, bottomHeight, bitmap.height)

            bitmap.recycle()

            ImageColors(topColor, bottomColor)
        }
            .subscribeOn(schedulersProvider.computation())
            .observeOn(schedulersProvider.main())

    /**
     * Uses the same band maths as the path overload, but does not recycle the bitmap because the
     * caller owns it.
     */
    override fun getImageColors(bitmap: Bitmap): Single<ImageColors> =
        Single.fromCallable {
            val topHeight = (bitmap.height * 0.1).roundToInt()
            val topColor = averageColor(bitmap, 0, topHeight)

            val bottomHeight = (bitmap.height * 0.9).roundToInt()
            val bottomColor = averageColor(bitmap, bottomHeight, bitmap.height)

            ImageColors(topColor, bottomColor)
        }
            .subscribeOn(schedulersProvider.computation())
            .observeOn(schedulersProvider.main())

    /**
     * Averages each RGB channel over rows startRow up to endRow (end exclusive) across the full
     * width, ignoring source alpha and returning an opaque colour. Sums are Long so a large band
     * cannot overflow Int. Division truncates, so red values 201 and 100 give 150.
     */
    private fun averageColor(bitmap: Bitmap, startRow: Int, endRow: Int): Int {
        var redSum = 0L
        var greenSum = 0L
        var blueSum = 0L
        val width = bitmap.width
        val height = endRow - startRow
        val n = width * height
        val pixels = IntArray(n)
        // A stride equal to width packs the band row by row, so pixels holds exactly width times
        // height values.
        bitmap.getPixels(pixels, 0, width, 0, startRow, width, height)
        for (i in 0 until pixels.size) {
            val color = pixels[i]
            redSum += Color.red(color)
            greenSum += Color.green(color)
            blueSum += Color.blue(color)
        }
        return Color.argb(0xFF, (redSum / n).toInt(), (greenSum / n).toInt(), (blueSum / n).toInt())
    }

    /**
     * Holds the busy flag while the file is deleted on an io thread. Then, on the main thread, it
     * drops matching entries from the cached list and emits it again. If the deletion fails, the
     * cache is left unchanged.
     */
    override fun deleteGalleryItem(path: String, isPhoto: Boolean): Completable =
        switchUpdateInProgress()
            .observeOn(schedulersProvider.io())
            .flatMapCompletable { galleryManager.deleteGalleryItem(path) }
            .andThen(Single.fromCallable { galleryItemsRelay.value ?: LinkedList<GalleryItem>() })
            .observeOn(schedulersProvider.main())
            .doOnSuccess {
                // Matches by path, so every cached entry with that path is removed.
                it.removeAll { it.path == path }
                galleryItemsRelay.accept(it)
            }
            .ignoreElement()
            .doAfterTerminate { updateInProgressRelay.accept(false) }
            .doOnDispose { updateInProgressRelay.accept(false) }

    /**
     * Saves through galleryManager on io, then on main adds the returned item to the front of the
     * cached list and selects the "BTQ" folder. The emitted value is the item returned by the
     * manager.
     */
    override fun saveGalleryItem(path: String, isPhoto: Boolean): Single<GalleryItem> =
        switchUpdateInProgress()
            .observeOn(schedulersProvider.io())
            .flatMap { galleryManager.saveGalleryItem(path, isPhoto) }
            .map { it to (galleryItemsRelay.value ?: LinkedList<GalleryItem>()) }
            .observeOn(schedulersProvider.main())
            .map {
                val item = it.first
                val items = it.second

                // The front of the list is where GalleryItemsZipper's descending-by-modified order
                // puts the most recent items.
                items.addFirst(item)
                galleryItemsRelay.accept(items)
                // Selecting this folder changes what observers of observeSelectedGalleryFolder see
                // after a save.
                selectedFolderRelay.accept("BTQ")

                item
            }
            .doAfterTerminate { updateInProgressRelay.accept(false) }
            .doOnDispose { updateInProgressRelay.accept(false) }

    /**
     * Joins the two lists, first list before second, and sorts the result by modified time, newest
     * first. The sort is stable, so items with equal times keep their joined order.
     */
    private class GalleryItemsZipper : BiFunction<List<GalleryItem>, List<GalleryItem>, LinkedList<GalleryItem>> {
        override fun apply(photoItems: List<GalleryItem>, videoItems: List<GalleryItem>): LinkedList<GalleryItem> {
            val allItems = LinkedList<GalleryItem>()
            allItems.addAll(photoItems)
            allItems.addAll(videoItems)
            for (i in 0 until allItems.size) {
                val item = allItems[i]
                if (item.folderName == "BTQ") {
                    allItems[i] = item.copy(folderName = "BTQ")
                }
            }
            // Sort files in DESC order
            if (allItems.size > 1) {
                allItems.sortByDescending { it.modified }
            }
            return allItems
        }
    }

    /**
     * Passes the relay's list through unchanged, typed as a read-only List.
     */
    private class GalleryItemsMapper : Function<LinkedList<GalleryItem>, List<GalleryItem>> {
        override fun apply(allItems: LinkedList<GalleryItem>): List<GalleryItem> = allItems
    }

    /**
     * Emits an all-items entry with an empty name first, then one entry per distinct folderName in
     * order of first appearance. Each entry takes its path from the folder's first item in list
     * order and counts that folder's items. For items in folders A, B, A this gives the entries
     * ("", 3), (A, 2) and (B, 1).
     */
    private class GalleryFolderMapper : Function<LinkedList<GalleryItem>, List<GalleryFolderItem>> {
        override fun apply(allItems: LinkedList<GalleryItem>): List<GalleryFolderItem> {
            val folderItems = mutableListOf<GalleryFolderItem>()

            // With no items, this entry gets an empty path and a count of zero, and no folder
            // entries follow.
            folderItems.add(GalleryFolderItem("", allItems.firstOrNull()?.path ?: "", allItems.size))

            allItems.asSequence()
                .map { it.folderName }
                .distinct()
                .map {
                    val path = allItems.first { item -> item.folderName == it }.path
                    val counter = allItems.count { item -> item.folderName == it }

                    GalleryFolderItem(it, firstFilePath = path, filesCount = counter)
                }
                .forEach(folderItems::add)

            return folderItems
        }
    }

    /**
     * Any database error becomes a FileData built from the path alone, so subscribers never
     * receive an error from this call.
     */
    override fun getFileData(path: String): Single<FileData> = dbManager.getFileData(path)
        .onErrorReturnItem(FileData(path))
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.main())

    /**
     * Writes on io and delivers completion on main, and errors pass through unchanged.
     */
    override fun setFileData(data: FileData): Completable = dbManager.setFileData(data)
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.main())

    /**
     * Lets filter keep only false values, and a single shared instance is reused through
     * falseFilter.
     */
    private class IsFalsePredicate : Predicate<Boolean> {
        override fun test(it: Boolean): Boolean = it == false
        
        companion object {
            val falseFilter = IsFalsePredicate()
        }
    }
}
