/*
 * Supplies templates from the static Template lists and renders previews from them. createTemplate
 * asks the file manager for an image or a video destination, then hands that path to a
 * TemplateCreator, which writes a photo or a video. The template-preview tutorial flag is cached
 * in a BehaviorRelay. The relay is filled from preferences and updated whenever a new value is
 * saved.
 */
package com.fenriro.beauty.data.repository

import android.content.Context

import com.fenriro.beauty.data.source.storage.file.FileManager
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager
import com.fenriro.beauty.data.source.system.media.templates.TemplateCreator
import com.fenriro.beauty.domain.entity.Template
import com.fenriro.beauty.domain.entity.TemplateSource
import com.fenriro.beauty.domain.repository.TemplateRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.beauty.initIfEmpty
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class TemplateRepositoryImpl @Inject constructor(
    private val fileManager: FileManager,
    private val schedulersProvider: SchedulersProvider,
    private val context: Context,
    private val prefsManager: PrefsManager
) : TemplateRepository {

    init {
        // Subscribes once during construction and discards the emitted list.
        getTemplates(false)
            .subscribe()
    }

    override fun createTemplate(
        template: Template,
        templateData: Map<String, TemplateSource>
    ): Single<String> {
        // Deferred so the destination path is requested only when the caller subscribes, once per
        // subscription.
        return Single.defer {
            if (template.static) {
                fileManager.getPreviewImagePath()
            } else {
                fileManager.getPreviewVideoPath()
            }
        }
            .flatMap { destinationPath ->
                with(
                    TemplateCreator(
                        context,
                        template.templateFileName,
                        destinationPath,
                        schedulersProvider.computation(),
                        schedulersProvider.main()
                    )
                ) {
                    // The same static flag chooses both the path type and the creator call, so a
                    // static template always pairs an image path with createPhoto.
                    if (template.static) {
                        createPhoto(templateData)
                    } else {
                        createVideo(templateData)
                    }
                }
            }
    }

    override fun getTemplates(onlyOnePhoto: Boolean): Single<List<Template>> =
        Single.just(if (onlyOnePhoto) Template.onlyOnePhotoValues else Template.values)

    override fun getTemplate(templateId: Int): Single<Template> =
        Single.fromCallable(TemplateByIdCallable(templateId))
            .observeOn(schedulersProvider.main())

    /**
     * Declared after the init block, so it is still unset while init runs, and init must not reach
     * it.
     */
    private val tutorialFinishedRelay = BehaviorRelay.create<Boolean>()

    override fun getTemplatePreviewTutorialFinished(): Observable<Boolean> =
        tutorialFinishedRelay.initIfEmpty {
            prefsManager.getTemplatePreviewTutorialFinished()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
        }

    override fun setTemplatePreviewTutorialFinished(finished: Boolean): Completable =
        prefsManager.setTemplatePreviewTutorialFinished(finished)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .doOnSubscribe { tutorialFinishedRelay.accept(finished) }

}
