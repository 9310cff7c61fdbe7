/*
 * Shows a photo or video preview through BasePreviewFragment and hands its launch arguments to
 * GalleryPreviewPresenter. newInstance stores the media flag, path, duration and templates flag in
 * the arguments Bundle. providePresenter reads them back into the presenter when the MVP library
 * creates it, so the arguments must be set first.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.presenter.GalleryPreviewPresenter
import com.fenriro.beauty.presentation.view.GalleryPreviewView
import com.fenriro.beauty.setVisible

class GalleryPreviewFragment : BasePreviewFragment(), GalleryPreviewView {

    @InjectPresenter
    override lateinit var presenter: GalleryPreviewPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Taps on the tapHereBtn view go to the presenter. setRemoveWatermarkVisible shows or
        // hides this same view.
        view.findViewById<LinearLayout>(R.id.tapHereBtn).setOnClickListener {
            presenter.onTapHereClick()
        }
    }

    @ProvidePresenter
    fun providePresenter() = App.appComponent.provideGalleryPreviewPresenter().apply {
        // arguments!! throws if the fragment was not built through newInstance. A missing path
        // becomes an empty string, and missing numbers or flags become false or 0.
        isPhoto = arguments!!.getBoolean(EXTRA_IS_PHOTO)
        path = arguments!!.getString(EXTRA_PATH, "")
        duration = arguments!!.getLong(EXTRA_DURATION)
        showTemplates = arguments!!.getBoolean(EXTRA_SHOW_TEMPLATES)
    }

    override fun setRemoveWatermarkVisible(visible: Boolean) {
        // view!! throws if the presenter calls this while the fragment has no view.
        view!!.findViewById<LinearLayout>(R.id.tapHereBtn).setVisible(visible)
    }

    companion object {
        private const val EXTRA_IS_PHOTO = "IS_PHOTO"
        private const val EXTRA_PATH = "PATH"
        private const val EXTRA_DURATION = "DURATION"
        private const val EXTRA_SHOW_TEMPLATES = "SHOW_TEMPLATES"

        /**
         * The keys are private, so newInstance is the only way to fill the arguments that
         * providePresenter reads.
         */
        fun newInstance(isPhoto: Boolean, path: String, duration: Long, showTemplates: Boolean) =
            GalleryPreviewFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_IS_PHOTO, isPhoto)
                    putString(EXTRA_PATH, path)
                    putLong(EXTRA_DURATION, duration)
                    putBoolean(EXTRA_SHOW_TEMPLATES, showTemplates)
                }
            }
    }

}
