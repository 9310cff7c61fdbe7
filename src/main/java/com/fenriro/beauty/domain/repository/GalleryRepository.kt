package com.fenriro.beauty.domain.repository

import android.graphics.Bitmap

import com.fenriro.beauty.domain.entity.FileData
import com.fenriro.beauty.domain.entity.GalleryFolderItem
import com.fenriro.beauty.domain.entity.ImageAttrs
import com.fenriro.beauty.domain.entity.ImageColors
import com.fenriro.gallery.entity.GalleryItem

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Repository for managing gallery items
 */
interface GalleryRepository {
    /**
     * Method returns [Observable] stream of gallery items
     */
    fun observeGalleryItems(): Observable<List<GalleryItem>>

    /**
     * Method performs gallery items update
     *
     * Function returns [Completable]
     */
    fun updateGalleryItems(): Completable

    /**
     * Method returns [Observable] stream to observe gallery update state
     */
    fun observeUpdateInProgress(): Observable<Boolean>

    /**
     * Method deletes item with [path]
     */
    fun deleteGalleryItem(path: String, isPhoto: Boolean): Completable

    /**
     * Method saves item with [path] and returns saved [GalleryItem]
     */
    fun saveGalleryItem(path: String, isPhoto: Boolean): Single<GalleryItem>

    /**
     * Method sets current selected [FileData]
     */
    fun setFileData(data: FileData): Completable

    /**
     * Method gets full selected [FileData]
     */
    fun getFileData(path: String): Single<FileData>

    /**
     * Method returns ImageColors from the image by path
     */
    fun getImageColors(path: String): Single<ImageColors>

    /**
     * Method sets selected gallery folder by name
     */
    fun setSelectedGalleryFolder(folderName: String): Completable

    /**
     * Method returns [Observable] with current selected [GalleryFolderItem] name
     */
    fun observeSelectedGalleryFolder(): Observable<String>

    /**
     * Method returns [Observable] with gallery folder items
     */
    fun observeGalleryFolders(): Observable<List<GalleryFolderItem>>

    /**
     * Method returns ImageColors from the image by bitmap
     */
    fun getImageColors(bitmap: Bitmap): Single<ImageColors>

    /**
     * Method returns ImageAttrs from the image by path
     */
    fun getImageAttrs (path: String, isPhoto: Boolean): Single<ImageAttrs>
}
