/*
 * Finds the template whose id matches; with no match, first throws NoSuchElementException, which
 * Single.fromCallable turns into an error.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.domain.entity.Template

import java.util.concurrent.Callable

class TemplateByIdCallable(private val templateId: Int) : Callable<Template>
{
    override fun call(): Template = Template.values.first { it.id == templateId }
}
