/*
 * Forwards the post-process data it receives straight to EditingPresenter.onSaveClick, as the
 * callback given to withPostProcessData.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.fenriro.beauty.domain.entity.PostProcessData
import com.fenriro.beauty.presentation.presenter.EditingPresenter

class SaveClickReference(private val presenter: EditingPresenter) : Function1<PostProcessData, Unit> {
    override fun invoke(postProcessData: PostProcessData) {
        presenter.onSaveClick(postProcessData)
    }
}
