/*
 * Shows a video preview screen whose presenter is set up from the fragment arguments, the same way
 * as the image preview. Save clicks go to the presenter, and when it reports the save,
 * showSavedButton disables the save icon and shows the saved label. addShareApps fills the share
 * slots of the layout: app n goes into the nth view of each of two ConstraintLayout groups, and
 * tapping an icon passes that app to the presenter.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.presenter.PreviewPresenter
import com.fenriro.beauty.presentation.view.PreviewView
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.share.entity.ShareApp

class PreviewVideoFragment : BasePreviewFragment(), PreviewView {

        private val layoutSave get() = requireView().findViewById<View>(R.id.includeLayoutSave)

        @InjectPresenter
        override lateinit var presenter: PreviewPresenter

        /**
         * by lazy reads the group's referenced view ids once, on first use, so a view must exist
         * at that moment; later uses return the same array even after the view is recreated.
         */
        private val groupAppImageViewsIds by lazy { requireView().findViewById<Group>(R.id.groupAppImageViews).referencedIds }

        private val groupAppTextViewsIds by lazy { requireView().findViewById<Group>(R.id.groupAppTextViews).referencedIds }

        companion object {

            fun newInstance(isPhoto: Boolean, isInfiniteVideo: Boolean, path: String, duration: Long): PreviewVideoFragment {

                val fragment = PreviewVideoFragment()
                val args = Bundle()
                args.putBoolean("IS_PHOTO", isPhoto)
                args.putString("PATH", path)
                args.putLong("DURATION", duration)
                args.putBoolean("IS_INFINITE_VIDEO", isInfiniteVideo)
                fragment.arguments = args
                return fragment
            }
        }

        override val layoutRes = R.layout.fragment_video_preview

        @ProvidePresenter
        fun providePresenter(): PreviewPresenter =
            App.appComponent.providePreviewPresenter().apply {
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
    override fun setReferralButtonVisible(visible: Boolean) {}
    override fun showTemplates(show: Boolean) {}
    override fun setPremiumFeaturesLockedVisible(visible: Boolean) {}
    override fun setShareTutorialVisible(visible: Boolean) {}
    override fun addShareApps(list: List<ShareApp>) {

        val filteredShareApps = list.toMutableList()
        // Drops the third app, if there is one. [a, b, c, d] becomes [a, b, d].
        if (filteredShareApps.size > 2) filteredShareApps.removeAt(2)

        // Each group needs at least as many ids as there are apps left. For five apps, four remain
        // after the drop, so indexes 0 to 3 are read, and a shorter group throws
        // ArrayIndexOutOfBoundsException.
        filteredShareApps.forEachIndexed { index, shareApp ->

            val appNameTextView = requireView().findViewById<ConstraintLayout>(R.id.rootLayout).findViewById<TextView>(groupAppTextViewsIds[index])
            val iconButton = requireView().findViewById<ConstraintLayout>(R.id.rootLayout).findViewById<ImageView>(groupAppImageViewsIds[index])

            iconButton.setImageResource(shareApp.iconRes)
            appNameTextView.text = shareApp.appName
            // The lambda captures this shareApp, so each icon reports its own app.
            iconButton.setOnSingleClickListener { presenter.onShareClick(shareApp) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

                    super.onViewCreated(view, savedInstanceState)
                    // Unlike the image preview, no edit click is wired here; only save is.
                    layoutSave.setOnSingleClickListener { presenter.onSaveClick() }
    }

    override fun onDestroyView() {

                    super.onDestroyView()
    }
}
