package com.fenriro.beauty.presentation.ui.fragment

import com.fenriro.beauty.domain.entity.PostProcessData
import com.fenriro.beauty.presentation.presenter.EditingPresenter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Same onSaveClick reference as SaveClickReference, created by SaveClickRetryAction after the
 * texture view's transformation reset.
 */
class SaveClickRetryReference(presenter: EditingPresenter) : FunctionReferenceImpl(
    1, presenter, EditingPresenter::class.java, "onSaveClick",
    "onSaveClick(Lcom/fenriro/beauty/domain/entity/PostProcessData;)V", 0
), Function1<PostProcessData, Unit> {
    override fun invoke(p1: PostProcessData) {
        (receiver as EditingPresenter).onSaveClick(p1)
    }
}
