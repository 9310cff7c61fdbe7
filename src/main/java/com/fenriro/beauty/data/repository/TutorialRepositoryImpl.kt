/*
 * Tracks the user's progress through the app tutorials by combining stored preferences with a
 * remote-config tutorial theme. Setters return Completables from PrefsManager, and the share,
 * favorites and feature setters also push their value into an in-memory relay when subscribed. The
 * observe methods hand that relay to initIfEmpty along with a stored-value Single. Theme strings
 * decide the tutorial variant and whether the progress arrow appears.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.data.source.firebase.RemoteConfigManager
import com.fenriro.beauty.data.source.storage.file.FileManager
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager
import com.fenriro.beauty.domain.entity.TutorialStep
import com.fenriro.beauty.domain.repository.TutorialRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.beauty.initIfEmpty
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

class TutorialRepositoryImpl @Inject constructor(
	private val schedulersProvider: SchedulersProvider,
	private val prefsManager: PrefsManager,
	private val fileManager: FileManager,
	private val remoteConfigManager: RemoteConfigManager
) : TutorialRepository {

	/**
	 * Each relay holds the latest finished flag for one tutorial; the setters below feed it and
	 * the observe methods expose it.
	 */
	private val shareTutorialFinishedRelay = BehaviorRelay.create<Boolean>()
	private val favoritesTutorialFinishedRelay = BehaviorRelay.create<Boolean>()
	private val featureTutorialFinishedRelay = BehaviorRelay.create<Boolean>()

	/**
	 * The relay gets the value as soon as the Completable is subscribed, before the io write
	 * finishes, so observers see it even if the write fails.
	 */
	override fun setShareTutorialFinished(value: Boolean) =
		prefsManager.setPreviewTutorialFinished(value)
			.subscribeOn(schedulersProvider.io())
			.observeOn(schedulersProvider.main())
			.doOnSubscribe { shareTutorialFinishedRelay.accept(value) }

	override fun setFavoritesTutorialFinished(value: Boolean) = prefsManager
		.setFavoritesTutorialFinished(value)
		.subscribeOn(schedulersProvider.io())
		.observeOn(schedulersProvider.main())
		.doOnSubscribe { favoritesTutorialFinishedRelay.accept(value) }

	override fun setFeatureTutorialFinished() = prefsManager.featureTutorial.set(true)
		.doOnSubscribe { featureTutorialFinishedRelay.accept(true) }

	override fun setSliderDragged() = prefsManager.sliderDragged.set(true)

	override fun setProgressArrowIsSeen() = prefsManager.setProgressAnimationIsSeen()

	override fun setFirstTapOnGalleryHappened() = prefsManager.setFirstTapOnGalleryHappened()

	/**
	 * Stores the enum ordinal, so reordering TutorialStep changes what saved values mean.
	 */
	override fun setCurrentTutorialStep(step: TutorialStep) =
		prefsManager.tutorialStep.set(step.ordinal)

	// Moves on to the next step; COMPLETED is kept as it is.
	override fun setTutorialStepCompleted(step: TutorialStep) =
		Single.fromCallable {
			// Ordinal + 1 relies on TutorialStep declaring its steps in order; a step with ordinal
			// 2 stores 3.
			if (step == TutorialStep.COMPLETED) {
				step.ordinal
			} else {
				step.ordinal + 1
			}
		}.flatMapCompletable { nextStepOrdinal ->
			prefsManager.tutorialStep.set(
				nextStepOrdinal
			)
		}

	override fun setShouldShowProgressArrow(shouldShow: Boolean): Completable =
		prefsManager.setShouldShowBeautyProgressAnimation(shouldShow)

	override fun checkSliderDragged(): Single<Boolean> = prefsManager.sliderDragged.get()

	/**
	 * A stored ordinal outside values() makes the index throw; onErrorReturnItem then emits
	 * COMPLETED and ends the stream.
	 */
	override fun observeTutorialStep(): Observable<TutorialStep> =
		prefsManager.tutorialStep.observe()
			.map { TutorialStep.values()[it] }
			.onErrorReturnItem(TutorialStep.COMPLETED)

	override fun observeShareTutorialFinished(): Observable<Boolean> =
		shareTutorialFinishedRelay.initIfEmpty {
			prefsManager.getPreviewTutorialFinished()
				.subscribeOn(schedulersProvider.io())
				.observeOn(schedulersProvider.main())
		}

	override fun observeFavoritesTutorialFinished(): Observable<Boolean> =
		favoritesTutorialFinishedRelay.initIfEmpty {
			prefsManager.getFavoritesTutorialFinished()
				.subscribeOn(schedulersProvider.io())
				.observeOn(schedulersProvider.main())
		}

	override fun observeFeatureTutorialFinished(): Observable<Boolean> =
		featureTutorialFinishedRelay.initIfEmpty {
			prefsManager.featureTutorial.get()
				.subscribeOn(schedulersProvider.io())
				.observeOn(schedulersProvider.main())
		}

	override fun getTutorialPhotoPath() = fileManager.getTutorialPhotoPath()

	/**
	 * Any other theme string, including from_main_screen or an unexpected value, gives
	 * DarkTutorialFromMainScreen.
	 */
	override fun getTutorialType(): Single<TutorialType> =
		remoteConfigManager.getTutorialTheme().map {
			when (it) {
				LIGHT_THEME -> TutorialType.LightTutorial
				DARK_THEME -> TutorialType.DarkTutorial
				else -> TutorialType.DarkTutorialFromMainScreen
			}
		}

	/**
	 * True for every theme except light_theme, so from_main_screen also counts as dark.
	 */
	override fun shouldShowDarkTutorial(): Single<Boolean> = remoteConfigManager
		.getTutorialTheme()
		.map { it != LIGHT_THEME }

	/**
	 * True only for from_main_screen with no gallery tap recorded; prefs are read either way.
	 */
	override fun shouldShowTutorialOnMainMenu(): Single<Boolean> = remoteConfigManager
		.getTutorialTheme()
		.map { it == FROM_MAIN_SCREEN }
		.flatMap { shouldShowMainMenuTutorial ->
			prefsManager.isFirstTapOnGalleryHappened()
				.map { isHappened -> !isHappened && shouldShowMainMenuTutorial }
		}

	/**
	 * Uses only the first step value. True needs COMPLETED, DarkTutorialFromMainScreen, the show
	 * flag set and the animation unseen; a seen animation gives false.
	 */
	override fun shouldShowProgressArrow(): Single<Boolean> {
		return observeTutorialStep().firstOrError()
			.zipWith(getTutorialType())
			.flatMap<Boolean> { (step, type) ->
				if (step == TutorialStep.COMPLETED && type == TutorialType.DarkTutorialFromMainScreen) {
					prefsManager.shouldShowBeautyProgressAnimation()
						.flatMap {
							prefsManager.isProgressAnimationSeen()
								.map { isSeen -> it && !isSeen }
						}
				} else {
					// Any other step or variant answers false without reading preferences.
					Single.fromCallable { false }
				}
			}
	}

	companion object {
		private const val LIGHT_THEME = "light_theme"
		private const val DARK_THEME = "dark_theme"
		private const val FROM_MAIN_SCREEN = "from_main_screen"
	}
}
