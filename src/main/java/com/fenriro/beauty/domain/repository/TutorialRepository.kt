/*
 * Declares tutorial progress state: the feature, favorites and share flags are each read as an
 * Observable stream and written by a Completable setter. One-off checks, such as whether to show
 * the main-menu tutorial, the progress arrow or the dark tutorial, return a Single. Steps have
 * their own stream, fed by two writers.
 */
package com.fenriro.beauty.domain.repository

import com.fenriro.beauty.data.repository.TutorialType
import com.fenriro.beauty.domain.entity.TutorialStep
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface TutorialRepository {
    /**
     * Unlike the favorites and share setters, this takes no flag, so the interface offers no way
     * to clear it.
     */
    fun setFeatureTutorialFinished(): Completable
    fun setFavoritesTutorialFinished(finished: Boolean): Completable
    fun setShareTutorialFinished(finished: Boolean): Completable
    fun observeFavoritesTutorialFinished(): Observable<Boolean>
    fun observeShareTutorialFinished(): Observable<Boolean>
    fun observeFeatureTutorialFinished(): Observable<Boolean>
    fun shouldShowTutorialOnMainMenu(): Single<Boolean>
    /**
     * A step can be marked completed or set as current; observeTutorialStep is the only read path
     * for steps.
     */
    fun setTutorialStepCompleted(step: TutorialStep): Completable
    fun observeTutorialStep(): Observable<TutorialStep>
    fun setCurrentTutorialStep(step: TutorialStep): Completable
    fun getTutorialType(): Single<TutorialType>
    fun getTutorialPhotoPath(): Single<String>
    fun setFirstTapOnGalleryHappened(): Completable
    /**
     * The drag is recorded without a value and read back once through checkSliderDragged.
     */
    fun setSliderDragged(): Completable
    fun checkSliderDragged(): Single<Boolean>
    fun shouldShowProgressArrow(): Single<Boolean>
    fun setProgressArrowIsSeen(): Completable
    fun setShouldShowProgressArrow(shouldShow: Boolean): Completable
    fun shouldShowDarkTutorial(): Single<Boolean>
}
