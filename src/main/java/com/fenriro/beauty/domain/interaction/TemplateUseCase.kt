/*
 * Passes template queries and tutorial flags to TemplateRepository. It also holds the latest
 * created template's String result in a relay shared by all users of this singleton.
 * createTemplate clears the relay, creates the template, then publishes the result. Subscribers
 * get the current value at once.
 */
package com.fenriro.beauty.domain.interaction

import com.fenriro.beauty.domain.entity.Optional
import com.fenriro.beauty.domain.entity.Template
import com.fenriro.beauty.domain.entity.TemplateSource
import com.fenriro.beauty.domain.repository.TemplateRepository
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TemplateUseCase @Inject constructor(private val templateRepository: TemplateRepository) {
    /**
     * Starts as an empty Optional, so subscribers see no result until a creation succeeds.
     */
    private val templateRelay = BehaviorRelay.createDefault<Optional<String>>(Optional(null))

    fun getTemplates(onlyOnePhoto: Boolean) = templateRepository.getTemplates(onlyOnePhoto)

    fun getTemplate(templateId: Int) = templateRepository.getTemplate(templateId)

    fun getTemplatePreviewTutorialFinished() =
        templateRepository.getTemplatePreviewTutorialFinished()

    fun setTemplatePreviewTutorialFinished(finished: Boolean) =
        templateRepository.setTemplatePreviewTutorialFinished(finished)

    /**
     * Clearing comes first, so an older result is gone before the new creation starts. If creation
     * fails, the relay stays empty.
     */
    fun createTemplate(
        template: Template,
        templateData: Map<String, TemplateSource>
    ) = resetTemplateRelay()
        .andThen(templateRepository.createTemplate(template, templateData))
        .doOnSuccess { templateRelay.accept(Optional(it)) }

    fun observeTemplateResult(): Observable<Optional<String>> = templateRelay

    fun resetTemplateRelay(): Completable =
        Completable.fromAction { templateRelay.accept(Optional(null)) }
}
