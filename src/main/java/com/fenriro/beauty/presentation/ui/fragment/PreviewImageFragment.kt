/*
 * Shows an image preview screen with edit, save and share actions, driven by a PreviewPresenter.
 * newInstance stores the photo flag, path, duration and infinite-video flag in the arguments, and
 * providePresenter later reads them back into the presenter, which then calls the view methods
 * here. onViewCreated routes edit and save clicks to the presenter, and several PreviewView
 * callbacks are left empty.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.presenter.PreviewPresenter
import com.fenriro.beauty.presentation.view.PreviewView
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.share.entity.ShareApp

class PreviewImageFragment : BasePreviewFragment(), PreviewView {

        /**
         * Looked up on each access through requireView, so it throws IllegalStateException before
         * the view is created or after it is destroyed.
         */
        private val imageViewEdit get() = requireView().findViewById<ImageView>(R.id.imageViewEdit)

        private val layoutSave get() = requireView().findViewById<View>(R.id.includeLayoutSave)

        @InjectPresenter
        override lateinit var presenter: PreviewPresenter

        companion object {

            fun newInstance(isPhoto: Boolean, isInfiniteVideo: Boolean, path: String, duration: Long): PreviewImageFragment{

                    val fragment = PreviewImageFragment()
                    val args = Bundle()
                    // These keys must match the ones read in providePresenter.
                    args.putBoolean("IS_PHOTO", isPhoto)
                    args.putString("PATH", path)
                    args.putLong("DURATION", duration)
                    args.putBoolean("IS_INFINITE_VIDEO", isInfiniteVideo)
                    fragment.arguments = args
                    return fragment
            }
        }

        override val layoutRes = R.layout.fragment_image_preview

        @ProvidePresenter
        fun providePresenter(): PreviewPresenter =
            App.appComponent.providePreviewPresenter().apply {
                        // arguments!! throws if the fragment was not built through newInstance;
                        // shouldSaveManually is always set to true here.
                        isPhoto = arguments!!.getBoolean("IS_PHOTO")
                        path = arguments!!.getString("PATH", "")
                        duration = arguments!!.getLong("DURATION")
                        isParallaxVideo = arguments!!.getBoolean("IS_INFINITE_VIDEO")
                        shouldSaveManually = true
            }


    override fun showSavedButton(){

                    requireView().findViewById<ImageView>(R.id.saveImageView).isEnabled = false
                    requireView().findViewById<TextView>(R.id.saveTextView).setText(R.string.saved)

    }

    override fun setPremiumFeaturesLockedVisible(visible: Boolean) {}
    override fun setReferralButtonVisible(visible: Boolean) {}
    override fun showTemplates(show: Boolean) {}
    override fun hideTemplatesHint(){}
    override fun addShareApps(list: List<ShareApp>) {
                    // Only the first and last apps are passed on: [a, b, c] becomes [a, c], a
                    // single app [a] becomes [a, a], and an empty list throws
                    // NoSuchElementException.
                    super.addShareApps(listOf(list.first(), list.last()))
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                    super.onViewCreated(view, savedInstanceState)
                    imageViewEdit.setOnSingleClickListener { presenter.onEditClick() }
                    layoutSave.setOnSingleClickListener { presenter.onSaveClick() }
    }

    override fun onDestroyView(){
                    super.onDestroyView()
    }
}
