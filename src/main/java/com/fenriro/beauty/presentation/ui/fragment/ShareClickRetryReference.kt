package com.fenriro.beauty.presentation.ui.fragment

import com.fenriro.beauty.domain.entity.PostProcessData
import com.fenriro.beauty.presentation.presenter.EditingPresenter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Same onShareClick reference as ShareClickReference, created by ShareClickRetryAction after the
 * texture view's transformation reset.
 */
class ShareClickRetryReference(presenter: EditingPresenter) : FunctionReferenceImpl(
    1, presenter, EditingPresenter::class.java, "onShareClick",
    "onShareClick(Lcom/fenriro/beauty/domain/entity/PostProcessData;)V", 0
), Function1<PostProcessData, Unit> {
    override fun invoke(p1: PostProcessData) {
        (receiver as EditingPresenter).onShareClick(p1)
    }
}
