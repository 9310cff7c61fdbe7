/*
 * Drives the template preview screen: it loads a template, shows it with the user's photos, then
 * waits for the rendered result file so it can be saved or shared. loadTemplate pairs the template
 * with a device speed check and picks photo or video sharing from the template's static flag.
 * Share apps load only after that choice, because they depend on the share type. The result path
 * arrives separately from observeTemplateResult, and save and share poll until it is set.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.entity.Template
import com.fenriro.beauty.domain.interaction.TemplateUseCase
import com.fenriro.beauty.domain.repository.GalleryRepository
import com.fenriro.beauty.domain.repository.ShareRepository
import com.fenriro.beauty.domain.repository.SubscriptionCaseRepository
import com.fenriro.beauty.presentation.model.UITemplate
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.view.TemplatePreviewView
import com.fenriro.effect_player.EffectPlayerManager
import com.fenriro.share.entity.ShareApp
import com.fenriro.share.entity.ShareType
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.zipWith
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@InjectViewState
class TemplatePreviewPresenter @Inject constructor(
    private val shareRepository: ShareRepository,
    private val subscriptionCaseRepository: SubscriptionCaseRepository,
    private val templateUseCase: TemplateUseCase,
    private val galleryRepository: GalleryRepository,
    private val effectPlayerManager: EffectPlayerManager
) : BasePresenter<TemplatePreviewView>() {
    companion object {
        const val SHARE_APPS_COUNT = 2
    }

    var templateId: Int = 0
    var preview: Boolean = false

    private lateinit var template: Template
    /**
     * Must be assigned before the view first attaches, because loadTemplate reads it there;
     * reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var photos: List<String>
    /**
     * Stays null until observeTemplateResult emits a non-null value; save and share both wait on
     * this.
     */
    private var resultPath: String? = null
    private var shareType = ShareType.PHOTO
    /**
     * Starts true so onShareClick skips the tutorial step until loadShareApps has read the stored
     * flag.
     */
    private var tutorialFinished = true

    private fun loadTemplate() {
        compositeDisposable += Singles
            .zip(templateUseCase.getTemplate(templateId), effectPlayerManager.checkFastDevice())
            .doOnSubscribe { viewState.setProgressVisible(true) }
            .doOnSuccess {
                template = it.first
                shareType = if (template.static) ShareType.PHOTO else ShareType.VIDEO
                loadShareApps()

                viewState.setProgressVisible(false)
                viewState.setUITemplate(UITemplate(template, photos))
                viewState.setVideoTemplate(null)
            }
            .zipWith(
                templateUseCase.observeTemplateResult()
                    .filter { it.value != null }
                    .firstOrError()
            )
            .doOnSuccess {
                resultPath = it.second.value

                // When checkFastDevice returned false and the template is not static, the photo
                // preview is replaced by the video at resultPath; otherwise the preview set above
                // stays.
                if (!it.first.second && !it.first.first.static) {
                    viewState.setUITemplate(null)
                    viewState.setVideoTemplate(it.second.value!!)
                }
            }
            .subscribe()
    }

    private fun loadShareApps() {
        // SHARE_APPS_COUNT asks for 2 apps, and the tutorial is shown when the stored flag is
        // false.
        compositeDisposable += shareRepository.getShareApps(shareType, SHARE_APPS_COUNT, true)
            .zipWith(templateUseCase.getTemplatePreviewTutorialFinished().firstOrError())
            .doOnSuccess {
                tutorialFinished = it.second

                viewState.addShareApps(it.first)
                viewState.setTutorialVisible(!it.second)
            }
            .subscribe()
    }

    // Checks every 300 ms until the template result path is available, then runs the action
    private fun runWhenResultReady(action: () -> Unit) {
        // Each retry adds a new timer to compositeDisposable, so disposing it stops the polling;
        // observeOn makes the action run on the main thread.
        compositeDisposable += Single.timer(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                if (resultPath != null) {
                    action.invoke()
                } else {
                    runWhenResultReady(action)
                }
            }
            .subscribe()
    }

    private fun runAndAwaitResult(initAction: () -> Unit, resultAction: () -> Unit) {
        // initAction runs at once, so the progress shows before any polling; resultAction still
        // waits at least one 300 ms tick, even when resultPath is already set.
        initAction.invoke()
        runWhenResultReady(resultAction)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.setSaveEnabled(true)

        loadTemplate()
    }

    fun onPreviewClick() {
        router.navigateTo(AppScreen.TemplateFullScreenPreview(templateId, photos))
    }

    fun onSaveClick() {
        runAndAwaitResult(
            initAction = { viewState.setProgressVisible(true) },
            resultAction = {
                compositeDisposable += galleryRepository.saveGalleryItem(resultPath!!, template.static)
                    .doOnSuccess {
                        viewState.setProgressVisible(false)
                        // Save is disabled only on success; the error handler just hides progress
                        // and leaves save enabled.
                        viewState.setSaveEnabled(false)
                    }
                    .subscribe({}, { viewState.setProgressVisible(false) })
            }
        )
    }

    fun onShareClick(shareApp: ShareApp) {
        runAndAwaitResult(
            initAction = {
                viewState.setProgressVisible(true)

                if (!tutorialFinished) {
                    // The flag is set locally first, so later shares skip this block without
                    // waiting for the stored flag to be written.
                    tutorialFinished = true
                    viewState.setTutorialVisible(false)

                    templateUseCase.setTemplatePreviewTutorialFinished(true).subscribe()
                }
            },
            resultAction = {
                viewState.setProgressVisible(false)
                shareRepository.shareFile(shareApp, shareType, resultPath!!).subscribe()
            }
        )
    }

    fun onCloseClick() {
        subscriptionCaseRepository.observeSubscriptionCase()
            .firstOrError()
            .doOnSuccess {
                // Only the first subscription case emitted is used, and the app returns to the
                // main menu with it.
                router.backTo(AppScreen.NewMainMenu(subscriptionCase = it))
            }
            .subscribe()
    }
}
