/*
 * Declares template access: a lookup by id and a filtered list as one-shot Singles, plus the
 * preview-tutorial flag as a stream with a Completable setter.
 */
package com.fenriro.beauty.domain.repository

import com.fenriro.beauty.domain.entity.Template
import com.fenriro.beauty.domain.entity.TemplateSource
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface TemplateRepository {
    fun getTemplate(templateId: Int): Single<Template>
    fun getTemplates(onlyOnePhoto: Boolean): Single<List<Template>>
    fun getTemplatePreviewTutorialFinished(): Observable<Boolean>
    fun setTemplatePreviewTutorialFinished(finished: Boolean): Completable
    /**
     * Takes a template with its sources keyed by String and emits one String result.
     */
    fun createTemplate(
        template: Template,
        templateData: Map<String, TemplateSource>
    ): Single<String>
}
