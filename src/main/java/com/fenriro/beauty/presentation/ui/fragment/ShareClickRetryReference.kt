/*
 * Callback used on the post-reset share path; like ShareClickReference, it passes the post-process
 * data to EditingPresenter.onShareClick.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.fenriro.beauty.domain.entity.PostProcessData
import com.fenriro.beauty.presentation.presenter.EditingPresenter

class ShareClickRetryReference(private val presenter: EditingPresenter) : Function1<PostProcessData, Unit> {
    override fun invoke(postProcessData: PostProcessData) {
        presenter.onShareClick(postProcessData)
    }
}
