package com.fenriro.beauty.domain.repository

import com.fenriro.beauty.domain.entity.ImageAttrs
import com.fenriro.beauty.domain.entity.PostProcessData

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Repository for photo saving and editing
 */
interface EditingPhotoRepository {
    /**
     * Method observes if image resources are loaded and photo can be edited
     *
     * Returns [Observable]
     */
    fun observeEditingLoadInProgress(): Observable<Boolean>

    /**
     * Method sets the state of resources loading for photo editing
     */
    fun setEditingInProgress(inProgress: Boolean): Completable

    /**
     * Method starts editing the photo and return [Single] if photo can be edited
     */
    fun startEditingPhoto(imageAttrs: ImageAttrs): Single<Boolean>

    /**
     * Method stops photo editing
     */
    fun stopEditingPhoto(): Completable

    /**
     * Method takes saved edited photo and returns its path after saving
     *
     * Returns [Single]
     */
    fun takeEditedPhoto(postProcessData: PostProcessData): Single<String>
}
