/*
 * Drives a preview screen for one saved photo or video. On first attach it pushes the media and
 * its aspect ratio, the share targets, the templates, and the tutorial and referral state to the
 * view. After that it reacts to clicks by sharing, logging analytics, advancing the tutorial or
 * navigating. Subclasses supply the screen name and file data, and must set path and isPhoto
 * before onFirstViewAttach runs, because every stream started there reads them. Premium status and
 * tutorial state are cached in fields by subscriptions held in compositeDisposable, and the click
 * handlers read those cached values.
 */
package com.fenriro.beauty.presentation.presenter

import androidx.annotation.CallSuper

import com.fenriro.beauty.domain.entity.FileData
import com.fenriro.beauty.domain.entity.PurchaseSource
import com.fenriro.beauty.domain.entity.Template
import com.fenriro.beauty.domain.entity.TutorialStep
import com.fenriro.beauty.domain.interaction.GetTutorialTypeUseCase
import com.fenriro.beauty.domain.interaction.TemplateUseCase
import com.fenriro.beauty.domain.interaction.premium.ObservePremiumStatusUseCase
import com.fenriro.beauty.domain.interaction.premium.ObserveReferralTrialAvailableUseCase
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.FeedbackRepository
import com.fenriro.beauty.domain.repository.GalleryRepository
import com.fenriro.beauty.domain.repository.PhotosLeftRepository
import com.fenriro.beauty.domain.repository.SettingsRepository
import com.fenriro.beauty.domain.repository.ShareRepository
import com.fenriro.beauty.domain.repository.SubscriptionsRepository
import com.fenriro.beauty.domain.repository.TutorialRepository
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.view.BasePreviewView
import com.fenriro.share.entity.ShareApp
import com.fenriro.share.entity.ShareType

import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.zipWith

import javax.inject.Inject

abstract class BasePreviewPresenter<V : BasePreviewView> : BasePresenter<V>() {

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var feedbackRepository: FeedbackRepository

    @Inject
    lateinit var galleryRepository: GalleryRepository

    @Inject
    lateinit var observePremiumStatusUseCase: ObservePremiumStatusUseCase

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var shareRepository: ShareRepository

    @Inject
    lateinit var tutorialRepository: TutorialRepository

    @Inject
    lateinit var getTutorialTypeUseCase: GetTutorialTypeUseCase

    @Inject
    lateinit var subscriptionsRepository: SubscriptionsRepository

    @Inject
    lateinit var observeReferralTrialAvailableUseCase: ObserveReferralTrialAvailableUseCase

    @Inject
    lateinit var photosLeftRepository: PhotosLeftRepository

    @Inject
    lateinit var templateUseCase: TemplateUseCase

    abstract fun getScreenName(): String

    abstract fun getFileData(): Single<FileData>

    /**
     * Starts as COMPLETED, so close, edit and back do not complete the PREVIEW step until the
     * tutorial stream in onFirstViewAttach has reported a real step.
     */
    var currentTutorialStep: TutorialStep = TutorialStep.COMPLETED

    var path: String = ""
    var isPhoto: Boolean = false
    var isParallaxVideo: Boolean = false
    var showTemplates: Boolean = false

    /**
     * Starts as true, so onShareClick does not write the share-tutorial flag before the stream has
     * reported its stored value.
     */
    var shareTutorialFinished: Boolean = true
    /**
     * Read only when a video share is logged, and it stays 0 unless a subclass sets it.
     */
    var duration: Long = 0L
    /**
     * Stays false until the premium stream emits. A back press before that sends the user down the
     * non-premium path in showSpecialOfferOrExit.
     */
    var isUserPremium: Boolean = false

    companion object {
        const val SHARE_APPS_COUNT = 3
    }

    @CallSuper
    override fun onFirstViewAttach() {
        viewState.showTemplates(showTemplates)

        compositeDisposable += observePremiumStatusUseCase
            .execute()
            .subscribe { hasPremium -> isUserPremium = hasPremium }

        // A 1080 by 1920 file yields "1080:1920". The media is set only after the ratio arrives,
        // so the container is sized before its content loads.
        compositeDisposable += galleryRepository.getImageAttrs(path, isPhoto)
            // "width:height" ratio for the preview container
            .map { "${it.realWidth}:${it.realHeight}" }
            .subscribe { ratio ->
                viewState.setPreviewDimensionRatio(ratio)

                if (isPhoto) {
                    viewState.setPhoto(path)
                } else {
                    viewState.setVideo(path)
                    viewState.setVideoPlay(true)
                }
            }


        // The share apps load first, and only then are the tutorial streams combined.
        // combineLatest waits until both streams have emitted, then emits again on every change of
        // either.
        compositeDisposable += shareRepository
            .getShareApps(resolveShareType(), SHARE_APPS_COUNT, true)
            .doOnSuccess { shareApps -> viewState.addShareApps(shareApps) }
            .flatMapObservable {
                Observables.combineLatest(tutorialRepository.observeShareTutorialFinished(),
                    tutorialRepository.observeTutorialStep())
            }
            .doOnNext { (shareTutorialFinished, step) ->
                this.shareTutorialFinished = shareTutorialFinished
                currentTutorialStep = step
                // The hint shows only while the share tutorial is unfinished and the user is on
                // the PREVIEW step.
                viewState.setShareTutorialVisible(!shareTutorialFinished && step == TutorialStep.PREVIEW)
            }
            .subscribe { (shareTutorialFinished) ->
                if (!shareTutorialFinished) {
                    // This log fires on every combined emission while the share tutorial is
                    // unfinished, whatever the step is.
                    analyticsRepository.logShareNowAnimationShown(getScreenName()).subscribe()
                }
            }

        // getTutorialTypeUseCase gives a single value, so zipWith makes only one pair. Only the
        // first step emission is checked, and later step changes never show the congrats view.
        compositeDisposable += tutorialRepository.observeTutorialStep()
            .zipWith(getTutorialTypeUseCase.execute().toObservable())
            .subscribe { (step, tutorialType) ->
                if (step == TutorialStep.PREVIEW) {
                    viewState.setTutorialCongratsVisible(true)
                    analyticsRepository.logTutorialPreviewShown(tutorialType).subscribe()
                }
            }


        // Only the first stored value is read. If it is false, the filter completes empty and the
        // referral button is never set. If it is true, the button follows every emission of the
        // referral availability stream.
        compositeDisposable += tutorialRepository.observeShareTutorialFinished()
            .firstOrError()
            .filter { it }
            .flatMapObservable {
                observeReferralTrialAvailableUseCase.execute()
            }
            .subscribe { available ->
                viewState.setReferralButtonVisible(available)
            }

        compositeDisposable += templateUseCase.getTemplates(true)
            .doOnSuccess { templates ->
                viewState.setTemplates(templates)
            }
            .subscribe()
    }

    @CallSuper
    open fun onCloseClick() {
        completePreviewTutorialStep()
    }

    @CallSuper
    open fun onEditClick() {
        // Uses the same check as completePreviewTutorialStep, so editing also ends the PREVIEW
        // step.
        if (currentTutorialStep == TutorialStep.PREVIEW) {
            tutorialRepository.setTutorialStepCompleted(TutorialStep.PREVIEW).subscribe()
        }
    }

    open fun onShareClick(shareApp: ShareApp) {
        if (!shareTutorialFinished) {
            tutorialRepository.setShareTutorialFinished(true).subscribe()
        }

        // The chain runs in order: share, take the returned destination, fetch the file data, log
        // a photo or video share, and then bump the rate counter. The counter is updated only
        // after the log completes.
        shareRepository.shareFile(shareApp, resolveShareType(), path)
            .flatMapCompletable { destination ->
                getFileData().flatMapCompletable { fileData ->
                    if (isPhoto) {
                        analyticsRepository.logPhotoShared(
                            fileData,
                            destination,
                            getScreenName()
                        )
                    } else {
                        analyticsRepository.logVideoShared(
                            fileData,
                            duration,
                            destination,
                            getScreenName()
                        )
                    }
                }.andThen(feedbackRepository.updateRatePhotoActionsCount())
            }
            .subscribe()
    }

    /**
     * The tutorial step is completed and the back tap logged before leaving. The leave itself
     * waits for the special-offer check to succeed.
     */
    override fun onBackClick() {
        completePreviewTutorialStep()
        analyticsRepository.logBackTapped(getScreenName()).subscribe()
        showSpecialOfferOrExit()
    }

    fun onCongratsShown() {
        // The congrats view is hidden first. The follow-up tutorial overlay appears only for
        // photos.
        viewState.setTutorialCongratsVisible(false)

        if (isPhoto) {
            viewState.setTutorialVisible(true)
        }
    }

    fun onZoomScaleChangeEnd() {
        analyticsRepository.logZoomTriggered(getScreenName(), isPhoto).subscribe()
    }

    fun onTemplateClick(template: Template) {
        viewState.hideTemplatesHint()
        // The preview path is passed along, so the template screen works on the same file.
        router.navigateTo(
            AppScreen.TemplateList(template.id, true, path)
        )
    }

    fun resolveShareType(): ShareType {
        return if (isPhoto) ShareType.PHOTO else ShareType.VIDEO
    }

    fun completePreviewTutorialStep() {
        if (currentTutorialStep == TutorialStep.PREVIEW) {
            tutorialRepository.setTutorialStepCompleted(TutorialStep.PREVIEW).subscribe()
        }
    }

    fun showSpecialOfferOrExit() {
        // replaceScreen swaps the preview for the offer screen instead of stacking it, so leaving
        // the offer does not return to this preview.
        subscriptionsRepository
            .checkSpecialOfferShown()
            .doOnSuccess { shown ->
                // Non-premium users who haven't seen the special offer get it instead of leaving
                if (!isUserPremium && !shown) {
                    router.replaceScreen(AppScreen.SpecialOffer(PurchaseSource.SPECIAL_OFFER_B))
                } else {
                    router.exit()
                }
            }
            .subscribe()
    }

    override fun onPause() {
        super.onPause()

        // Photos have no player, so there is nothing to pause.
        if (isPhoto) {
            return
        }

        viewState.setVideoPlay(false)
    }

    fun onVideoComplete() {
        // When playback ends, a parallax video starts again, while any other video stops until
        // onVideoReplayClick restarts it.
        viewState.setVideoPlay(isParallaxVideo)
    }

    fun onVideoReplayClick() {
        viewState.setVideoPlay(true)
    }

    fun onReferralClick() {
        // The screen name is passed so that the referral screen knows where it was opened from.
        router.navigateTo(AppScreen.Referral(getScreenName()))
    }
}
