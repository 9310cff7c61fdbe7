/*
 * Registers VideoRecordingFragment's single presenter field with Moxy. Moxy gets it from
 * getPresenterFields, takes the stored VideoRecordingPresenter or one from providePresenter, and
 * then assigns it to the fragment through bind.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.VideoRecordingPresenter
import java.util.ArrayList

/**
 * Binds the fragment's @InjectPresenter field "presenter"; the presenter is created by the
 * fragment's @ProvidePresenter method.
 */
class `VideoRecordingFragment$$PresentersBinder` : PresenterBinder<VideoRecordingFragment>() {

    /**
     * PresenterType.LOCAL keeps the presenter per fragment delegate under the tag "presenter", not
     * shared with other views.
     */
    inner class presenterBinder : PresenterField<VideoRecordingFragment>("presenter", PresenterType.LOCAL, null, VideoRecordingPresenter::class.java) {
        override fun bind(target: VideoRecordingFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException for any presenter that is not a
            // VideoRecordingPresenter.
            target.presenter = presenter as VideoRecordingPresenter
        }

        override fun providePresenter(delegated: VideoRecordingFragment): MvpPresenter<*> {
            // Skipped when a presenter is already stored under the tag.
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<VideoRecordingFragment>> {
        val presenters: MutableList<PresenterField<VideoRecordingFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }
}
