/*
 * Defines the template list screen's view contract on BaseView; state setters default to
 * AddToEndSingleStrategy, and scrollToPosition overrides that so it is delivered once rather than
 * on every reattach.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fenriro.beauty.domain.entity.Template

@StateStrategyType(AddToEndSingleStrategy::class)
interface TemplateListView : BaseView {

    fun setProgressVisible(visible: Boolean)

    fun setTemplates(templates: List<Template>)

    fun setButtonText(textRes: Int)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun scrollToPosition(position: Int)
}
