/*
 * Callback used on the post-reset save path; like SaveClickReference, it passes the post-process
 * data to EditingPresenter.onSaveClick.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.fenriro.beauty.domain.entity.PostProcessData
import com.fenriro.beauty.presentation.presenter.EditingPresenter

class SaveClickRetryReference(private val presenter: EditingPresenter) : Function1<PostProcessData, Unit> {
    override fun invoke(postProcessData: PostProcessData) {
        presenter.onSaveClick(postProcessData)
    }
}
