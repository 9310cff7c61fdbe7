/*
 * Forwards the post-process data it receives straight to EditingPresenter.onShareClick, as the
 * callback given to withPostProcessData.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.fenriro.beauty.domain.entity.PostProcessData
import com.fenriro.beauty.presentation.presenter.EditingPresenter

class ShareClickReference(private val presenter: EditingPresenter) : Function1<PostProcessData, Unit> {
    override fun invoke(postProcessData: PostProcessData) {
        presenter.onShareClick(postProcessData)
    }
}
